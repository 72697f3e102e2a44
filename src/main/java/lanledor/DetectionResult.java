/*
 * Java proxy for a record that lives on the native side behind go.Seq: the object is known only by
 * its refnum, and every getter and setter is a native call on that record, so no field values are
 * stored in Java. Constructing a proxy registers it with Seq, and equals, hashCode and toString
 * each read every field again through the getters.
 */
package lanledor;

import go.Seq;

public final class DetectionResult implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    /**
     * Handle of the native record this proxy reads and writes; it is final, so a proxy never
     * switches records.
     */
    private final int refnum;
    
    /**
     * Adds a reference with Seq.incGoRef and returns the handle, so the proxy can be passed to
     * native code as its refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a record that already exists natively; the caller supplies its refnum.
     */
    public DetectionResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native record with __New, then tracks it the same way the wrapping constructor
     * does.
     */
    public DetectionResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getEvent();
    public final native void setEvent(long v);
    
    public final native long getCode();
    public final native void setCode(long v);
    
    public final native boolean getIsContinue();
    public final native void setIsContinue(boolean v);
    
    public final native String getReport();
    public final native void setReport(String v);
    
    public final native String getErrMessage();
    public final native void setErrMessage(String v);
    
    @Override public boolean equals(Object o) {
        // Field-by-field comparison through the native getters that stops at the first mismatch;
        // two Strings match when both are null or when they are equal.
        if (o == null || !(o instanceof DetectionResult)) {
            return false;
        }
        DetectionResult that = (DetectionResult)o;
        { long od = this.getEvent(), oo = that.getEvent();
            if (od != oo) {
                return false;
            } }
        { long od = this.getCode(), oo = that.getCode();
            if (od != oo) {
                return false;
            } }
        { boolean od = this.getIsContinue(), oo = that.getIsContinue();
            if (od != oo) {
                return false;
            } }
        { String od = this.getReport(), oo = that.getReport();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getErrMessage(), oo = that.getErrMessage();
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
        return java.util.Arrays.hashCode(new Object[] {getEvent(), getCode(), getIsContinue(), getReport(), getErrMessage()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // Output keeps a comma after the last field, e.g. Event 3, Code 0, IsContinue true and
        // null Strings give
        // "DetectionResult{Event:3,Code:0,IsContinue:true,Report:null,ErrMessage:null,}".
        b.append("DetectionResult").append("{");
        b.append("Event:").append(getEvent()).append(",");
        b.append("Code:").append(getCode()).append(",");
        b.append("IsContinue:").append(getIsContinue()).append(",");
        b.append("Report:").append(getReport()).append(",");
        b.append("ErrMessage:").append(getErrMessage()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
