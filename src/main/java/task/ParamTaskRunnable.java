/*
 * Runs one of several deferred two-argument actions chosen by kind: starting a constraint-tracking
 * worker, showing a pay-result dialog, passing a pay-result type to HomeV2Activity, or loading an
 * AdMob interstitial. The caller must pair each kind with matching first and second objects,
 * because every branch casts them unchecked.
 */
package task;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.free.vpn.ui.h5.H5Bridge;
import com.free.vpn.ui.home.HomeV2Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admob.AdMobInterstitialCallback;
import admob.AdMobInterstitialAd;


import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import dialogs.PayResultDialog;

/**
 * 0 ConstraintTrackingWorker
 * 1 H5Bridge
 * 2 HomeV2Activity
 * other AdMobInterstitialAd
 */
public final class ParamTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as Object so one class can serve every kind; a mismatched pairing fails with
     * ClassCastException only when run executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public ParamTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            // Only first is used in this branch, so second may be anything, including null.
            case 0:
                ((ConstraintTrackingWorker) first).startWork();
                break;

            case 1:
                PayResultDialog dialog;
                H5Bridge bridge = (H5Bridge) first;
                PayResultDialog.PayResultType type = (PayResultDialog.PayResultType) second;
                dialog = new PayResultDialog(bridge.activity);
                dialog.show();
                dialog.showResult(type);
                break;
            case 2:
                HomeV2Activity.showPayTipsBridge((HomeV2Activity) first
                        , (PayResultDialog.PayResultType) second);
                break;


            // Every kind other than 0, 1 or 2 lands here, so kind 3 or -1 also loads an
            // interstitial. The load takes the activity and zone id from params and the request
            // from the ad object, and its result arrives at AdMobInterstitialCallback.
            default:
                AdMobInterstitialAd ad = (AdMobInterstitialAd) first;
                GeneralAdRequestParams params = (GeneralAdRequestParams) second;

                InterstitialAd.load(params.getActivity(), params.getAdNetworkZoneId(), ad.request
                        , new AdMobInterstitialCallback(ad, params));
                break;
        }
    }
}
