package androidx.room;

import admob.AdMobAdResponse;
import admob.AdMobRewardedAdapter;
import admob.RewardEarnedListener;

// Shared Runnable; the action it performs is selected by s.
public final class j_2 implements Runnable {
   public final Object u;
   public final Object t;
   public final int s;


   public j_2(int kind, Object target, Object extra) {
      this.s = kind;
      this.t = target;
      this.u = extra;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.t).execSQL((String)this.u);
         return;
      default:
         AdMobRewardedAdapter adapter = (AdMobRewardedAdapter)this.t;
         AdMobAdResponse response = (AdMobAdResponse)this.u;
         // The listener is built from both the adapter and the response. The ad is shown on the
         // activity stored in the response.
         response.rewardedAd.show(response.activity, new RewardEarnedListener(adapter, response));
      }

   }
}
