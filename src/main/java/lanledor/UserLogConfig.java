/*
 * Java proxy for a native record with one String field, reached through go.Seq by refnum; its
 * getter and setter are native calls on that record.
 */
package lanledor;

import go.Seq;

public final class UserLogConfig implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a native reference with Seq.incGoRef and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public UserLogConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native record through __New and tracks it.
     */
    public UserLogConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getLogCenterServer();
    public final native void setLogCenterServer(String v);
    
    @Override public boolean equals(Object o) {
        // Equal when both LogCenterServer values are null or equal Strings.
        if (o == null || !(o instanceof UserLogConfig)) {
            return false;
        }
        UserLogConfig that = (UserLogConfig)o;
        { String od = this.getLogCenterServer(), oo = that.getLogCenterServer();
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
        return java.util.Arrays.hashCode(new Object[] {getLogCenterServer()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A null server prints as "UserLogConfig{LogCenterServer:null,}", keeping the trailing
        // comma.
        b.append("UserLogConfig").append("{");
        b.append("LogCenterServer:").append(getLogCenterServer()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
