/*
 * Java proxy for a native measurement record reached through go.Seq by refnum, holding eight long
 * fields, one float and two Strings. Every getter and setter is a native call, so nothing is
 * cached in Java. Construction registers the proxy with Seq, and equals, hashCode and toString
 * read each field through its getter in the same order, NodeId through TestSite.
 */
package lanledor;

import go.Seq;

public final class MeasureResult implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    /**
     * Handle of the native record; final, so every accessor on this proxy always reaches the same
     * record.
     */
    private final int refnum;
    
    /**
     * Raises the native reference count via Seq.incGoRef and returns the handle for use on the
     * other side.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native record identified by refnum.
     */
    public MeasureResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Obtains a fresh record from __New, then tracks it just like the wrapping constructor.
     */
    public MeasureResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getNodeId();
    public final native void setNodeId(long v);
    
    public final native String getHost();
    public final native void setHost(String v);
    
    public final native long getSnt();
    public final native void setSnt(long v);
    
    public final native float getLoss();
    public final native void setLoss(float v);
    
    public final native long getBest();
    public final native void setBest(long v);
    
    public final native long getWorst();
    public final native void setWorst(long v);
    
    public final native long getAvg();
    public final native void setAvg(long v);
    
    public final native long getStDev();
    public final native void setStDev(long v);
    
    public final native long getDelay();
    public final native void setDelay(long v);
    
    public final native String getTestSite();
    public final native void setTestSite(String v);
    
    @Override public boolean equals(Object o) {
        // Numeric fields are compared with !=, and Host and TestSite are equal when both are null
        // or when equals holds; checking stops at the first field that differs.
        if (o == null || !(o instanceof MeasureResult)) {
            return false;
        }
        MeasureResult that = (MeasureResult)o;
        { long od = this.getNodeId(), oo = that.getNodeId();
            if (od != oo) {
                return false;
            } }
        { String od = this.getHost(), oo = that.getHost();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { long od = this.getSnt(), oo = that.getSnt();
            if (od != oo) {
                return false;
            } }
        { float od = this.getLoss(), oo = that.getLoss();
            if (od != oo) {
                return false;
            } }
        { long od = this.getBest(), oo = that.getBest();
            if (od != oo) {
                return false;
            } }
        { long od = this.getWorst(), oo = that.getWorst();
            if (od != oo) {
                return false;
            } }
        { long od = this.getAvg(), oo = that.getAvg();
            if (od != oo) {
                return false;
            } }
        { long od = this.getStDev(), oo = that.getStDev();
            if (od != oo) {
                return false;
            } }
        { long od = this.getDelay(), oo = that.getDelay();
            if (od != oo) {
                return false;
            } }
        { String od = this.getTestSite(), oo = that.getTestSite();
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
        // The array autoboxes each long to Long and Loss to Float before Arrays.hashCode combines
        // them; null Strings add 0.
        return java.util.Arrays.hashCode(new Object[] {getNodeId(), getHost(), getSnt(), getLoss(), getBest(), getWorst(), getAvg(), getStDev(), getDelay(), getTestSite()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Loss is appended with StringBuilder's float form, so a loss of 0.5 prints "Loss:0.5";
        // every field, including the last, is followed by a comma before "}".
        b.append("MeasureResult").append("{");
        b.append("NodeId:").append(getNodeId()).append(",");
        b.append("Host:").append(getHost()).append(",");
        b.append("Snt:").append(getSnt()).append(",");
        b.append("Loss:").append(getLoss()).append(",");
        b.append("Best:").append(getBest()).append(",");
        b.append("Worst:").append(getWorst()).append(",");
        b.append("Avg:").append(getAvg()).append(",");
        b.append("StDev:").append(getStDev()).append(",");
        b.append("Delay:").append(getDelay()).append(",");
        b.append("TestSite:").append(getTestSite()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
