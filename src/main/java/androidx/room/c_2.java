package androidx.room;

import app.dialog.BaseDialog;

import com.firebee.secure.vpn.R;
import com.free.vpn.ui.h5.H5Bridge;

import dialogs.CustomDialog;

// Shared Runnable; the action it performs is selected by s.
public final class c_2 implements Runnable {
   public final Object t;
   public final int s;


   /**
    * kind picks the branch: 0 ends the database's transaction, 1 dismisses the dialog, and
    * any other value shows the rewarded-load failure toast.
    */
   public c_2(int kind, Object target) {
      this.s = kind;
      this.t = target;
   }

   @Override
   public final void run() {
      switch(this.s) {
      case 0:
         ((QueryInterceptorDatabase)this.t).endTransaction();
         return;
      case 1:
         CustomDialog dialog = (CustomDialog)this.t;
         ((BaseDialog)dialog).dismiss();
         return;
      default:
         H5Bridge bridge = (H5Bridge)this.t;
         String message = bridge.activity.getString(R.string.fail_to_load_rewarded);
         bridge.showToast(message);
      }

   }
}
