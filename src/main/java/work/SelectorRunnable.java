package work;

import admob.AdMobAdResponse;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Kind 1: shows a loaded AdMob interstitial (target: its AdMobAdResponse, extra: the
 * AdNetworkShowParams) on the show's activity.
 */
public final class SelectorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelectorRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AdMobAdResponse) target).interstitialAd.show(((AdNetworkShowParams) extra).getActivity());
        }
    }
}
