/*
 * Plugs Chartboost into the AdNetwork base: the constructor registers AdNetworkEnum.CHARTBOOST and
 * starts the SDK with the id and signature held by AdConfigHolder. Start-up, preload support and
 * the activity check all run the same two o.c calls on class names, and a false result from either
 * logs "chartboost imp error" and stops that path. Interstitial and rewarded loads store a fresh
 * Chartboost adapter for the zone id through putAdShower.
 */
package adapter.chartboost;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.o;

import adnetwork.AdNetwork;
import config.AdConfigHolder;
import app.util.ToastUtils;

public final class ChartboostAdNetwork extends AdNetwork
{
  public ChartboostAdNetwork(Context context)
  {
    loadAdNetwork(AdNetworkEnum.CHARTBOOST);
    initialize(context, AdConfigHolder.getInstance().adConfig.chartBoostId, AdConfigHolder.getInstance().adConfig.chartBoostSig);
  }

  // raise Chartboost logging to ALL when the logging flag is set
  public static void enableDebugLogging()
  {
    if (b0_2.E)
    {
      Chartboost.setLoggingLevel(CBLogging.Level.ALL);
    }
  }

  /**
   * Returns false when either o.c call fails, true otherwise.
   */
  @Override
  public final boolean supportsPreload()
  {
    // extra libraries Check
    if (!o.c("com.google.android.gms.ads.identifier.AdvertisingIdClient") ||
        !o.c("com.chartboost.sdk.Chartboost")) {
      b0_2.f("ChartBoostImp", "chartboost imp error");
      return false;
    }

    return true;
  }

  /**
   * Same checks as supportsPreload, but a failure also shows a short toast. The activity argument
   * is not read.
   */
  @Override
  public final boolean requiresActivity(Activity activity)
  {
    // extra libraries Check
    if (!o.c("com.google.android.gms.ads.identifier.AdvertisingIdClient") ||
        !o.c("com.chartboost.sdk.Chartboost")) {

      b0_2.f("ChartBoostImp", "chartboost imp error");
      ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "chartboost imp error");
      return false;
    }

    return true;
  }

  @Override
  public final void loadInterstitial(String adNetworkZoneId)
  {
    // Each call stores a new adapter, and that adapter hands its delegate to Chartboost only once
    // it requests an ad.
    putAdShower(adNetworkZoneId, new ChartboostInterstitialAd());
  }

  @Override
  public final void loadRewarded(String adNetworkZoneId)
  {
    putAdShower(adNetworkZoneId, new ChartboostRewardedAd());
  }

  // initialize method
  public final void initialize(Context context, String chartBoostId, String chartBoostSig)
  {
    // Check Extra Libraries
    if (!o.c("com.google.android.gms.ads.identifier.AdvertisingIdClient") ||
        !o.c("com.chartboost.sdk.Chartboost")) {

      b0_2.f("ChartBoostImp", "chartboost imp error");
      return;
    }

    b0_2.e("ChartBoostImp", "initialize");

    Chartboost.startWithAppId(context, chartBoostId, chartBoostSig);

    enableDebugLogging();
  }
}
