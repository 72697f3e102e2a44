/*
 * Java proxy, via go.Seq, for a native record that exposes no fields to Java; the proxy only holds
 * the refnum and registers itself with Seq.
 */
package lanledor;

import go.Seq;

public final class NodeTcpStat implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a native reference through Seq.incGoRef and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NodeTcpStat(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public NodeTcpStat() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        // No fields are compared, so any two NodeTcpStat instances are equal.
        if (o == null || !(o instanceof NodeTcpStat)) {
            return false;
        }
        NodeTcpStat that = (NodeTcpStat)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Empty array, so the hash is always 1.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        // Always yields "NodeTcpStat{}".
        StringBuilder b = new StringBuilder();
        b.append("NodeTcpStat").append("{");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
