package tracking;

import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.ZoneModelTracker;

/**
 * How far one network of a waterfall got, for the request and show reports.
 */
public final class TrackerStatusResolver {
    private TrackerStatusResolver() {
    }

    /** The furthest step the tracker records, or null for a network that was never asked. */
    public static WaterfallItemStatus getStatus(ZoneModelTracker tracker) {
        if (tracker.hasWin()) return WaterfallItemStatus.WIN;
        if (tracker.hasErrorInShow()) return WaterfallItemStatus.SHOW_ERROR;
        if (tracker.hasTriedToShow()) return WaterfallItemStatus.SHOWN;
        if (tracker.hasFilled()) return WaterfallItemStatus.FILLED;
        if (tracker.hasErrorInRequest()) return WaterfallItemStatus.REQUEST_ERROR;
        if (tracker.hasTriedToRequest()) return WaterfallItemStatus.REQUESTED;
        return null;
    }

    /** When the tracker reached that step; 0 for none. */
    public static long getStatusTimestamp(ZoneModelTracker tracker, WaterfallItemStatus status) {
        if (status == null) return 0L;
        switch (status) {
            case WIN: return tracker.getWinTimestamp();
            case SHOW_ERROR: return tracker.getShowErrorTimestamp();
            case SHOWN: return tracker.getShowTimestamp();
            case FILLED: return tracker.getFillTimestamp();
            case REQUEST_ERROR: return tracker.getRequestErrorTimestamp();
            default: return tracker.getRequestTimestamp();
        }
    }
}
