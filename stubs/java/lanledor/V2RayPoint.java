/*
 * Stand-in for the VPN core's connection point (V2RayPoint of the Go library behind lanledor/, bound
 * with gomobile). The v2ray engine itself isn't rebuilt: connect picks the config's node (the chosen
 * one, or the best reachable one for select_type 0), connects when a TCP connect to it succeeds and
 * reports the result; while connected it sends a traffic tick each second (no traffic passes through
 * this stand-in, so the counts stay 0) until disConnect.
 */
package lanledor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

public final class V2RayPoint {
    private static final AtomicLong connectIds = new AtomicLong();
    private final V2RayVPNServiceSupportsSet support;
    private volatile Thread ticker;

    V2RayPoint(V2RayVPNServiceSupportsSet support) {
        this.support = support;
    }

    // Log reporting isn't part of the stand-in.
    public void init(AliyunConfig aliyunConfig, UserLogConfig userLogConfig) {
    }

    public void connect(String nodesJson, long timeoutMs) {
        ConnectResult result = new ConnectResult();
        try {
            JSONObject config = new JSONObject(nodesJson);
            JSONArray data = config.getJSONArray("data");
            long selectType = config.optLong("select_type");
            result.setSelectType(selectType);
            result.setArea(config.optString("area"));
            MeasureResult measured = selectType == 0 || data.length() == 0
                    ? Lanledor.best(nodesJson, timeoutMs) : Lanledor.probe(data.getJSONObject(0), timeoutMs);
            JSONObject node = null;
            for (int i = 0; measured != null && i < data.length(); i++) {
                if (data.getJSONObject(i).optLong("nodeId") == measured.getNodeId()) node = data.getJSONObject(i);
            }
            if (node == null || measured.getLoss() >= 1f) {
                result.setMessage("no node reachable");
            } else {
                result.setNodeId(measured.getNodeId());
                result.setIP(measured.getHost());
                result.setPort(Lanledor.address(node.getJSONObject("config")).getPort());
                result.setProtocol(Lanledor.outbound(node.getJSONObject("config")).optString("protocol"));
                result.setConnectId(connectIds.incrementAndGet());
                result.setIsConnect(true);
            }
        } catch (Exception e) {
            result.setMessage(String.valueOf(e.getMessage()));
        }
        support.onConnectResult(result);
        if (result.getIsConnect()) startTicks();
    }

    private synchronized void startTicks() {
        Thread t = new Thread(() -> {
            while (ticker == Thread.currentThread()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                if (ticker == Thread.currentThread()) support.onNetTraffic(new NetTrafficStats());
            }
        });
        ticker = t;
        t.setDaemon(true);
        t.start();
    }

    public boolean isConnect() {
        return ticker != null;
    }

    public synchronized void disConnect() throws Exception {
        Thread t = ticker;
        ticker = null;
        if (t != null) {
            t.interrupt();
            support.onDisConnect(0);
        }
    }

    // Bandwidth caps and the user code travel to the nodes, which this stand-in doesn't reach.
    public void setMaxBandWidth(long mbps) {
    }

    public void updateUserCode(String code) {
    }
}
