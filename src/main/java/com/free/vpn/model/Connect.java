/*
 * Public-field record of one connection's user, device, network and proxy details, all set
 * directly by callers.
 */
package com.free.vpn.model;

public class Connect {
    public long userId;
    public long sessionId;
    public String email;
    public String deviceId;
    public String brand;
    public String model;
    public String osVersion;
    public String appVersion;
    public String language;
    public String networkType;
    public String userIp;
    public String proxyIp;
    public String proxyApps;
    /**
     * Unlike SscsModel, this record holds startTime as a String.
     */
    public String startTime;
}
