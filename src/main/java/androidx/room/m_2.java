package androidx.room;

import com.free.vpn.AppViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

// Shared Runnable; the action it performs is selected by s.
public final class m_2 implements Runnable {
   public final Object t;
   public final int s;


   public m_2(int kind, Object target) {
      this.s = kind;
      this.t = target;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorStatement)this.t).simpleQueryForLong();
         return;
      case 1:
         ((AppViewModel)this.t).onUserRightInterval();
         return;
      default:
         FirebaseMessaging messaging = (FirebaseMessaging)this.t;
         FirebaseMessaging.a_2 autoInitState = messaging.g;
         boolean autoInitEnabled;
         // a() runs before c is read, inside the same lock, so the value read reflects the
         // initialized state.
         synchronized(autoInitState) {
            autoInitState.a();
            Boolean enabled = autoInitState.c;
            // Without an explicit setting, fall back to the app's data collection default.
            autoInitEnabled = enabled != null ? enabled.booleanValue() : messaging.a.h();
         }

         // d() is called only when auto-init resolves to true.
         if(autoInitEnabled) {
            messaging.d();
         }
      }

   }
}
