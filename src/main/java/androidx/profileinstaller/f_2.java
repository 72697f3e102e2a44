package androidx.profileinstaller;

import android.content.Context;

public final class f_2 implements Runnable {

   public final Object context;


   public f_2(Object context) {
      this.context = context;
   }

   @Override
   public final void run() {
      // Deferred call that casts the stored object to Context and writes the app's profile
      // with ProfileInstaller.writeProfile.
      ProfileInstaller.writeProfile((Context)this.context);
   }
}
