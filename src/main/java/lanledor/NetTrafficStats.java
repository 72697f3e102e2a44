/*
 * Java proxy for a native record of four long counters, two totals and two speeds, reached through
 * go.Seq by refnum. Each accessor is a native call on that record. The value methods fetch the
 * four fields through their getters to compare, hash or print them.
 */
package lanledor;

import go.Seq;

public final class NetTrafficStats implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    /**
     * Handle naming the native record; it is set once by a constructor.
     */
    private final int refnum;
    
    /**
     * Increments the native reference via Seq.incGoRef and returns the same handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native record by refnum.
     */
    public NetTrafficStats(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new record through __New and registers it with Seq.
     */
    public NetTrafficStats() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getUpTotalTraffic();
    public final native void setUpTotalTraffic(long v);
    
    public final native long getDownTotalTraffic();
    public final native void setDownTotalTraffic(long v);
    
    public final native long getUpSpeed();
    public final native void setUpSpeed(long v);
    
    public final native long getDownSpeed();
    public final native void setDownSpeed(long v);
    
    @Override public boolean equals(Object o) {
        // Equal only when all four longs match exactly; the comparison stops at the first
        // difference.
        if (o == null || !(o instanceof NetTrafficStats)) {
            return false;
        }
        NetTrafficStats that = (NetTrafficStats)o;
        { long od = this.getUpTotalTraffic(), oo = that.getUpTotalTraffic();
            if (od != oo) {
                return false;
            } }
        { long od = this.getDownTotalTraffic(), oo = that.getDownTotalTraffic();
            if (od != oo) {
                return false;
            } }
        { long od = this.getUpSpeed(), oo = that.getUpSpeed();
            if (od != oo) {
                return false;
            } }
        { long od = this.getDownSpeed(), oo = that.getDownSpeed();
            if (od != oo) {
                return false;
            } }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getUpTotalTraffic(), getDownTotalTraffic(), getUpSpeed(), getDownSpeed()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // E.g. totals 100 and 200 with speeds 0 give
        // "NetTrafficStats{UpTotalTraffic:100,DownTotalTraffic:200,UpSpeed:0,DownSpeed:0,}".
        b.append("NetTrafficStats").append("{");
        b.append("UpTotalTraffic:").append(getUpTotalTraffic()).append(",");
        b.append("DownTotalTraffic:").append(getDownTotalTraffic()).append(",");
        b.append("UpSpeed:").append(getUpSpeed()).append(",");
        b.append("DownSpeed:").append(getDownSpeed()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
