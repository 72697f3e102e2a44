/*
 * Runs one of seven deferred actions chosen by kind. Kinds 0 to 5 each call into a single object:
 * they execute a Room statement, stop a coroutine worker, finish the ad video web page, clear the
 * home screen's loading and restoring state, start the home screen's subscribe flow, or resume a
 * premium purchase. Any other kind sets up Firebase Messaging proxy notifications. It reads a flag
 * from the messaging shared preferences, decides from the app manifest meta-data whether
 * notification delegation is enabled, and on API 29 and later runs ProxyNotificationTask
 * synchronously on the calling thread.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.work.CoroutineWorker;

import com.free.vpn.AppViewModelHolder;
import com.free.vpn.base.BaseActivity;
import com.free.vpn.model.StoreItemInfo;
import com.free.vpn.ui.h5.AdVideoWebViewActivity;
import com.free.vpn.ui.home.HomeV2Activity;
import com.free.vpn.ui.home.fragment.HomeFragment;
import com.free.vpn.ui.premium.PremiumFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import notifications.ProxyNotificationTask;

// Shared Runnable; the action it performs is selected by kind.
public final class n_2 implements Runnable {
   public final Object target;
   public final int kind;


   public n_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((QueryInterceptorStatement)this.target).execute();
         return;
      case 1:
         ((CoroutineWorker)this.target).onStopped();
         return;
      case 2:
         Activity activity = (AdVideoWebViewActivity)this.target;
         activity.finish();
         return;
      case 3:
         BaseActivity homeActivity = (HomeV2Activity)this.target;
         homeActivity.dismissLoading();
         // The shared AppViewModel's restoring flag and loading LiveData are both reset, along
         // with the activity's own loading dialog.
         AppViewModelHolder.getAppViewModel().setRestoring(false);
         AppViewModelHolder.getAppViewModel().getShowLoading().setValue(Boolean.FALSE);
         return;
      case 4:
         HomeFragment.onSubscribeFlow((HomeFragment)this.target);
         return;
      case 5:
         PremiumFragment fragment = (PremiumFragment)this.target;
         fragment.dismissLoading();
         StoreItemInfo selectedItem = fragment.premiumItemAdapter.getSelectedItem();
         // With no item selected, the loading indicator is still dismissed but no purchase starts.
         if(selectedItem != null) {
            fragment.getPremium(selectedItem);
         }
         break;
      default:
         Context context = ((FirebaseMessaging)this.target).d;
         // Preferences are read from the application context, or from the stored context when the
         // application context is null.
         Context appContext = context.getApplicationContext();
         // Proxy notifications are set up only once; the manifest may turn delegation off.
         if(!(appContext == null ? context : appContext).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
            // Delegation defaults to true whenever the manifest value cannot be read: no
            // PackageManager, no ApplicationInfo, no meta-data key, or an unknown package name.
            boolean delegationEnabled;
            try {
               Context packageContext = context.getApplicationContext();
               PackageManager packageManager = packageContext.getPackageManager();
               if(packageManager != null) {
                  // Without GET_META_DATA, metaData would be null.
                  ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), PackageManager.GET_META_DATA);
                  if(applicationInfo != null) {
                     BaseBundle metaData = applicationInfo.metaData;
                     // An explicit manifest entry takes priority; for example, a false value there
                     // turns delegation off.
                     if(metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                     } else {
                        delegationEnabled = true;
                     }
                  } else {
                     delegationEnabled = true;
                  }
               } else {
                  delegationEnabled = true;
               }
            } catch (PackageManager.NameNotFoundException e) {
               delegationEnabled = true;
            }

            // Proxy notification setup is attempted only on API 29 and later.
            if(Build.VERSION.SDK_INT < 29) {
               Tasks.forResult(null);
            } else {
               // ProxyNotificationTask runs inline on this thread with the source it completes,
               // and only while the initialized preference is still false.
               TaskCompletionSource source = new TaskCompletionSource<>();
               (new ProxyNotificationTask(context, delegationEnabled, source)).run();
               source.getTask();
            }
         }
      }

   }
}
