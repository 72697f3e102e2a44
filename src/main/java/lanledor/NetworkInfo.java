/*
 * Java proxy for a native record holding one boolean and one String, reached through go.Seq by
 * refnum; each accessor is a native call on that record.
 */
package lanledor;

import go.Seq;

public final class NetworkInfo implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a native reference through Seq.incGoRef and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NetworkInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a native record with __New and tracks it.
     */
    public NetworkInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native boolean getIsConnNet();
    public final native void setIsConnNet(boolean v);
    
    public final native String getNetType();
    public final native void setNetType(String v);
    
    @Override public boolean equals(Object o) {
        // Equal when both IsConnNet values match and both NetType values are null or equal.
        if (o == null || !(o instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo that = (NetworkInfo)o;
        { boolean od = this.getIsConnNet(), oo = that.getIsConnNet();
            if (od != oo) {
                return false;
            } }
        { String od = this.getNetType(), oo = that.getNetType();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getIsConnNet(), getNetType()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // E.g. connected with NetType "wifi" prints "NetworkInfo{IsConnNet:true,NetType:wifi,}",
        // and a null NetType prints "NetType:null".
        b.append("NetworkInfo").append("{");
        b.append("IsConnNet:").append(getIsConnNet()).append(",");
        b.append("NetType:").append(getNetType()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
