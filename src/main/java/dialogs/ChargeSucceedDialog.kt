package dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dialog.ActivityDialog
import com.free.vpn.databinding.DialogChargeSucceedBinding

internal class ChargeSucceedDialog(context: FragmentActivity) :
    ActivityDialog<DialogChargeSucceedBinding>(context) {
    /**
     * Defaults to a no-op. The tap dismisses the dialog, then runs okAction.
     */
    internal var okAction: () -> Unit = DoNothingActionA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvOk.setOnClickListener { dismiss(); okAction() }
    }
}
