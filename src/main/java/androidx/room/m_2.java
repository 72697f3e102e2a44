package androidx.room;

import com.free.vpn.AppViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

// Shared Runnable; the action it performs is selected by kind.
public final class m_2 implements Runnable {
   public final Object target;
   public final int kind;


   public m_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorStatement)this.target).simpleQueryForLong();
         return;
      case 1:
         ((AppViewModel)this.target).onUserRightInterval();
         return;
      default:
         FirebaseMessaging messaging = (FirebaseMessaging)this.target;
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
