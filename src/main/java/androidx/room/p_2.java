/*
 * Runs one of five deferred actions by kind, casting target and extra to suit each branch. Kind 0
 * wraps a task for Room's TransactionExecutor, kind 1 reconnects the current proxy node using an
 * intent's start time, and kind 2 sets a token and connects V2Ray with a config string. Kind 3
 * starts showing a Tapsell Plus ad through the waterfall, and other kinds report to a callback
 * that the zone's ad networks are not initialized.
 */
package androidx.room;

import android.app.Activity;
import android.content.Intent;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkErrorCallback;

import com.android.billingclient.api.b0_2;
import com.free.vpn.AppViewModel;
import com.free.vpn.model.Node;
import com.quic.sdk.QuicUtil;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.show.ShowParameter;

import lanledor.Lanledor;

import notifiers.ShowErrorNotifier;

import app.util.SscsStore;

import app.vpn.V2RayManager;

import ads.waterfall.WaterfallManager;

// Shared Runnable; the action it performs is selected by kind.
public final class p_2 implements Runnable {
   public final Object extra;
   public final Object target;
   public final int kind;


   public p_2(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // scheduleNext is in a finally block so the executor moves on to its next task even when
         // this one throws, which keeps the serial queue from stalling.
         try { ((Runnable)this.target).run(); } finally { ((TransactionExecutor)this.extra).scheduleNext(); }
         return;
      case 1:
         Intent intent = (Intent)this.target;
         AppViewModel viewModel = (AppViewModel)this.extra;
         // A missing startTime extra yields -1, which is passed to reConnectNode unchanged.
         long startTime = intent.getLongExtra("startTime", -1L);
         Node proxyNode = viewModel.getProxyNode();
         if(proxyNode != null) {
            viewModel.reConnectNode(proxyNode, startTime);
         }

         // hasProxySelf is cleared whether or not a proxy node existed.
         viewModel.hasProxySelf = false;
         return;
      case 2:
         V2RayManager manager = (V2RayManager)this.target;
         String config = (String)this.extra;
         // The token is built from the stored user code and set before connect is called.
         Lanledor.setToken(QuicUtil.buildToken(Integer.valueOf(SscsStore.getInstance().getModel().userCode)));
         manager.v2rayPoint.connect(config, 5000L);
         return;
      case 3:
         ShowParameter parameter = (ShowParameter)this.target;
         Activity activity = (Activity)this.extra;
         Runnable fallback;
         // This is the same gate as the ad request path: when ir.tapsell.plus.e_2.b is false, the
         // show listener gets an sdk not initialized error instead.
         if(ir.tapsell.plus.e_2.b) {
            ParameterResult result = parameter.checkShowParameters();
            // Valid parameters start a new WaterfallManager for this show. Invalid ones produce a
            // ShowErrorNotifier carrying the check result.
            if(!result.hasError()) {
               WaterfallManager waterfall = new WaterfallManager();
               b0_2.e("WaterfallManager", "show() Called.");
               waterfall.runWaterfallForShowAd(activity, parameter);
               return;
            }

            fallback = new ShowErrorNotifier(1, parameter, result);
         } else {
            fallback = () -> parameter.getAdShowListener().onError(new ir.tapsell.plus.model.TapsellPlusErrorModel(parameter.getZoneLocalId(), null, "sdk not initialized"));
         }

         // Both failure paths hand their notifier to n_2.a rather than calling the listener here.
         ir.tapsell.plus.n_2.a(fallback);
         return;
      default:
         AdNetworkErrorCallback callback = (AdNetworkErrorCallback)this.target;
         ZoneModel zone = (ZoneModel)this.extra;
         String zoneId = zone.getZoneId();
         AdNetworkEnum networkName = zone.getName();
         // The error names the zone's ad network and zone id with a fixed message.
         callback.onAdNetworkError(new AdNetworkError2(networkName, zoneId, "Ad Networks Not initialized!"));
      }

   }
}
