/*
 * Selects a deferred call by kind. Kind 0 begins a database transaction, 1 calls PlayerView.A on
 * the player, 2 starts the home activity's payment service bridge, 3 binds the premium screen's
 * redeem link, and other values handle a Firebase Messaging intent that took too long to process.
 */
package androidx.room;

import android.util.Log;

import com.anythink.basead.ui.PlayerView;
import com.free.vpn.ui.home.HomeV2Activity;
import com.free.vpn.ui.premium.PremiumFragment;

// Shared Runnable; the action it performs is selected by kind.
public final class k_2 implements Runnable {
   public final Object target;
   public final int kind;


   public k_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).beginTransaction();
         return;
      case 1:
         PlayerView.A((PlayerView)this.target);
         return;
      case 2:
         HomeV2Activity.startPayServiceBridge((HomeV2Activity)this.target);
         return;
      case 3:
         ((PremiumFragment)this.target).bindRedeemLink();
         return;
      default:
         com.google.firebase.messaging.c_2.a_2 pending = (com.google.firebase.messaging.c_2.a_2)this.target;
         // The delay is logged with the intent's action, and then the task source is completed
         // with null. trySetResult leaves a source that is already complete unchanged.
         Log.w("FirebaseMessaging", "Service took too long to process intent: " + pending.a.getAction() + " Releasing WakeLock.");
         pending.b.trySetResult(null);
      }

   }
}
