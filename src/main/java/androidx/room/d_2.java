package androidx.room;

import android.app.Activity;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.ads.RewardVideoManager;

// Shared Runnable; the action it performs is selected by s.
public final class d_2 implements Runnable {
   public final Object u;
   public final Object t;
   public final int s;
   public final Object v;


   /**
    * Unlike the sibling runnables, kind comes third here. In the reward branch, extra is the
    * placement id and last is the activity; loadRewardVideo takes them in the opposite order.
    */
   public d_2(Object target, Object extra, int kind, Object last) {
      this.s = kind;
      this.t = target;
      this.u = extra;
      this.v = last;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.t).query((SupportSQLiteQuery)this.u).close();
         return;
      default:
         RewardVideoManager manager = (RewardVideoManager)this.t;
         String placementId = (String)this.u;
         Activity activity = (Activity)this.v;
         manager.loadRewardVideo(activity, placementId);
      }

   }
}
