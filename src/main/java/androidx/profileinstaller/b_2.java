package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Executor that runs each task directly on the calling thread.
public final class b_2 implements Executor {
   public final int s;

   @Override
   public final void execute(Runnable runnable) {
      // Both kinds run the task synchronously on the calling thread, so the value of s does not
      // change behaviour.
      switch(this.s) {
      case 0:
         runnable.run();
         return;
      default:
         runnable.run();
      }
   }


   public b_2(int kind) {
      this.s = kind;
   }
}
