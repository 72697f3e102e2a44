package adapter.chartboost;

import com.android.billingclient.api.b0_2;
import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import ads.network.AdNetworkAdapter;

/**
 * Interstitial ad built on the single Chartboost delegate. Each instance installs its own delegate
 * when it requests an ad.
 */
public final class ChartboostInterstitialAd extends AdNetworkAdapter
{
  public ChartboostInterstitialDelegate delegate;

  public ChartboostInterstitialAd()
  {
    super(0);
    // The delegate is installed in Chartboost only when this adapter requests an ad, so creating an
    // adapter does not take callbacks away from a pending request.
    delegate = new ChartboostInterstitialDelegate();
  }

  @Override
  public void setRequestCallback(GeneralAdRequestParams adRequest, AdRequestCallback2 callback)
  {
    super.setRequestCallback(adRequest, callback);

    // requestInterstitialAd
    b0_2.e("ChartboostInterstitial", "requestInterstitialAd() Called.");
    Chartboost.setDelegate(delegate);
    // Caching starts as soon as the request callback is stored. Readiness is checked only at show
    // time.
    Chartboost.cacheInterstitial(adRequest.getAdNetworkZoneId());
  }

  @Override
  public void setShowCallback(AdNetworkShowParams showAdNetwork)
  {
    super.setShowCallback(showAdNetwork);
    // show Interstitial Ad
    b0_2.e("ChartboostInterstitial", "showInterstitialAd() Called.");
    // check ad is ready to use
    if (!Chartboost.hasInterstitial(showAdNetwork.getAdNetworkZoneId()))
    {
      b0_2.f("ChartboostInterstitial", "Ad is not ready");
      // When nothing is cached, the error is reported and neither the delegate nor the display is
      // touched.
      reportError(new AdNetworkError2(AdNetworkEnum.CHARTBOOST, showAdNetwork.getAdNetworkZoneId(), "Ad is not ready"));
      return;
    }
    // register our delegate again if another one is set
    if (!delegate.equals(Chartboost.getDelegate()))
    {
      initDelegate();
    }
    // Show ad
    n_2.a(() -> showInterstitial(showAdNetwork));
  }

  public void initDelegate()
  {
    delegate = new ChartboostInterstitialDelegate();
    Chartboost.setDelegate(delegate);
  }

  /** Chartboost's answers for this adapter's location: a cache or its failure, then the show. */
  public final class ChartboostInterstitialDelegate extends com.chartboost.sdk.ChartboostDelegate
  {
    @Override
    public void didCacheInterstitial(String location)
    {
      onAdLoaded(new adnetwork.AdNetworkSession(location));
    }

    @Override
    public void didFailToLoadInterstitial(String location, String error)
    {
      onLoadError(new AdNetworkError2(AdNetworkEnum.CHARTBOOST, location, error));
    }

    @Override
    public void didDisplayInterstitial(String location)
    {
      onShowStart();
    }

    @Override
    public void didDismissInterstitial(String location)
    {
      onShowFinished();
    }
  }

  public static void showInterstitial(AdNetworkShowParams showAdNetwork)
  {
    // Show Ad
    Chartboost.showInterstitial(showAdNetwork.getAdNetworkZoneId());
  }
}
