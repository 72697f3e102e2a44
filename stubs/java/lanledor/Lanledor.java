/*
 * Stand-in for the package class of the VPN core, a Go library bound with gomobile (lanledor) whose Go
 * half can't be had. Its functions are done here in Java, plainly: a node's latency is the time a TCP
 * connect to its address takes. The proxies' native accessors are served by libgojni through go.Seq.
 */
package lanledor;

import go.Seq;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;

public abstract class Lanledor {
    /** TCP connects made to each node by one measurement. */
    static final int PROBES = 4;

    private static final StackWalker caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private Lanledor() {
    }

    /** Called by each proxy class as it loads: binds its native accessors. */
    public static void touch() {
        Seq.bind(caller.getCallerClass());
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet support, boolean unused) {
        return new V2RayPoint(support);
    }

    // The stand-in has no QUIC transport and no log reporting: these settings are taken and not used.
    public static void setToken(String token) {
    }

    public static void setQuicNetConfig(String config) {
    }

    public static void measureInit(AliyunConfig config) {
    }

    /** The server's payload: base64 of gzip. Returns "" when it can't be read. */
    public static String gzipDecode(String data) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Measures every node of the config in the background and reports each through the callback. */
    public static void measure(String nodesJson, MeasureCallBack callback, long timeoutMs) {
        new Thread(() -> probeAll(nodesJson, timeoutMs, callback)).start();
    }

    /** Measures the nodes and reports the best reachable one (false and 0 when none is). */
    public static void findBestNode(String nodesJson, long timeoutMs, BestNodeCallBack callback) {
        new Thread(() -> {
            MeasureResult best = best(nodesJson, timeoutMs);
            callback.onBestNode(best != null, best == null ? 0 : best.getNodeId());
        }).start();
    }

    /**
     * Events 1 network up, 2 nodes reachable, 3 user (left to the app), 4 node status: 12 basic and
     * VIP nodes reachable, 9 only basic, 10 only VIP, 11 neither. Code 0 is a passed step; a failed
     * step ends the detection.
     */
    public static void startNetworkDetection(DeviceInfo device, NetworkInfo network, String vipNodesJson,
                                             String basicNodesJson, DetectionCallBack callback) {
        new Thread(() -> {
            boolean up = network.getIsConnNet();
            if (!report(callback, 1, up ? 0 : 1, up, "network " + network.getNetType(), up ? "" : "no network")) return;
            boolean vip = best(vipNodesJson, 4000) != null, basic = best(basicNodesJson, 4000) != null;
            if (!report(callback, 2, vip || basic ? 0 : 1, vip || basic, "nodes", vip || basic ? "" : "no node reachable")) return;
            report(callback, 3, 0, true, "user " + device.getDeviceId(), "");
            report(callback, 4, basic ? (vip ? 12 : 9) : (vip ? 10 : 11), false, "basic " + basic + ", vip " + vip, "");
        }).start();
    }

    private static boolean report(DetectionCallBack callback, long event, long code, boolean goOn, String report, String error) {
        DetectionResult result = new DetectionResult();
        result.setEvent(event);
        result.setCode(code);
        result.setIsContinue(goOn);
        result.setReport(report);
        result.setErrMessage(error);
        callback.onDetectionCallBack(result);
        return goOn;
    }

    /** The reachable node with the least loss, then the lowest average; null when none answers. */
    static MeasureResult best(String nodesJson, long timeoutMs) {
        List<MeasureResult> results = new ArrayList<>();
        probeAll(nodesJson, timeoutMs, results::add);
        MeasureResult best = null;
        for (MeasureResult r : results) {
            if (r.getLoss() < 1f && (best == null || r.getLoss() < best.getLoss()
                    || r.getLoss() == best.getLoss() && r.getAvg() < best.getAvg())) {
                best = r;
            }
        }
        return best;
    }

    /** Probes the config's nodes at once, one thread each; returns when all have been reported. */
    static void probeAll(String nodesJson, long timeoutMs, MeasureCallBack callback) {
        List<Thread> threads = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(nodesJson).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject node = data.getJSONObject(i);
                Thread t = new Thread(() -> {
                    MeasureResult result = probe(node, timeoutMs);
                    synchronized (Lanledor.class) { // one report at a time, across measurements too
                        callback.onMeasureResult(result);
                    }
                });
                threads.add(t);
                t.start();
            }
            for (Thread t : threads) t.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static MeasureResult probe(JSONObject node, long timeoutMs) {
        MeasureResult result = new MeasureResult();
        result.setNodeId(node.optLong("nodeId"));
        InetSocketAddress server = address(node.optJSONObject("config"));
        InetSocketAddress address = server == null ? null : new InetSocketAddress(server.getHostString(), server.getPort());
        result.setHost(address == null ? "" : address.getHostString());
        long sum = 0, squares = 0, best = Long.MAX_VALUE, worst = 0;
        int answered = 0;
        for (int i = 0; address != null && i < PROBES; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(address, (int) Math.max(1, timeoutMs / PROBES));
                long ms = (System.nanoTime() - start) / 1_000_000;
                answered++;
                sum += ms;
                squares += ms * ms;
                best = Math.min(best, ms);
                worst = Math.max(worst, ms);
            } catch (Exception e) {
                // counted as lost
            }
        }
        long avg = answered == 0 ? 0 : sum / answered;
        result.setSnt(PROBES);
        result.setLoss(1f - answered / (float) PROBES);
        result.setBest(answered == 0 ? 0 : best);
        result.setWorst(worst);
        result.setAvg(avg);
        result.setDelay(avg);
        result.setStDev(answered == 0 ? 0 : (long) Math.sqrt(Math.max(0, squares / answered - avg * avg)));
        result.setTestSite(address == null ? "" : address.toString());
        return result;
    }

    /** A v2ray config's first proxy outbound: the first whose settings name a server (vnext or servers). */
    static JSONObject outbound(JSONObject config) {
        JSONArray outbounds = config == null ? null : config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (server(outbound) != null) return outbound;
        }
        return null;
    }

    private static JSONObject server(JSONObject outbound) {
        JSONObject settings = outbound == null ? null : outbound.optJSONObject("settings");
        JSONArray servers = settings == null ? null : settings.has("vnext") ? settings.optJSONArray("vnext") : settings.optJSONArray("servers");
        JSONObject server = servers == null ? null : servers.optJSONObject(0);
        return server != null && server.has("address") ? server : null;
    }

    /** The server of the config's proxy outbound, unresolved; null when it has none. */
    static InetSocketAddress address(JSONObject config) {
        JSONObject server = server(outbound(config));
        return server == null ? null : InetSocketAddress.createUnresolved(server.optString("address"), server.optInt("port"));
    }
}
