/*
 * Drives a VPN core created through Lanledor and a tun2socks child process on behalf of a
 * controller. connect hands the config to the core, which answers through the anonymous support
 * object. A successful result asks the controller to establish the VPN, and a failed one schedules
 * a DisconnectTask. Token requests spawn TokenUpdateTask threads, and traffic reports update usage
 * times, a UI broadcast and the notification. startTunnel launches the binary, then tells the
 * controller to start or stop the tunnel.
 */
package app.vpn;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.firebee.secure.vpn.R;
import com.free.vpn.App;
import com.free.vpn.service.SpeedService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;

import lanledor.ConnectResult;
import lanledor.Lanledor;
import lanledor.NetTrafficStats;
import lanledor.V2RayPoint;
import lanledor.V2RayVPNServiceSupportsSet;

import app.util.NetworkInfoUtils;
import app.util.UserDataStore;

import app.task.DisconnectTask;

import androidx.room.p_2;

public final class V2RayManager
{
    /**
     * This support object is the core's only route back into the app; the second argument is
     * whether the device runs API level 25 or later.
     */
    public final V2RayPoint v2rayPoint = Lanledor.newV2RayPoint(new V2RayVPNServiceSupportsSet() {
        @Override
        public final boolean protect(long l)
        {
            try
            {
                // Without a controller there is no service to protect the socket with, so false is
                // returned; false is also returned when the cast or the call throws. The long
                // descriptor is narrowed to int for the service's protect call.
                if (control != null)
                {
                    return ((SpeedService.VpnController)control).service.protect((int)l);
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return false;
        }

        @Override
        public final void onConnectResult(ConnectResult connectResult)
        {
            connectResult.toString();
            // On success the connect id, node IP and node id are copied onto the service before
            // establishVpn runs, so they are already set when the VPN is set up; any exception
            // here is only printed.
            if (connectResult.getIsConnect())
            {
                try
                {
                    connectResult.toString();
                    ((SpeedService.VpnController)control).service.connectId = connectResult.getConnectId();
                    ((SpeedService.VpnController)control).service.nodeIp = connectResult.getIP();
                    ((SpeedService.VpnController)control).service.nodeId = connectResult.getNodeId();
                    ((SpeedService.VpnController)control).establishVpn();
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
            else
            {
                // A failed connect is handed to a DisconnectTask through ThreadUtils.runOnUiThread, with the
                // controller and the result.
                ThreadUtils.runOnUiThread(new DisconnectTask(0, (SpeedService.VpnController)control, connectResult));
                return;
            }
        }

        // Each token request starts its own thread, so this callback returns without waiting for
        // the token fetch.
        @Override
        public final void onTokenUpdate(long l)
        {
            (new Thread(new TokenUpdateTask(l))).start();
        }

        @Override
        public final void onNetTraffic(NetTrafficStats netTrafficStats)
        {
            netTrafficStats.getUpSpeed();
            netTrafficStats.getDownSpeed();
            netTrafficStats.getUpTotalTraffic();
            netTrafficStats.getDownTotalTraffic();
            // Unlike protect and onConnectResult, this method has no null check or catch, so the
            // controller must be set before the core reports traffic.
            SpeedService service = ((SpeedService.VpnController)control).service;
            // Traffic UI is only skipped while both flags are set
            if (!service.silence || !service.proxySelf)
            {
                String upSpeed = NetworkInfoUtils.formatSpeed(netTrafficStats.getUpSpeed());
                String downSpeed = NetworkInfoUtils.formatSpeed(netTrafficStats.getDownSpeed());
                long downTotalTraffic = netTrafficStats.getDownTotalTraffic();
                long sessionTraffic = netTrafficStats.getUpTotalTraffic() + downTotalTraffic;
                // This is the session's up plus down bytes on top of uploadBase. For example, 300
                // up and 700 down with a base of 5000 gives 6000.
                service.usageTotal = sessionTraffic + service.uploadBase;
                // A connectStartTime of -1 means no start time is known; the time values and the
                // periodic save are then skipped, but speeds and totals are still broadcast and
                // shown.
                if (service.connectStartTime != -1L)
                {
                    // tickCount goes back to 0 on reaching Integer.MAX_VALUE, keeping the
                    // modulo-10 test below on a small non-negative count.
                    if ((service.tickCount += 1L) >= 2147483647L)
                    {
                        service.tickCount = 0L;
                    }
                    // Each time value is the whole seconds since connectStartTime added to a base
                    // held on the service. For example, 95,500 ms elapsed gives 95, so an
                    // uploadSpeed base of 600 gives 695 for use_time; the date-keyed value uses
                    // downloadSpeed the same way.
                    int elapsedSeconds = (int)((SystemClock.elapsedRealtime() - service.connectStartTime) / 1000L);
                    int useTime = service.uploadSpeed + elapsedSeconds;
                    int totalTime = service.delayValue + elapsedSeconds;
                    int keyTime = elapsedSeconds + service.downloadSpeed;
                    MMKV mmkv = UserDataStore.appStore;
                    mmkv.h(useTime, "use_time");
                    mmkv.h(totalTime, "total_time");
                    mmkv.h(keyTime, UserDataStore.getTodayDate() + "_time");
                    // Report every tenth tick when the traffic total has changed
                    if (service.tickCount % 10L == 0L && service.usageSaved != service.usageTotal)
                    {
                        service.saveUsage();
                    }
                }
                netTrafficStats.getDownTotalTraffic();
                netTrafficStats.getUpTotalTraffic();
                String speedText = "\u2191  " + upSpeed + " - \u2193 " + downSpeed;
                double up = netTrafficStats.getUpSpeed();
                double down = netTrafficStats.getDownSpeed();
                double upTotal = netTrafficStats.getUpTotalTraffic();
                double downTotal = netTrafficStats.getDownTotalTraffic();
                double total = service.usageTotal;
                // setPackage limits the broadcast to this app's own package. Every figure travels
                // as a double, and time, in milliseconds, is added only when a start time is
                // known.
                Intent intent = new Intent();
                intent.setAction("vpn_ui_state");
                intent.setPackage(service.getPackageName());
                intent.putExtra("up", up);
                intent.putExtra("down", down);
                intent.putExtra("upTotal", upTotal);
                intent.putExtra("downTotal", downTotal);
                intent.putExtra("total", total);
                if (service.connectStartTime != -1L)
                {
                    intent.putExtra("time", SystemClock.elapsedRealtime() - service.connectStartTime);
                }
                service.sendBroadcast(intent);
                NotificationCompat.Builder notificationBuilder = service.notificationBuilder;
                // The notification is rebuilt on every traffic report under the same
                // NOTIFICATION_ID, so each notify replaces the previous one; nothing is posted
                // until the service has a builder.
                if (notificationBuilder != null)
                {
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    service.notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(speedText));
                    service.notificationBuilder.setContentTitle("Acme VPN\uff1aconnected");
                    service.notificationBuilder.setContentText(speedText);
                    // The manager is looked up once and cached on the service for later reports.
                    if (service.notificationManager == null)
                    {
                        service.notificationManager = (NotificationManager) service.getSystemService("notification");
                    }
                    service.notificationManager.notify(SpeedService.NOTIFICATION_ID.intValue(), service.notificationBuilder.build());
                }
            }
        }

        @Override
        public final void onDisConnect(long l)
        {
        }
    }, Build.VERSION.SDK_INT >= 25);
    /**
     * Every callback and startTunnel cast this to SpeedService.VpnController.
     */
    public TunnelControl control;
    /**
     * Holds the tun2socks process from the latest successful start.
     */
    public Process process;

    /**
     * Sets the token for the user's code, then connects the core to the config's nodes; the core
     * answers through onConnectResult.
     */
    public final void connect(String config)
    {
        new p_2(2, this, config).run();
    }

    public final void startTunnel()
    {
        String binaryPath = (new File(App.context.getApplicationContext().getApplicationInfo().nativeLibraryDir, "libtun2socks.so")).getAbsolutePath();
        ArrayList<String> cmd = new ArrayList<>();
        cmd.add(binaryPath);
        cmd.add("--netif-ipaddr");
        cmd.add("26.26.26.2");
        cmd.add("--netif-netmask");
        cmd.add("255.255.255.252");
        cmd.add("--socks-server-addr");
        cmd.add("127.0.0.1:10808");
        cmd.add("--tunmtu");
        cmd.add("1500");
        cmd.add("--sock-path");
        cmd.add("sock_path");
        cmd.add("--enable-udprelay");
        cmd.add("--loglevel");
        cmd.add("notice");
        cmd.toString();
        try
        {
            ProcessBuilder processBuilder = new ProcessBuilder(cmd);
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.directory(App.context.getFilesDir()).start();
            this.process = process;
            process.toString();
            ((SpeedService.VpnController)control).startTunnel();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            exception.getMessage();
            ((SpeedService.VpnController)control).stopTunnel();
        }
    }
}
