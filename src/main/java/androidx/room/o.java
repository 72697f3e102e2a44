package androidx.room;

import com.free.vpn.ui.home.ConnectSuccessActivity;
import com.free.vpn.ui.home.fragment.HomeFragment;

// Shared Runnable; the action it performs is selected by s.
public final class o implements Runnable {
   public final Object t;
   public final int s;


   /**
    * kind picks the branch in run(). Case 1 runs the stored callback with no arguments, and any
    * value above 2 reaches onViewReady.
    */
   public o(int kind, Object target) {
      this.s = kind;
      this.t = target;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((RoomTrackingLiveData)this.t).getRefreshRunnable().run();
         return;
      case 1:
         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.t;
         action.invoke();
         return;
      case 2:
         ConnectSuccessActivity.scrollToPromotion((ConnectSuccessActivity)this.t);
         return;
      default:
         HomeFragment.onViewReady((HomeFragment)this.t);
      }

   }
}
