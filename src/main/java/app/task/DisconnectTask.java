package app.task;

import com.free.vpn.service.SpeedService;

import lanledor.ConnectResult;

/**
 * Runs a failed connect's end on the main thread: the core's message goes out with state 6 (7 for a
 * fake failure), then the service stops. kind 0 is the only one the code creates.
 */
public final class DisconnectTask implements Runnable
{
    public final int kind;
    public final SpeedService.VpnController controller;
    public final ConnectResult result;

    public DisconnectTask(int kind, SpeedService.VpnController controller, ConnectResult result)
    {
        this.kind = kind;
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void run()
    {
        SpeedService service = controller.service;
        service.errorMessage = result.getMessage();
        service.broadcastState(result.getFakeFailure() ? 7 : 6);
        service.stopVpn();
    }
}
