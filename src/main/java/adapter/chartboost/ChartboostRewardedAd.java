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
 * Rewarded video ad built on the single Chartboost delegate. Each instance installs its own
 * delegate when it requests an ad.
 */
public final class ChartboostRewardedAd extends AdNetworkAdapter
{
  public ChartboostRewardedDelegate delegate;

  public ChartboostRewardedAd()
  {
    super(1);
    // The delegate is installed in Chartboost only when this adapter requests an ad, so creating an
    // adapter does not take callbacks away from a pending request.
    delegate = new ChartboostRewardedDelegate();
  }

  @Override
  public void setRequestCallback(GeneralAdRequestParams request, AdRequestCallback2 callback)
  {
    super.setRequestCallback(request, callback);

    // requestRewardedVideoAd
    b0_2.e("ChartboostRewardedVideo", "requestRewardedVideoAd() Called.");
    // Caching starts as soon as the request callback is stored. Readiness is checked only when
    // showing.
    Chartboost.setDelegate(delegate);
    Chartboost.cacheRewardedVideo(request.getAdNetworkZoneId());
  }

  @Override
  public void setShowCallback(AdNetworkShowParams showAdNetwork)
  {
    super.setShowCallback(showAdNetwork);
    b0_2.e("ChartboostRewardedVideo", "show");
    // check ad is ready to use
    if (!Chartboost.hasRewardedVideo(showAdNetwork.getAdNetworkZoneId()))
    {
      b0_2.f("ChartboostRewardedVideo", "Ad is not ready");
      // When no video is cached, the error is reported and neither the delegate nor the display is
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
    n_2.a(() -> showRewardedVideo(showAdNetwork));
  }

  public void initDelegate()
  {
    delegate = new ChartboostRewardedDelegate();
    Chartboost.setDelegate(delegate);
  }

  /** Chartboost's answers for this adapter's location: a cache or its failure, then the show and reward. */
  public final class ChartboostRewardedDelegate extends com.chartboost.sdk.ChartboostDelegate
  {
    @Override
    public void didCacheRewardedVideo(String location)
    {
      onAdLoaded(new adnetwork.AdNetworkSession(location));
    }

    @Override
    public void didFailToLoadRewardedVideo(String location, String error)
    {
      onLoadError(new AdNetworkError2(AdNetworkEnum.CHARTBOOST, location, error));
    }

    @Override
    public void didDisplayRewardedVideo(String location)
    {
      onShowStart();
    }

    @Override
    public void didCompleteRewardedVideo(String location)
    {
      onRewarded();
    }

    @Override
    public void didDismissRewardedVideo(String location)
    {
      onShowFinished();
    }
  }

  public static void showRewardedVideo(AdNetworkShowParams showAdNetwork)
  {
    Chartboost.showRewardedVideo(showAdNetwork.getAdNetworkZoneId());
  }
}
