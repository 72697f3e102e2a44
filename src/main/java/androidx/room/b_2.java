/*
 * Runs one of three deferred actions chosen by kind. Kind 0 notifies Room invalidation observers
 * for the given table names, kind 1 shows the store's payment result dialog, and other values load
 * a Unity Ads banner for a Tapsell Plus request. For the banner, the Tapsell banner type is mapped
 * to a Unity size. Only three types map; any other type reports an error to the ad network instead
 * of loading.
 */
package androidx.room;

import android.app.Activity;

import adnetwork.AdNetworkError2;

import com.android.billingclient.api.b0_2;
import com.free.vpn.ui.store.Store2Activity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import dialogs.PayResultDialog;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

import ads.unity.UnityBannerAdNetwork;
import ads.unity.UnityBannerListener;

// Shared Runnable; the action it performs is selected by kind.
public final class b_2 implements Runnable {
   public final Object extra;
   public final Object target;
   public final int kind;


   public b_2(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((MultiInstanceInvalidationClient)this.target).getInvalidationTracker().notifyObserversByTableNames((String[])this.extra);
         return;
      case 1:
         ((Store2Activity)this.target).showPayTipsDialog((PayResultDialog.PayResultType)this.extra);
         return;
      default:
         UnityBannerAdNetwork adNetwork = (UnityBannerAdNetwork)this.target;
         StandardBannerAdRequestParams params = (StandardBannerAdRequestParams)this.extra;
         TapsellPlusBannerType bannerType = params.getTapsellPlusBannerType();
         UnityBannerSize size;
         // Example: BANNER_468x60 gives a 468 by 60 size, while a type not listed here leaves size
         // null.
         switch(bannerType) {
         case BANNER_320x50:
            size = new UnityBannerSize(320, 50);
            break;
         case BANNER_468x60:
            size = new UnityBannerSize(468, 60);
            break;
         case BANNER_728x90:
            size = new UnityBannerSize(728, 90);
            break;
         default:
            size = null;
            break;
         }

         if(size != null) {
            Activity activity = params.getActivity();
            String adNetworkZoneId = params.getAdNetworkZoneId();
            BannerView view = new BannerView(activity, adNetworkZoneId, size);
            // The listener gets the ad network, the request params and the view itself before load
            // is called.
            view.setListener(new UnityBannerListener(adNetwork, params, view));
            view.load();
            return;
         }

         // An unsupported size is logged and reported as a Unity Ads error for this zone, and no
         // view is created.
         b0_2.f("UnityAdsStandardBanner", "This Banner Size is not Valid for Unity!");
         String zoneId = params.getAdNetworkZoneId();
         adNetwork.reportError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, zoneId, "This Banner Size is not Valid for Unity!"));
      }

   }
}
