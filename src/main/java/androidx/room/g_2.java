package androidx.room;

import com.free.vpn.service.SpeedService;
import com.free.vpn.ui.home.fragment.HomeFragment;
import com.free.vpn.ui.reward.WatchAdActivity;

// Shared Runnable; the action it performs is selected by s.
public final class g_2 implements Runnable {
   public final Object t;
   public final int s;


   /**
    * kind picks the branch in run(); every value above 3 schedules the ad load check.
    */
   public g_2(int kind, Object target) {
      this.s = kind;
      this.t = target;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.t).beginTransactionNonExclusive();
         return;
      case 1:
         kotlin.jvm.functions.Function1 doShowAd = (kotlin.jvm.functions.Function1)this.t;
         // This branch always passes Boolean.TRUE to the stored function.
         doShowAd.invoke(Boolean.TRUE);
         return;
      case 2:
         ((SpeedService.VpnController)this.t).startTunnel();
         return;
      case 3:
         HomeFragment.onConnectSuccessLaunch((HomeFragment)this.t);
         return;
      default:
         ((WatchAdActivity)this.t).scheduleAdLoadCheck();
      }

   }
}
