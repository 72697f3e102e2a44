/*
 * Java proxy for a native record of four long fields and one String, reached through go.Seq by
 * refnum. Every getter and setter is a native call, so values are read from the native record each
 * time. Construction registers the proxy with Seq, and the value methods read all five fields
 * through the getters.
 */
package lanledor;

import go.Seq;

public final class Node implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    /**
     * Handle of the native record; final for the proxy's lifetime.
     */
    private final int refnum;
    
    /**
     * Adds a native reference with Seq.incGoRef and returns the refnum for passing across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native record given its refnum.
     */
    public Node(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a new record from __New and tracks it like the other constructor.
     */
    public Node() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getNodeId();
    public final native void setNodeId(long v);
    
    public final native long getPriority();
    public final native void setPriority(long v);
    
    public final native long getCurUserNum();
    public final native void setCurUserNum(long v);
    
    public final native long getMaxUserNum();
    public final native void setMaxUserNum(long v);
    
    public final native String getConfig();
    public final native void setConfig(String v);
    
    @Override public boolean equals(Object o) {
        // Equal when NodeId, Priority, CurUserNum and MaxUserNum match and both Config values are
        // null or equal; the first mismatch returns false.
        if (o == null || !(o instanceof Node)) {
            return false;
        }
        Node that = (Node)o;
        { long od = this.getNodeId(), oo = that.getNodeId();
            if (od != oo) {
                return false;
            } }
        { long od = this.getPriority(), oo = that.getPriority();
            if (od != oo) {
                return false;
            } }
        { long od = this.getCurUserNum(), oo = that.getCurUserNum();
            if (od != oo) {
                return false;
            } }
        { long od = this.getMaxUserNum(), oo = that.getMaxUserNum();
            if (od != oo) {
                return false;
            } }
        { String od = this.getConfig(), oo = that.getConfig();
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
        return java.util.Arrays.hashCode(new Object[] {getNodeId(), getPriority(), getCurUserNum(), getMaxUserNum(), getConfig()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // E.g. NodeId 7, Priority 1, CurUserNum 3, MaxUserNum 10 and a null Config give
        // "Node{NodeId:7,Priority:1,CurUserNum:3,MaxUserNum:10,Config:null,}".
        b.append("Node").append("{");
        b.append("NodeId:").append(getNodeId()).append(",");
        b.append("Priority:").append(getPriority()).append(",");
        b.append("CurUserNum:").append(getCurUserNum()).append(",");
        b.append("MaxUserNum:").append(getMaxUserNum()).append(",");
        b.append("Config:").append(getConfig()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
