/*
 * Packs one of three deferred actions, chosen by an integer type and two untyped arguments, into a
 * Runnable that can be posted to a handler. Type 0 re-runs a product details query, type 1 updates
 * the user status view of a network detection screen, and any other value shows a payment tips
 * dialog on a premium fragment.
 */
package app.billing;

import com.free.vpn.ui.net.NetDetectedActivity;
import com.free.vpn.ui.premium.PremiumFragment;

import java.util.List;

import lanledor.DetectionResult;

import dialogs.PayResultDialog;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run; arg1 and arg2 must have the types that branch casts them to, or
     * run throws ClassCastException.
     */
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public DelayedTask(int i10, Object obj, Object obj2) {
        this.type = i10;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                List pStrings = (List) this.arg1;
                String productType = (String) this.arg2;
                // Either argument being null throws here, before the query is retried.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pStrings, "$pStrings");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productType, "$productType");
                PayUtil.INSTANCE.queryProductDetails(pStrings, productType);
                break;
            case 1:
                NetDetectedActivity this$0 = (NetDetectedActivity) this.arg1;
                DetectionResult result = (DetectionResult) this.arg2;

                NetDetectedActivity.updateUserStatusView(this$0, result);

                break;
            default:
                PremiumFragment this$01 = (PremiumFragment) this.arg1;
                PayResultDialog.PayResultType type = (PayResultDialog.PayResultType) this.arg2;

                PremiumFragment.showPayTipsDialogNow(this$01, type);

                break;
        }
    }
}
