/*
 * Java proxy, via go.Seq, for a native record that exposes no fields to Java, so only its refnum
 * and Seq registration are available.
 */
package lanledor;

import go.Seq;

public final class NodeSiteDelay implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a native reference via Seq.incGoRef and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NodeSiteDelay(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public NodeSiteDelay() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        // With no fields to compare, any two NodeSiteDelay instances are equal.
        if (o == null || !(o instanceof NodeSiteDelay)) {
            return false;
        }
        NodeSiteDelay that = (NodeSiteDelay)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Hash of an empty array, so every instance hashes to 1.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        // Always yields "NodeSiteDelay{}".
        StringBuilder b = new StringBuilder();
        b.append("NodeSiteDelay").append("{");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
