package ads.waterfall;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;

public final class WaterfallState {
    public String placementId;
    public WaterfallModel waterfall;
    public RequestStateEnum requestState;
    /**
     * Maps zoneIds with {@link ZoneModelTracker}, kept in insertion order by the {@link LinkedHashMap}.
     */
    public final LinkedHashMap<String, ZoneModelTracker> trackers;

    public WaterfallState(final String placementId, final WaterfallModel waterfall) {
        this.placementId = placementId;
        this.waterfall = waterfall;
        this.requestState = RequestStateEnum.SEND_REQUEST;
        this.trackers = new LinkedHashMap<>();
    }
}
