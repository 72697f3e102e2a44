/*
 * Holds up to three arguments for one of two deferred calls. Kind 0 runs a SupportSQLiteQuery on
 * the QueryInterceptorDatabase and closes the returned cursor at once; other kinds load a rewarded
 * video for a placement in an Activity. Here the constructor takes target and extra before kind.
 */
package androidx.room;

import android.app.Activity;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.ads.RewardVideoManager;

// Shared Runnable; the action it performs is selected by kind.
public final class d_2 implements Runnable {
   public final Object extra;
   public final Object target;
   public final int kind;
   /**
    * Third argument, used only by the rewarded-video branch, where it is cast to Activity.
    */
   public final Object last;


   public d_2(Object target, Object extra, int kind, Object last) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.last = last;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).query((SupportSQLiteQuery)this.extra).close();
         return;
      default:
         RewardVideoManager manager = (RewardVideoManager)this.target;
         String placementId = (String)this.extra;
         Activity activity = (Activity)this.last;
         manager.loadRewardVideo(activity, placementId);
      }

   }
}
