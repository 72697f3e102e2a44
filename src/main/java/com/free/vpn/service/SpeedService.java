/*
 * Runs the app's VpnService: onStartCommand turns an intent into a node configuration, posts the
 * foreground notification and hands the config to a V2RayManager on a worker thread, while a
 * VpnController instance gives that manager callbacks that build the TUN interface, start the
 * tunnel and stop it on the main thread. State changes go out as package-scoped broadcasts through
 * broadcastState, and a not-exported receiver accepts stop, restart and user-code commands.
 * stopVpn is the shared teardown path for revoke, low memory, the receiver and failures; onDestroy
 * then saves usage and sends the final state.
 */
package com.free.vpn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.firebee.secure.vpn.R;
import com.free.vpn.App;
import com.free.vpn.model.Config;
import com.free.vpn.model.LogCenterServer;
import com.free.vpn.model.Node;
import com.free.vpn.model.Report;
import com.free.vpn.model.SscsModel;
import com.free.vpn.model.UserConfig;
import com.free.vpn.ui.home.HomeV2Activity;
import com.quic.sdk.QuicUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lanledor.AliyunConfig;
import lanledor.Lanledor;
import lanledor.UserLogConfig;

import app.util.JsonHelper;
import app.util.SchedulerHelper;
import app.util.UserDataStore;
import app.util.SscsStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigLoader;
import tunnel.FdSender;

import app.vpn.TunnelControl;
import app.vpn.V2RayManager;

/**
 * V2Ray的控制类
 */
public class SpeedService extends VpnService {
    /**
     * A fixed id, so each startForeground call replaces the same notification rather than adding
     * another.
     */
    public static final Integer NOTIFICATION_ID = 100;
    /**
     * Cached pool that runs the FdSender tasks passing the tunnel descriptor to the socket path;
     * threads are created on demand.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Last value passed to broadcastState, starting at 1, the same value sent after a disconnect;
     * volatile so a write on one thread is seen by readers on others.
     */
    public volatile int state = 1;
    public V2RayManager controller;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public ParcelFileDescriptor vpnInterface;
    /**
     * Stays -1 until startTunnel sets it; it holds elapsedRealtime milliseconds, so wall-clock
     * changes do not affect it.
     */
    public long connectStartTime = -1;
    public String nodeIp; // 链接的ip
    /**
     * nodeId and connectId go out with the next broadcastState only, which then resets each to -1.
     */
    public long connectId = -1;
    public long nodeId = -1;
    public String errorMessage = ""; // 链接的失败原因

    public long uploadBase = 0;
    /**
     * usageTotal is what saveUsage persists; usageSaved records the amount last written.
     */
    public long usageTotal=0;
    public long usageSaved=0;
    public long downloadBase = 0;
    public ConnectivityManager connectivityManager;
    public NetworkRequest networkRequest;
    public int uploadSpeed = 0;
    public int downloadSpeed = 0;
    public int delayValue = 0;
    public long tickCount = 0;

    /**
     * Set from the start intent; together they choose the broadcast action, whether
     * connectStartTime is reset, and which apps are routed through the tunnel.
     */
    public boolean silence = false;
    public boolean proxySelf = false;
    public boolean isPremium = false;

