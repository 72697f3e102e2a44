/*
 * Stand-in for the VPN core's (a Go library bound with gomobile) callback interface: app.vpn.V2RayManager
 * implements it, and lanledor.V2RayPoint calls it back.
 */
package lanledor;

public interface V2RayVPNServiceSupportsSet {
    boolean protect(long fd);

    void onConnectResult(ConnectResult result);

    void onTokenUpdate(long code);

    void onNetTraffic(NetTrafficStats stats);

    void onDisConnect(long code);
}
