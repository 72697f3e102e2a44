/*
 * Picks a deferred call by kind. Kind 0 runs the refresh runnable of a RoomTrackingLiveData, 1
 * invokes a no-argument Kotlin callback, 2 scrolls the connect-success screen to its promotion,
 * and other values run the home fragment's view-ready step.
 */
package androidx.room;

import com.free.vpn.ui.home.ConnectSuccessActivity;
import com.free.vpn.ui.home.fragment.HomeFragment;

// Shared Runnable; the action it performs is selected by kind.
public final class o implements Runnable {
   public final Object target;
   public final int kind;


   public o(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((RoomTrackingLiveData)this.target).getRefreshRunnable().run();
         return;
      case 1:
         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.target;
         action.invoke();
         return;
      case 2:
         ConnectSuccessActivity.scrollToPromotion((ConnectSuccessActivity)this.target);
         return;
      default:
         HomeFragment.onViewReady((HomeFragment)this.target);
      }

   }
}
