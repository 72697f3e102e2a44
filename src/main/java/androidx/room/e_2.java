package androidx.room;

import callbacks.ResultListener;

import results.ResultData;

// Shared Runnable; the action it performs is selected by s.
public final class e_2 implements Runnable {
   public final Object v;
   public final Object u;
   public final int s;
   public final String t;


   /**
    * key comes before target here. In the default branch, key is passed unchanged as the first
    * argument of onResult, with extra as the ResultData.
    */
   public e_2(int kind, String key, Object target, Object extra) {
      this.s = kind;
      this.u = target;
      this.t = key;
      this.v = extra;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.u).query((String)this.t, (Object[])this.v).close();
         return;
      default:
         ResultListener listener = (ResultListener)this.u;
         String key = this.t;
         ResultData data = (ResultData)this.v;
         listener.onResult(key, data);
      }

   }
}
