/*
 * Mutable public-field record of one session: user and device identity, locale, app version,
 * network addresses, user agent, proxied apps, start, end and used time, upload and download
 * traffic, and a direct flag, with a toString for logging.
 */
package com.free.vpn.model;

public class SscsModel {
    public String deviceId;
    /**
     * userId stays at 0 until a value is assigned.
     */
    public long userId = 0;
    public long sessionId;
    public String email;
    public String brand;
    public String language;
    public String country;
    public String model;
    public String os_version;
    public String app_version;
    public String userCreateTime;
    public int appVersionCode;
    public String networkType;
    public String userIp;
    public String proxyIp;
    public String userAgent;
    public String proxyApps;
    public long startTime;
    public long endTime;
    public long useTime;
    /**
     * Traffic totals are doubles, while the time fields above are longs.
     */
    public double uploadTraffic;
    public double downloadTraffic;
    /**
     * direct defaults to 1 for every new instance.
     */
    public int direct=1;
    public String userCode;

    /**
     * Covers every field except userCreateTime and userCode.
     */
    @Override
    public String toString() {
        return "SscsModel{" +
                "deviceId='" + deviceId + '\'' +
                ", userId=" + userId +
                ", sessionId=" + sessionId +
                ", email='" + email + '\'' +
                ", brand='" + brand + '\'' +
                ", language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", model='" + model + '\'' +
                ", os_version='" + os_version + '\'' +
                ", app_version='" + app_version + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", networkType='" + networkType + '\'' +
                ", userIp='" + userIp + '\'' +
                ", proxyIp='" + proxyIp + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", proxyApps='" + proxyApps + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", useTime=" + useTime +
                ", uploadTraffic=" + uploadTraffic +
                ", downloadTraffic=" + downloadTraffic +
                ", direct=" + direct +
                '}';
    }
}
