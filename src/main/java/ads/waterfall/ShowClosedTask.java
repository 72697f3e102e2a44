/*
 * Runnable that reports a closed ad to the show listener. It builds an ad model from the
 * parameter's local zone id and zone id.
 */
package ads.waterfall;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.show.ShowParameter;

public final class ShowClosedTask implements Runnable {
    public final ShowParameter showParameter;

    @Override
    public final void run() {
        // The listener is fetched when the task runs, not when it is built.
        showParameter.getAdShowListener().onClosed(
                new TapsellPlusAdModel(
                        showParameter.getZoneLocalId(),
                        showParameter.getZoneId()
                )
        );
    }

    public ShowClosedTask(ShowParameter showParameter) {
        this.showParameter = showParameter;
    }
}
