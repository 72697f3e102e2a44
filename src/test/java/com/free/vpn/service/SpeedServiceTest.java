/*
 * Drives the VPN service end to end under Robolectric. An intent carrying a one-node config, whose
 * outbound points at a socket listening on this machine, starts the service. The test drains the
 * main looper until the vpn_state broadcast reports 3. A control broadcast then stops the service,
 * and destroying it disconnects. Two shadows replace framework pieces the JVM cannot run: the
 * tunnel Builder records excluded packages and opens a temp file as the tunnel, and the
 * descriptor's close does nothing.
 */
package com.free.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import app.util.SscsStore;
import app.util.UserDataStore;
import com.free.vpn.model.SscsModel;

import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.shadows.ShadowVpnService;

/** The VPN service as the home screen starts and stops it, with a node listening on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SpeedServiceTest.ShadowBuilder.class, SpeedServiceTest.ShadowTunDescriptor.class})
public class SpeedServiceTest {

    /** The framework's Builder parses addresses with calls the JVM lacks, and establish needs a device. */
    @Implements(VpnService.Builder.class)
    public static class ShadowBuilder {
        @RealObject VpnService.Builder real;

        @Implementation protected VpnService.Builder addAddress(String address, int prefix) { return real; }

        @Implementation protected VpnService.Builder addRoute(String address, int prefix) { return real; }

        @Implementation protected VpnService.Builder addDnsServer(String address) { return real; }

        /**
         * Static, so the list persists across tests until cleared. It is copy-on-write, so the
         * test can read it while the shadow adds to it without a concurrent-modification failure.
         */
        static final List<String> disallowed = new CopyOnWriteArrayList<>();

        /** As on a device, a package that is not installed (here org.gone) is refused. */
        @Implementation protected VpnService.Builder addDisallowedApplication(String pkg) throws PackageManager.NameNotFoundException {
            if (pkg.equals("org.gone")) throw new PackageManager.NameNotFoundException(pkg);
            disallowed.add(pkg);
            return real;
        }

        /**
         * Any temp file opened read-write gives a real descriptor the service can hold as its
         * tunnel, so no device interface is needed.
         */
        @Implementation protected ParcelFileDescriptor establish() throws Exception {
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    /** Robolectric's close moves a JDK-private field, which this JVM's module rules refuse. */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowTunDescriptor extends ShadowParcelFileDescriptor {
        @Implementation @Override protected void close() {}
    }

    @Test
    public void aStartConnectsToTheNodeAndAStopDisconnects() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Points the app's native library directory at the folder holding libtun2socks.so on the
        // test classpath, so the service can find that library.
        app.getApplicationInfo().nativeLibraryDir = new File(SpeedService.class.getResource("/libtun2socks.so").toURI()).getParent();
        // A null prepare result means VPN permission is already granted, so the service goes ahead
        // without asking.
        ShadowVpnService.setPrepareResult(null);
        ShadowBuilder.disallowed.clear();
        SscsStore.getInstance().model = new SscsModel();
        SscsStore.getInstance().model.userCode = "42";
        // As ProxyAppActivity saves them: the listed apps (one since uninstalled), and the ones the user keeps in the tunnel.
        UserDataStore.saveAllApps(List.of("org.gone", "org.mail", "org.maps"));
        UserDataStore.proxyStore.putString("proxy_app", "[\"org.mail\"]");
        // Collects each state extra broadcast on vpn_state, in arrival order; 0 would mean the
        // extra was absent.
        List<Integer> states = new CopyOnWriteArrayList<>();
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { states.add(intent.getIntExtra("state", 0)); }
        }, new IntentFilter("vpn_state"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Port 0 lets the system pick a free port. The socket stays open for the whole test so the
        // node's address accepts connections, and try-with-resources closes it at the end.
        try (ServerSocket node = new ServerSocket(0)) {
            String config = "{\"size\":1,\"select_type\":1,\"area\":\"DE\",\"data\":[{\"config\":{\"outbounds\":[{\"protocol\":\"vmess\","
                    + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + node.getLocalPort() + "}]}}]},\"nodeId\":7,"
                    + "\"cur_user_num\":0,\"max_user_num\":10,\"priority\":1}]}";
            Intent start = new Intent(app, SpeedService.class).putExtra("node_config", config).putExtra("isPremium", false)
                    .putExtra("silence", false).putExtra("proxySelf", false);
            ServiceController<SpeedService> service = Robolectric.buildService(SpeedService.class, start).create().startCommand(0, 1);
            // Polls for up to ten seconds, draining the main looper each round so the service's
            // posted work and broadcasts run, until state 3 arrives.
            long deadline = SystemClock.uptimeMillis() + 10_000;
            while (!states.contains(3) && SystemClock.uptimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The start emits exactly two states, 2 then 3, with nothing before or between them.
            assertEquals(List.of(2, 3), states);
            assertTrue(service.get().controller.v2rayPoint.isConnect());
            // The shadow refuses org.gone, yet the remaining packages are still added. org.mail
            // stays in the tunnel, so org.maps is the one listed app excluded, followed by
            // com.firebee.secure.vpn.
            assertEquals(List.of("org.maps", "com.firebee.secure.vpn"), ShadowBuilder.disallowed);

            // The stop request goes as a broadcast limited to this package. The service answers
            // with state 4 and stops itself.
            app.sendBroadcast(new Intent("vpn_control").setPackage(app.getPackageName()).putExtra("ac", "stop"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, (int) states.get(states.size() - 1));
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            // Destroying the service broadcasts state 1. The short sleep gives the disconnect time
            // to finish before isConnect is read.
            service.destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, (int) states.get(states.size() - 1));
            Thread.sleep(200);
            assertFalse(service.get().controller.v2rayPoint.isConnect());
        }
    }
}
