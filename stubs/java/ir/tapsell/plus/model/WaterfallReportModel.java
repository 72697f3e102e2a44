// Stand-in for Tapsell Plus ir.tapsell.plus.model.WaterfallReportModel: the body of a waterfall
// report (written by Gson).
package ir.tapsell.plus.model;

import java.util.List;

public class WaterfallReportModel {
    private final List<WaterfallViewInfo> waterfall;

    public WaterfallReportModel(List<WaterfallViewInfo> waterfall) {
        this.waterfall = waterfall;
    }
}
