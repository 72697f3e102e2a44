/*
 * Defers one of two calls. Kind 0 runs a Room query with key as the SQL and extra as the bind
 * arguments, then closes the cursor immediately. Any other kind passes key and a ResultData to a
 * ResultListener.
 */
package androidx.room;

import callbacks.ResultListener;

import results.ResultData;

// Shared Runnable; the action it performs is selected by kind.
public final class e_2 implements Runnable {
   public final Object extra;
   public final Object target;
   public final int kind;
   /**
    * The SQL text for kind 0, or the result key for the listener.
    */
   public final String key;


   public e_2(int kind, String key, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.key = key;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).query(this.key, (Object[])this.extra).close();
         return;
      default:
         ResultListener listener = (ResultListener)this.target;
         String key = this.key;
         ResultData data = (ResultData)this.extra;
         listener.onResult(key, data);
      }

   }
}
