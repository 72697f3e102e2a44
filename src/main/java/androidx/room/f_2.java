package androidx.room;

import com.free.vpn.service.SpeedService;
import com.free.vpn.ui.reward.WatchAdActivity;

// Shared Runnable; the action it performs is selected by s.
public final class f_2 implements Runnable {
   public final Object t;
   public final int s;


   /**
    * kind picks the branch: 1 establishes the VPN through the controller, and any value above 1
    * tells WatchAdActivity the ad was shown.
    */
   public f_2(int kind, Object target) {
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
         ((SpeedService.VpnController)this.t).establishVpn();
         return;
      default:
         ((WatchAdActivity)this.t).onAdShown();
      }

   }
}
