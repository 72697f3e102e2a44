/*
 * Popup that reports a purchase outcome with an icon and message picked by PayResultType. It
 * dismisses itself 2,000 ms after each show() and also closes on an outside tap.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import app.dialog.ActivityDialog
import com.firebee.secure.vpn.R
import com.free.vpn.databinding.DialogPayResultBinding

class PayResultDialog(context: Context) : ActivityDialog<DialogPayResultBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        // The delayed dismiss is posted on the root view, so every call to show() schedules its
        // own close.
        binding.root.postDelayed({
            dismiss()
        }, 2000)
    }

    fun showResult(type: PayResultType) {
        // SUCCESS and RESTORE share the success icon and differ only in their text.
        when (type) {
            PayResultType.SUCCESS -> {
                binding.ivFLag.setImageResource(R.drawable.ic_sub_success)
                binding.tvTips.setText("Get premium successful")
            }

            PayResultType.FAILURE -> {
                binding.tvTips.setText("Get premium failed")
                binding.ivFLag.setImageResource(R.drawable.ic_sub_failure)
            }

            PayResultType.RESTORE -> {
                binding.tvTips.setText("Restore purchase successful")
                binding.ivFLag.setImageResource(R.drawable.ic_sub_success)
            }

            else -> {}
        }
    }

    enum class PayResultType {
        SUCCESS, FAILURE, RESTORE;
    }
}
