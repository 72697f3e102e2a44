package app.vpn;

/**
 * What V2RayManager calls back on the service (SpeedService.VpnController): build the VPN once the core
 * has connected, then start or stop the tunnel that tun2socks runs.
 */
public interface TunnelControl
{
    void establishVpn();

    void startTunnel();

    void stopTunnel();
}