    /**
     * Registers the control receiver, builds the manager, and initializes the manager's reporting
     * config only when a stored user config with a config exists; otherwise the manager starts
     * without init.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.state = 1;
        // Permits disk and network work on the main thread, where the service callbacks and
        // establishVpn run.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requests any unrestricted internet network; on API 28+ this tracks the network beneath
        // the tunnel.
        networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .build();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("vpn_control");
        intentFilter.addAction("update_userCode");

        // Not exported, so only broadcasts from inside the app reach the stop, restart and
        // user-code handlers.
        ContextCompat.registerReceiver(this, controlReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        controller = new V2RayManager();

        SscsModel model = SscsStore.getInstance().getModel();
        // getUserConfig is read twice; the block runs only when both it and its config are
        // non-null.
        if(UserDataStore.getUserConfig()!=null && UserDataStore.getUserConfig().getConfig()!=null) {
            Config config = UserDataStore.getUserConfig().getConfig();
            Report report = config.getReport();
            LogCenterServer logCenterServer = config.getLogCenterServer();
            AliyunConfig aliyunConfig = new AliyunConfig();
            aliyunConfig.setAccessKeyID(report.getAccessKeyId());
            aliyunConfig.setAccessKeySecret(report.getAccessKeySecret());
            aliyunConfig.setEndpoint(report.getEndpoint());
            aliyunConfig.setProject(report.getProject());
            aliyunConfig.setConnStore(report.getQuicnetStore());
            aliyunConfig.setCountry(model.country);
            aliyunConfig.setDeviceID(model.deviceId);
            aliyunConfig.setUserCode(String.valueOf(model.userCode));
            aliyunConfig.setSDKVersion(model.app_version);
            aliyunConfig.setExternalIp(model.userIp);
            aliyunConfig.setProjectName("com.firebee.secure.vpn");
            aliyunConfig.setChannelCode("Google play");

            UserLogConfig userLogConfig = new UserLogConfig();
            // The log center address is joined as host:port, e.g. host h and port 80 give h:80.
            userLogConfig.setLogCenterServer(logCenterServer.getHost()+":"+logCenterServer.getPort());

            controller.v2rayPoint.init(aliyunConfig,userLogConfig);
            aliyunConfig.toString();
            config.getQuicnetConfig();
            // The QuicNet config is passed on only when non-empty; an absent or blank value leaves
            // setQuicNetConfig uncalled.
            if(!TextUtils.isEmpty(config.getQuicnetConfig())) {
                Lanledor.setQuicNetConfig(config.getQuicnetConfig());
            }

        }

        QuicUtil.setFdsanWarring();

        VpnService.prepare(getApplicationContext());
    }

    /**
     * 在启动后运行
     * 返回值是个状态
     *
     * @param intent  intetn
     * @param flags   flags
     * @param startId start_id
     * @return 状态码
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both flags default to false when the intent lacks them; they must be read before
        // broadcastState(2), because they select its action.
        silence = intent.getBooleanExtra("silence",false);
        proxySelf = intent.getBooleanExtra("proxySelf",false);

        //进入准备中状态
        this.broadcastState(2);

        // A non-empty node_config is used as given; otherwise the block below builds one from the
        // stored nodes.
        String node = intent.getStringExtra("node_config");
        isPremium = intent.getBooleanExtra("isPremium",false);
        // without an explicit node, build a config covering every node of the user's tier
        if(node==null||node.isEmpty()){
            List<Node> nodes;
            if (isPremium){
                nodes = UserDataStore.getFastNodes();
            } else {
                nodes = UserDataStore.getNormalNodes();
            }
            nodes.size();
            String basicConfig = ConfigLoader.loadBaseConfig(App.context);
            JSONArray jsonArray = new JSONArray();
            for (int index = 0; index < nodes.size(); index++) {
                JSONObject jsonobj = new JSONObject();
                Node node1 = nodes.get(index);
                // The quoted placeholder, quotes included, is swapped for the node's raw outbound
                // text, so the result parses only if that text is itself a JSON value.
                String replace = basicConfig.replace("\"%outbound%\"", node1.getConfigRaw());
                try {
                    jsonobj.put("config",new JSONObject(replace));
                    jsonobj.put("nodeId",node1.getNodeId());
                    jsonobj.put("cur_user_num",node1.getCurNum());
                    jsonobj.put("max_user_num",node1.getMaxNum());
                    jsonobj.put("priority",node1.getPriority());
                    jsonArray.put(jsonobj);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            jsonArray.toString();

            JsonHelper jsonHelper = new JsonHelper();
            // size counts only the nodes kept in data.
            jsonHelper.putValue(jsonArray.length(),"size");
            jsonHelper.putValue(jsonArray,"data");
            // select_type 0 and an area label naming the tier are sent along with the array.
            jsonHelper.putValue(0,"select_type");
            if (isPremium){
                jsonHelper.putValue("all Vip","area");
            } else {
                jsonHelper.putValue("all Basic","area");
            }

            node = jsonHelper.toString();
        }

        // A fresh VpnController is attached on every start, so the manager's callbacks reach this
        // service.
        controller.control = new VpnController();

        // An existing connection is dropped on this thread before the new one starts.
        if(controller.v2rayPoint.isConnect()) {
            try {
                controller.v2rayPoint.disConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If posting the notification throws, the connect thread is never started and stopVpn
        // tears down.
        try {
            startForegroundNotification(this);
            final String nodeConfig = node;
            // connect runs on its own thread, so onStartCommand returns without waiting for it.
            new Thread(() -> controller.connect(nodeConfig)).start();
        } catch (Exception ex) {
            errorMessage = ex.toString();
            Log.e("SpeedService", "startForeground: " + errorMessage);
            stopVpn();
        }
        // Bandwidth cap: stored rights above 0 set it, rights at 0 or below leave it unset, and no
        // stored rights at all apply 5.
        if(UserDataStore.getUserRights()!=null){
            int maxBandwidth = UserDataStore.getUserRights().getMaxBandwidth();
            if(maxBandwidth>0) {
                controller.v2rayPoint.setMaxBandWidth(maxBandwidth);
            }
        }else{
            controller.v2rayPoint.setMaxBandWidth(5);
        }

        // Asks the system to restart the service with the last intent if it is killed, so the node
        // config is delivered again.
        return START_REDELIVER_INTENT;
    }

    // 断开链接
    @Override
    public void onRevoke() {
        // Called when the system withdraws VPN permission; it tears down like a user stop but does
        // not broadcast state 4 first.
        super.onRevoke();
        Log.e("SpeedService", "onRevoke: ");
        stopVpn();
    }

    /**
     * 断开
     */
    public void stopVpn() {

        // Unregistering mirrors the API 28+ registration in establishVpn; the exception is
        // swallowed because unregistering a callback that was never registered throws.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
            }
        }

        // Ends the manager's child process, if one was started.
        try {
            Process process = controller.process;
            if (process != null) {
                process.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        // disConnect runs on a separate thread, so stopSelf and closing the interface below do not
        // wait for it.
        if (controller.v2rayPoint.isConnect()) {
            new Thread(() -> {
                try {
                    controller.v2rayPoint.disConnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
        // stopSelf only requests destruction; onDestroy follows later and sends the final state.
        this.stopSelf();
        try {
            // Closing the established descriptor brings the interface down; the field is null when
            // establishVpn never set it.
            if (vpnInterface != null) vpnInterface.close();
        } catch (IOException e) {
            e.printStackTrace();
            e.getMessage();
            e.getMessage();
        }
    }

    /**
     * 订阅消息
     */
    public final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("vpn_control".equalsIgnoreCase(action)) {
                String ac = intent.getStringExtra("ac");
                // stop announces state 4 first, then tears down; onDestroy later still broadcasts
                // 1 unless restarting is set.
                if ("stop".equals(ac)) {
                    broadcastState(4); // stopped
                    stopVpn();
                }
                // reStart broadcasts nothing here; the flag makes onDestroy send 8 instead of 1.
                if ("reStart".equals(ac)){
                    restarting=true;
                    stopVpn();
                }

            } else if("update_userCode".equalsIgnoreCase(action)){
                // Pushes the current user code to the running connection; the command is ignored
                // when no user config is stored.
                UserConfig userConfig = UserDataStore.getUserConfig();
                if (userConfig != null) {
                    userConfig.getUserCode();
                    controller.v2rayPoint.updateUserCode(userConfig.getUserCode());
                }
            }
        }
    };

    /**
     * Registered only on API 28+ from establishVpn; it keeps the tunnel's underlying network set
     * to the network the system reports, so the system knows which physical network carries the
     * tunnel.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            if (Build.VERSION.SDK_INT >= 22) {
                SpeedService.this.setUnderlyingNetworks(new Network[]{network});
            }
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (Build.VERSION.SDK_INT >= 22) {
                SpeedService.this.setUnderlyingNetworks(new Network[]{network});
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            if (Build.VERSION.SDK_INT >= 22) {
                // Passing null hands the choice of underlying network back to the system default.
                SpeedService.this.setUnderlyingNetworks(null);
            }
        }
    };

    /**
     * 消息广播
     *
     * @param state 状态
     */
    public void broadcastState(int state) {
        // The field is updated before sending, so the value in the intent and later reads of the
        // field agree.
        this.state = state;
        Intent intent = new Intent();
        String act = "vpn_state";
        // Only a connection that is both silent and self-proxied uses the separate action, so
        // listeners of vpn_state do not see it.
        if (silence && proxySelf) { // 静默链接也不显示状态
            act = "vpn_silence_state";
        }

        intent.setAction(act);
        // Limited to this package, so other apps never receive the state.
        intent.setPackage(this.getPackageName());
        intent.putExtra("state", this.state);
        if(!TextUtils.isEmpty(nodeIp)){
            intent.putExtra("nodeIp", nodeIp);
        }
        // The ids are consumed: e.g. nodeId 42 goes out with this broadcast, and the next one
        // omits it.
        if(nodeId!=-1){
            intent.putExtra("nodeId", nodeId);
            nodeId = -1;
        }
        if(connectId!=-1){
            intent.putExtra("connectId", connectId);
            connectId = -1;
        }
        // upload=true is attached only to state 1.
        if (state == 1) {
            intent.putExtra("upload", true);
        }
        // An error message is attached only to states 6 and 7, and only when it is non-empty.
        if(!TextUtils.isEmpty(errorMessage) && (state == 6 || state == 7)){ // 出现错误
            intent.putExtra("errMsg", errorMessage);
        }
        this.sendBroadcast(intent);
    }

    /**
     * Static, but acts on the given service: it builds a tap intent for HomeV2Activity, creates
     * the channel on API 26+, stores the builder on the service and moves the service to the
     * foreground.
     */
    public static void startForegroundNotification(SpeedService service) {
        Notification notification;
        Intent notificationIntent = new Intent(service.getApplicationContext(), HomeV2Activity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Current milliseconds cast to int, so each call usually gets a distinct request code and
        // does not reuse an earlier PendingIntent.
        int reqId = (int) System.currentTimeMillis();
        PendingIntent pIntent;
        // Both branches pass FLAG_MUTABLE, which API 31+ requires to be explicit; they differ only
        // in the context used.
        if (Build.VERSION.SDK_INT >= 31) {
            pIntent = PendingIntent.getActivity(service, reqId, notificationIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pIntent = PendingIntent.getActivity(service.getApplicationContext(), reqId, notificationIntent, PendingIntent.FLAG_MUTABLE);
        }
        String channelId = service.getString(R.string.default_notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Fire Background Services", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setShowBadge(false);
            // The manager is fetched once and cached on the service for later calls.
            if (service.notificationManager == null) {
                service.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            service.notificationManager.createNotificationChannel(notificationChannel);
        }

        // Ongoing and alert-once: the user cannot swipe it away, and rebuilding it while shown
        // makes no new sound.
        service.notificationBuilder = new NotificationCompat.Builder(service.getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setNumber(0)
                .setOngoing(true)
                .setShowWhen(false)
                .setOnlyAlertOnce(true);

        notification = service.notificationBuilder.build();
        service.startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Writes usageTotal under today's date plus _usage, e.g. date D gives key D_usage, overwriting
     * any earlier value for that day; usageSaved then equals what was written.
     */
    public void saveUsage() {
        long usage = usageTotal;
        String key = UserDataStore.getTodayDate() + "_usage";
        UserDataStore.appStore.putLong(usage, key);
        usageSaved = usageTotal;
    }

    /**
     * TunnelControl callbacks handed to the manager; each method reposts itself to the main thread
     * when called elsewhere, then works on the outer service's fields.
     */
    public final class VpnController implements TunnelControl {
        /**
         * Exposes the outer service to holders of this controller.
         */
        public final SpeedService service = SpeedService.this;

        /**
         * Builder work runs on the main looper; from any other thread the same method is handed to
         * ThreadUtils.runOnUiThread.
         */
        public void establishVpn() {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // A non-null prepare intent means VPN consent is missing; the consent activity is
                // launched with NEW_TASK because the caller is a service, and no interface is
                // built.
                Intent prepare = VpnService.prepare(getApplicationContext());
                if (prepare != null) {
                    startActivity(prepare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Builder builder = new Builder();
                    // One address with a 30-bit prefix plus a default route, so all IPv4 traffic
                    // enters the tunnel.
                    builder.addAddress("26.26.26.1", 30);
                    builder.addRoute("0.0.0.0", 0);
                    builder.addDnsServer("1.1.1.1");
                    builder.addDnsServer("8.8.4.4");
                    builder.addDnsServer("208.67.220.220");
                    builder.addDnsServer("8.8.8.8");
                    builder.setMtu(1392);
                    try {
                        // Each branch uses only allowed apps or only disallowed apps; the builder
                        // rejects mixing the two.
                        if (proxySelf) {
                            // Self-proxy mode routes just these two packages through the tunnel.
                            builder.addAllowedApplication("com.firebee.secure.vpn");
                            builder.addAllowedApplication("com.android.vending");
                        } else {
                            // Every listed package that is not in the proxy list is excluded, so
                            // only the chosen apps use the tunnel; an empty allApps list excludes
                            // nothing but this app.
                            List<String> allApps = UserDataStore.getAllApps();
                            List<String> list = UserDataStore.getProxyApps();
                            if(!allApps.isEmpty()) {
                                for (String pkg : allApps) {
                                    if(!pkg.equals("com.firebee.secure.vpn")) {
                                        if(!list.contains(pkg)){
                                            // An uninstalled package throws here and is skipped.
                                            try {
                                                builder.addDisallowedApplication(pkg);
                                            } catch (Exception e) {
                                                Log.e("SpeedService", "addDisallowedApplication: " + e.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                            // This app is excluded after the loop, so its own traffic bypasses the
                            // tunnel in this mode.
                            builder.addDisallowedApplication("com.firebee.secure.vpn");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("SpeedService","addAllowedApplication: "+e.getMessage());
                    }

                    builder.setSession(getString(R.string.app_name));
                    // A previous interface is closed before a new one is established.
                    if (vpnInterface != null) {
                        try {
                            vpnInterface.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (Build.VERSION.SDK_INT >= 28) {
                        try {
                            // Tracking starts on API 28+, matching the unregister in stopVpn.
                            connectivityManager.requestNetwork(networkRequest,networkCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (Build.VERSION.SDK_INT >= 29) {
                        // On API 29+ this overrides the builder's metered default.
                        builder.setMetered(false);
                    }

                    try {
                        // establish returns the TUN descriptor; the manager's startTunnel runs
                        // only if establish did not throw, and any failure tears the service down.
                        vpnInterface = builder.establish();
                        controller.startTunnel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopVpn();
                    }
                }
            } else {
                ThreadUtils.runOnUiThread(this::establishVpn);
            }
        }

        public void startTunnel() {
            // Runs after the interface exists and reads vpnInterface without a null check, so it
            // depends on establish having set it.
            if (Looper.getMainLooper() == Looper.myLooper()) {

                // Stored counters are loaded unless the connection is both silent and
                // self-proxied.
                if (silence && proxySelf) {
                } else {
                    uploadBase = UserDataStore.getUsage();
                    downloadSpeed = UserDataStore.getTime();
                    uploadSpeed = UserDataStore.getUseTime();
                    delayValue = UserDataStore.getTotalTime();
                }
                // A visible connection resets the start time app-wide, and a non-self-proxy
                // connection then takes the app-wide value, so a silent reconnect keeps the
                // earlier start.
                if (!silence) {
                    connectStartTime = SystemClock.elapsedRealtime();
                    App.Companion.setConnectStartTime(connectStartTime);
                }
                if (!proxySelf) {
                    connectStartTime = App.Companion.getConnectStartTime();
                }

                broadcastState(3); // 链接成功发送消息

                FileDescriptor fd = vpnInterface.getFileDescriptor(); //拿到你自己的socketFd
                // The descriptor is handed, on a pool thread, to the socket file sock_path in the
                // app's files directory.
                String env = new File(getApplicationContext().getFilesDir(), "sock_path").getAbsolutePath();
                executor.execute(new FdSender(env, fd));
                SchedulerHelper.getInstance();
            } else {
                ThreadUtils.runOnUiThread(this::startTunnel);
            }
        }

        public void stopTunnel() {
            // Reports state 1 before teardown; onDestroy later sends 1 or 8 again.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                broadcastState(1); // 断开链接
                stopVpn();
            } else {
                ThreadUtils.runOnUiThread(this::stopTunnel);
            }
        }
    }

    /**
     * Set only by the reStart command; it changes the state onDestroy broadcasts from 1 to 8.
     */
    public boolean restarting = false;

    @Override
    public void onLowMemory(){
        // Low memory ends the VPN through the same teardown as a revoke.
        super.onLowMemory();
        Log.e("SpeedService", "onLowMemory: ");
        stopVpn();
    }

    @Override
    public void onDestroy() {
        // Usage is written before the final broadcast and before the receiver is removed.
        saveUsage();
        // A restart reports 8 so listeners can tell it apart from a plain stop, which reports 1.
        if(restarting)broadcastState(8);
        else broadcastState(1);
        try {
            // A failed unregistration is only logged, so super.onDestroy still runs.
            unregisterReceiver(controlReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
        Log.e("SpeedService", "onDestroy: ");
    }
}
