package dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dialog.ActivityDialog
import com.free.vpn.databinding.DialogChargeSucceedBinding

internal class ChargeSucceedDialog(context: FragmentActivity) :
    ActivityDialog<DialogChargeSucceedBinding>(context) {
    /**
     * Defaults to a no-op. The tap does not dismiss, so okAction must close the dialog if needed.
     */
    internal var okAction: () -> Unit = DoNothingActionA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvOk.setOnClickListener { okAction() }
    }
}
