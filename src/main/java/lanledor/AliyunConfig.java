/*
 * Java proxy for a configuration object that lives in Go, bridged through go.Seq. Each instance
 * holds only a reference number, and every getter and setter is native, so each value is read from
 * or written to the Go side. The static block calls Lanledor.touch() once when the class loads,
 * before any native method here can run. An instance either creates a new Go object through __New
 * or wraps an existing reference, and both paths register it with Seq.trackGoRef. equals, hashCode
 * and toString are all built from the same thirteen getters.
 */
package lanledor;

import go.Seq;

import java.util.Arrays;

public final class AliyunConfig implements Seq.Proxy {
    static {
        Lanledor.touch();
    }

    /**
     * Identifies the Go-side object. It is the only state kept in Java and never changes after
     * construction.
     */
    private final int refnum;

    /**
     * Allocates a new Go-side object and returns its reference number.
     */
    private static native int __New();

    /**
     * Each getter call crosses into native code and reads the value held by the Go object, with
     * nothing cached in this class.
     */
    public final native String getAccessKeyID();

    public final native String getAccessKeySecret();

    public final native String getChannelCode();

    public final native String getConnStore();

    public final native String getCountry();

    public final native String getDeviceID();

    public final native String getEndpoint();

    public final native String getExternalIp();

    public final native String getProbeStore();

    public final native String getProject();

    public final native String getProjectName();

    public final native String getSDKVersion();

    public final native String getUserCode();

    /**
     * Setters write straight through to the Go object and change no Java-side state.
     */
    public final native void setAccessKeyID(String value);

    public final native void setAccessKeySecret(String value);

    public final native void setChannelCode(String value);

    public final native void setConnStore(String value);

    public final native void setCountry(String value);

    public final native void setDeviceID(String value);

    public final native void setEndpoint(String value);

    public final native void setExternalIp(String value);

    public final native void setProbeStore(String value);

    public final native void setProject(String value);

    public final native void setProjectName(String value);

    public final native void setSDKVersion(String value);

    public final native void setUserCode(String value);

