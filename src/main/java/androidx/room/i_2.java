/*
 * Chooses one of four deferred calls by kind. Kind 0 begins a database transaction, 1 invokes a
 * no-argument Kotlin callback, 2 scrolls the watch-ad screen to its premium section, and other
 * values post a runner for the WorkItem.
 */
package androidx.room;

import com.free.vpn.ui.reward.WatchAdActivity;

import work.WorkItem;

// Shared Runnable; the action it performs is selected by kind.
public final class i_2 implements Runnable {
   public final Object target;
   public final int kind;


   public i_2(int kind, Object target) {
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
         kotlin.jvm.functions.Function0 doAllTimeout = (kotlin.jvm.functions.Function0)this.target;
         doAllTimeout.invoke();
         return;
      case 2:
         WatchAdActivity.scrollToPremium((WatchAdActivity)this.target);
         return;
      default:
         WorkItem item = (WorkItem)this.target;
         // The runner is posted to the item's own queue rather than run here, so it executes later
         // on that queue.
         item.queue.post(new androidx.core.view.inputmethod.WorkItemTaskRunner(item));
      }

   }
}
