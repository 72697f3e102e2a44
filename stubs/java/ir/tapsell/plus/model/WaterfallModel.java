// Stand-in for Tapsell Plus ir.tapsell.plus.model.WaterfallModel: a zone's waterfall as the server
// sends it (read and written by Gson).
package ir.tapsell.plus.model;

import java.util.List;

public class WaterfallModel {
    private String requestId;
    private List<ZoneModel> waterfall;

    public String getRequestId() {
        return requestId;
    }

    public List<ZoneModel> getWaterfall() {
        return waterfall;
    }
}