    /**
     * Wraps an existing Go reference rather than allocating one, and registers this proxy for it
     * with Seq.trackGoRef.
     */
    public AliyunConfig(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Raises the Go reference count through Seq.incGoRef before returning the number, so it can be
     * passed to native code.
     */
    @Override // go.Seq.Proxy
    public final int incRefnum() {
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    /**
     * Equality compares the thirteen field values, not refnum, so two proxies for different Go
     * objects with identical fields are equal. The method returns at the first difference, so
     * getters for later fields are not called.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof AliyunConfig)) {
            return false;
        }
        AliyunConfig aliyunConfig = (AliyunConfig) obj;
        String endpoint = getEndpoint();
        String endpoint2 = aliyunConfig.getEndpoint();
        // A null value matches only another null, and otherwise String.equals decides. The same
        // rule is repeated for every field below.
        if (endpoint == null) {
            if (endpoint2 != null) {
                return false;
            }
        } else if (!endpoint.equals(endpoint2)) {
            return false;
        }
        String accessKeyID = getAccessKeyID();
        String accessKeyID2 = aliyunConfig.getAccessKeyID();
        if (accessKeyID == null) {
            if (accessKeyID2 != null) {
                return false;
            }
        } else if (!accessKeyID.equals(accessKeyID2)) {
            return false;
        }
        String accessKeySecret = getAccessKeySecret();
        String accessKeySecret2 = aliyunConfig.getAccessKeySecret();
        if (accessKeySecret == null) {
            if (accessKeySecret2 != null) {
                return false;
            }
        } else if (!accessKeySecret.equals(accessKeySecret2)) {
            return false;
        }
        String project = getProject();
        String project2 = aliyunConfig.getProject();
        if (project == null) {
            if (project2 != null) {
                return false;
            }
        } else if (!project.equals(project2)) {
            return false;
        }
        String connStore = getConnStore();
        String connStore2 = aliyunConfig.getConnStore();
        if (connStore == null) {
            if (connStore2 != null) {
                return false;
            }
        } else if (!connStore.equals(connStore2)) {
            return false;
        }
        String probeStore = getProbeStore();
        String probeStore2 = aliyunConfig.getProbeStore();
        if (probeStore == null) {
            if (probeStore2 != null) {
                return false;
            }
        } else if (!probeStore.equals(probeStore2)) {
            return false;
        }
        String sDKVersion = getSDKVersion();
        String sDKVersion2 = aliyunConfig.getSDKVersion();
        if (sDKVersion == null) {
            if (sDKVersion2 != null) {
                return false;
            }
        } else if (!sDKVersion.equals(sDKVersion2)) {
            return false;
        }
        String deviceID = getDeviceID();
        String deviceID2 = aliyunConfig.getDeviceID();
        if (deviceID == null) {
            if (deviceID2 != null) {
                return false;
            }
        } else if (!deviceID.equals(deviceID2)) {
            return false;
        }
        String userCode = getUserCode();
        String userCode2 = aliyunConfig.getUserCode();
        if (userCode == null) {
            if (userCode2 != null) {
                return false;
            }
        } else if (!userCode.equals(userCode2)) {
            return false;
        }
        String country = getCountry();
        String country2 = aliyunConfig.getCountry();
        if (country == null) {
            if (country2 != null) {
                return false;
            }
        } else if (!country.equals(country2)) {
            return false;
        }
        String externalIp = getExternalIp();
        String externalIp2 = aliyunConfig.getExternalIp();
        if (externalIp == null) {
            if (externalIp2 != null) {
                return false;
            }
        } else if (!externalIp.equals(externalIp2)) {
            return false;
        }
        String projectName = getProjectName();
        String projectName2 = aliyunConfig.getProjectName();
        if (projectName == null) {
            if (projectName2 != null) {
                return false;
            }
        } else if (!projectName.equals(projectName2)) {
            return false;
        }
        String channelCode = getChannelCode();
        String channelCode2 = aliyunConfig.getChannelCode();
        if (channelCode == null) {
            if (channelCode2 != null) {
                return false;
            }
        } else if (!channelCode.equals(channelCode2)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same thirteen values that equals compares, in the same order, so equal configs
     * get equal hashes. Arrays.hashCode treats a null element as 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getEndpoint(), getAccessKeyID(), getAccessKeySecret(), getProject(), getConnStore(), getProbeStore(), getSDKVersion(), getDeviceID(), getUserCode(), getCountry(), getExternalIp(), getProjectName(), getChannelCode()});
    }

    /**
     * Builds text of the form AliyunConfig{Endpoint:v,AccessKeyID:v,...,ChannelCode:v,} with all
     * thirteen fields, printing null values as "null". Each field costs one native call.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AliyunConfig");
        sb.append("{");
        sb.append("Endpoint:");
        sb.append(getEndpoint());
        sb.append(",");
        sb.append("AccessKeyID:");
        sb.append(getAccessKeyID());
        sb.append(",");
        sb.append("AccessKeySecret:");
        sb.append(getAccessKeySecret());
        sb.append(",");
        sb.append("Project:");
        sb.append(getProject());
        sb.append(",");
        sb.append("ConnStore:");
        sb.append(getConnStore());
        sb.append(",");
        sb.append("ProbeStore:");
        sb.append(getProbeStore());
        sb.append(",");
        sb.append("SDKVersion:");
        sb.append(getSDKVersion());
        sb.append(",");
        sb.append("DeviceID:");
        sb.append(getDeviceID());
        sb.append(",");
        sb.append("UserCode:");
        sb.append(getUserCode());
        sb.append(",");
        sb.append("Country:");
        sb.append(getCountry());
        sb.append(",");
        sb.append("ExternalIp:");
        sb.append(getExternalIp());
        sb.append(",");
        sb.append("ProjectName:");
        sb.append(getProjectName());
        sb.append(",");
        sb.append("ChannelCode:");
        sb.append(getChannelCode());
        // A comma follows the last field as well, so the text always ends with ",}".
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Creates a new Go-side object through __New and registers this proxy for it, just as the
     * refnum constructor does for an existing reference.
     */
    public AliyunConfig() {
        int __New = __New();
        this.refnum = __New;
        Seq.trackGoRef(__New, this);
    }
}
