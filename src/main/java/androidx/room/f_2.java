/*
 * Picks one deferred call by kind. Kind 0 begins a non-exclusive transaction on the database, 1
 * establishes the VPN through the controller, and any other value tells the watch-ad screen that
 * its ad was shown. target must match the cast for its kind.
 */
package androidx.room;

import com.free.vpn.service.SpeedService;
import com.free.vpn.ui.reward.WatchAdActivity;

// Shared Runnable; the action it performs is selected by kind.
public final class f_2 implements Runnable {
   public final Object target;
   public final int kind;


   public f_2(int kind, Object target) {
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
         ((SpeedService.VpnController)this.target).establishVpn();
         return;
      default:
         ((WatchAdActivity)this.target).onAdShown();
      }

   }
}
