/*
 * Four unrelated single-call actions share one Runnable, chosen by kind. Kind 0 closes the Room
 * database through AutoCloser, 1 reports an exceeded time limit, 2 adjusts the download screen's
 * navigation margin, and any other value reports a successful Tapsell Plus initialization. target
 * must have the type its kind casts to.
 */
package androidx.room;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.free.vpn.ui.premium.DownloadFragment;

import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworks;

// Shared Runnable; the action it performs is selected by kind.
public final class a_2 implements Runnable {
   public final Object target;
   public final int kind;


   public a_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // The checked IOException is rethrown as UncheckedIOException because Runnable.run cannot
         // declare it.
         try { ((AutoCloser)this.target).closeDatabaseIfOpen(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
         return;
      case 1:
         ((DelayMetCommandHandler)this.target).onTimeLimitExceeded(null);
         return;
      case 2:
         ((DownloadFragment)this.target).adjustNavMargin();
         return;
      default:
         ((TapsellPlusInitListener)this.target).onInitializeSuccess(AdNetworks.TAPSELLPLUS);
      }
   }
}
