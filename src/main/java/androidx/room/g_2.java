/*
 * Dispatches five deferred calls on target, chosen by kind. Kind 0 begins a non-exclusive database
 * transaction, 1 invokes a Kotlin callback with true, 2 starts the VPN tunnel, 3 runs the home
 * screen's connect-success launch, and other values schedule the watch-ad screen's ad load check.
 * A target of the wrong type fails with ClassCastException when run.
 */
package androidx.room;

import com.free.vpn.service.SpeedService;
import com.free.vpn.ui.home.fragment.HomeFragment;
import com.free.vpn.ui.reward.WatchAdActivity;

// Shared Runnable; the action it performs is selected by kind.
public final class g_2 implements Runnable {
   public final Object target;
   public final int kind;


   public g_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).beginTransactionNonExclusive();
         return;
      case 1:
         kotlin.jvm.functions.Function1 doShowAd = (kotlin.jvm.functions.Function1)this.target;
         doShowAd.invoke(Boolean.TRUE);
         return;
      case 2:
         ((SpeedService.VpnController)this.target).startTunnel();
         return;
      case 3:
         HomeFragment.onConnectSuccessLaunch((HomeFragment)this.target);
         return;
      default:
         ((WatchAdActivity)this.target).scheduleAdLoadCheck();
      }

   }
}
