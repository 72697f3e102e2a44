/*
 * Gson-mapped update record carrying a package name, a version code and a force flag, read and
 * written through plain getters and setters.
 */
package com.free.vpn.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields bind by their SerializedName names; boxed types leave null when a key is absent.
 */
public class FirebaseUpdateInfo {
    @SerializedName("pkgName")
    private String pkgName;

    @SerializedName("versionCode")
    private Integer versionCode;

    @SerializedName("isForce")
    private Boolean isForce;

    /**
     * Returns the boxed value, so a caller that unboxes it to a boolean must check for null first
     * or it throws.
     */
    public Boolean getForce() {
        return isForce;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setForce(Boolean force) {
        isForce = force;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

}
