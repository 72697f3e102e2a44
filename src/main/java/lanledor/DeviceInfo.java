/*
 * Java proxy for a native record of seven String fields, reached through go.Seq by refnum. Each
 * accessor is a native call, so reads always show the record's current state. Construction
 * registers the proxy with Seq. The value methods below compare, hash and print the seven fields
 * by fetching each one through its getter.
 */
package lanledor;

import go.Seq;

public final class DeviceInfo implements Seq.Proxy {
    static { Lanledor.touch(); }
    
    /**
     * Handle of the native record; it is fixed at construction and identifies which record every
     * accessor touches.
     */
    private final int refnum;
    
    /**
     * Takes one more reference on the native record via Seq.incGoRef and hands back the same
     * refnum for passing across.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing native record by its refnum and tracks this proxy for it.
     */
    public DeviceInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native record through __New and tracks it, so both constructors leave the
     * proxy registered.
     */
    public DeviceInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getDeviceId();
    public final native void setDeviceId(String v);
    
    public final native String getBrand();
    public final native void setBrand(String v);
    
    public final native String getModel();
    public final native void setModel(String v);
    
    public final native String getOsVersion();
    public final native void setOsVersion(String v);
    
    public final native String getAppVersion();
    public final native void setAppVersion(String v);
    
    public final native String getLanguage();
    public final native void setLanguage(String v);
    
    public final native String getCountry();
    public final native void setCountry(String v);
    
    @Override public boolean equals(Object o) {
        // Two DeviceInfo proxies are equal when all seven Strings match in order, DeviceId first,
        // Country last; null matches only null, and the first difference returns false without
        // reading the remaining fields.
        if (o == null || !(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo)o;
        { String od = this.getDeviceId(), oo = that.getDeviceId();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getBrand(), oo = that.getBrand();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getModel(), oo = that.getModel();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getOsVersion(), oo = that.getOsVersion();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getAppVersion(), oo = that.getAppVersion();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getLanguage(), oo = that.getLanguage();
            if (od == null) {
                if (oo != null) {
                    return false;
                }
            } else if (!od.equals(oo)) {
                return false;
            } }
        { String od = this.getCountry(), oo = that.getCountry();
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
        // Consistent with equals: equal field values give equal hashes, and a null String
        // contributes 0 to Arrays.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getDeviceId(), getBrand(), getModel(), getOsVersion(), getAppVersion(), getLanguage(), getCountry()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        // A null field prints as "null" and a comma follows every field, e.g. all fields null
        // except Brand "X" gives "DeviceInfo{DeviceId:null,Brand:X,Model:null,...,Country:null,}".
        b.append("DeviceInfo").append("{");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("Brand:").append(getBrand()).append(",");
        b.append("Model:").append(getModel()).append(",");
        b.append("OsVersion:").append(getOsVersion()).append(",");
        b.append("AppVersion:").append(getAppVersion()).append(",");
        b.append("Language:").append(getLanguage()).append(",");
        b.append("Country:").append(getCountry()).append(",");
        b.append("}");
        return b.toString();
    }
    
    private static native int __New();
}
