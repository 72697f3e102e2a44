package androidx.room;

import com.free.vpn.ui.reward.WatchAdActivity;

import work.WorkItem;

// Shared Runnable; the action it performs is selected by s.
public final class i_2 implements Runnable {
   public final Object t;
   public final int s;


   public i_2(int kind, Object target) {
      this.s = kind;
      this.t = target;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.t).beginTransaction();
         return;
      case 1:
         kotlin.jvm.functions.Function0 doAllTimeout = (kotlin.jvm.functions.Function0)this.t;
         doAllTimeout.invoke();
         return;
      case 2:
         WatchAdActivity.scrollToPremium((WatchAdActivity)this.t);
         return;
      default:
         WorkItem item = (WorkItem)this.t;
         // The follow-up is wrapped in a new runnable and posted to the item's own queue, so it
         // runs there rather than on this thread.
         item.queue.post(new androidx.core.view.inputmethod.c_2(item));
      }

   }
}
