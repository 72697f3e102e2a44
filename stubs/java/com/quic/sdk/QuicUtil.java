// Stand-in for the QUIC network SDK's QuicUtil (com.quic.sdk, proprietary): the request token and the
// host resolve, done plainly. A token names the user code and the time it was made; the resolve hands
// on to the system's DNS.
package com.quic.sdk;

import java.net.InetAddress;

public final class QuicUtil {
    private QuicUtil() {
    }

    /** A token for the given user code (0 for the app's own calls), stamped with the current time. */
    public static String buildToken(Integer userCode) {
        return userCode + "." + System.currentTimeMillis();
    }

    public static String getToken() {
        return buildToken(0);
    }

    public static String getToken(Integer userCode) {
        return buildToken(userCode);
    }

    public static String a() {
        return getToken();
    }

    public static String b(int userCode) {
        return buildToken(userCode);
    }

    public static String getQuicFD() {
        return getToken();
    }

    public static String getTokenBak() {
        return getToken();
    }

    /**
     * The host's addresses, comma-separated, or "" when it can't be resolved. The system's DNS does
     * the lookup, so the given servers and time-out are not used.
     */
    public static String resolve(String host, String dnsServers, int timeoutMs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(address.getHostAddress());
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }

    /** The resolve always goes to the system's DNS, whatever the mode. */
    public static void setDnsResolveMode(int mode) {
    }

    /** Android's fd-sanitizer warning level belongs to the native library; there is none here. */
    public static void setFdsanWarring() {
    }
}
