package androidx.room;

import com.firebee.secure.vpn.R;
import com.free.vpn.ui.h5.H5Bridge;

import dialogs.CustomDialog;

// Shared Runnable; the action it performs is selected by kind.
public final class c_2 implements Runnable {
   public final Object target;
   public final int kind;


   /**
    * kind picks the branch: 0 ends the database's transaction, 1 dismisses the dialog, and
    * any other value shows the rewarded-load failure toast.
    */
   public c_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorDatabase)this.target).endTransaction();
         return;
      case 1:
         ((CustomDialog)this.target).dismiss();
         return;
      default:
         H5Bridge bridge = (H5Bridge)this.target;
         String message = bridge.activity.getString(R.string.fail_to_load_rewarded);
         bridge.showToast(message);
      }

   }
}
