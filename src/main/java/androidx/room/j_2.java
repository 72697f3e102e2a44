/*
 * Kind 0 executes a SQL string on the QueryInterceptorDatabase; any other kind shows an AdMob
 * rewarded ad that has already loaded.
 */
package androidx.room;

import admob.AdMobAdResponse;
import admob.AdMobRewardedAdapter;
import admob.RewardEarnedListener;

// Shared Runnable; the action it performs is selected by kind.
public final class j_2 implements Runnable {
   public final Object extra;
   public final Object target;
   public final int kind;


   public j_2(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).execSQL((String)this.extra);
         return;
      default:
         AdMobRewardedAdapter adapter = (AdMobRewardedAdapter)this.target;
         AdMobAdResponse response = (AdMobAdResponse)this.extra;
         // The ad is shown on the Activity stored in the response. RewardEarnedListener receives
         // the adapter and the response for the reward callback.
         response.rewardedAd.show(response.activity, new RewardEarnedListener(adapter, response));
      }

   }
}
