package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Executor that runs each task directly on the calling thread.
public final class b_2 implements Executor {
   public final int kind;

   @Override
   public final void execute(Runnable runnable) {
      // Both kinds run the task synchronously on the calling thread, so the value of kind does not
      // change behaviour.
      switch(this.kind) {
      case 0:
         runnable.run();
         return;
      default:
         runnable.run();
      }
   }


   public b_2(int kind) {
      this.kind = kind;
   }
}
