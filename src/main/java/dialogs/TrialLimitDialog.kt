/*
 * Shows one of three trial states. applyTrialType stores the state and updates the tip, button
 * text, arrow icon, duration row and hint view. Tapping tvTrial later reports that stored state to
 * listener and then dismisses the dialog, while the close icon only dismisses it. Every binding
 * access uses safe calls, so nothing happens while binding is null.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.dialog.TimeDialog
import com.firebee.secure.vpn.R
import com.free.vpn.databinding.DialogTrialLimitBinding

class TrialLimitDialog(context: Context?, inflate: (LayoutInflater) -> DialogTrialLimitBinding) :
    TimeDialog<DialogTrialLimitBinding>(context, inflate) {

    /**
     * Set by applyTrialType; while it is null, tapping tvTrial dismisses the dialog without
     * notifying listener.
     */
    var trialType: TrialType? = null
    var listener: TrialTypeListener? = null

    fun setTipText(content: String?) {
        binding?.tvTips?.text = content
    }

    fun applyTrialType(type: TrialType) {
        this.trialType = type
        when (type) {
            TrialType.UNUSE -> {
                setTipText("Free Unlimited Speed Experience")
                binding?.apply {
                    tvTrial.text = "GET"
                    ivArrow.setImageResource(R.drawable.speed_low_arrow)
                    // isInvisible keeps the duration row's space in the layout, whereas tvHints is
                    // set to gone and takes no space.
                    llDuration.isInvisible = true
                    tvHints.isVisible = false
                }
            }

            TrialType.USEING -> {
                setTipText("Free Unlimited Speed Experience")
                binding?.apply {
                    tvTrial.text = "DONE"
                    ivArrow.setImageResource(R.drawable.speed_high_arrow)
                    llDuration.isInvisible = false
                    tvHints.isVisible = false
                }
            }

            TrialType.USED -> {
                // Only USED changes the tip text and shows tvHints.
                setTipText("Experience time is over. Do you want to extend the experience time?")
                binding?.apply {
                    tvTrial.text = "Start Free Trial for 7 days"
                    ivArrow.setImageResource(R.drawable.speed_high_arrow)
                    llDuration.isInvisible = false
                    tvHints.isVisible = true
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.tvTrial?.setOnClickListener {
            // The listener gets the type last applied, before dismiss() is called.
            trialType?.let { listener?.onTrialTypeSelected(it) }
            dismiss()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    interface TrialTypeListener {
        fun onTrialTypeSelected(type: TrialType)
    }

    enum class TrialType {
        UNUSE, USEING, USED
    }
}
