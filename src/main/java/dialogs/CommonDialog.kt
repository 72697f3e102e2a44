/*
 * Prompt with either a yes/no button pair or a single OK button, plus a tip line. The button texts
 * and click handlers are set after creation through the setters. The yes and no setters hand the
 * handler, the auto-dismiss flag and the dialog itself to a per-button click listener. onCreate
 * writes placeholder tip text and a dismiss-only no handler, which overwrite any tip text or no
 * handler set before it runs. show() returns without showing for a finishing or destroyed Activity
 * host.
 */
package dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.dialog.ActivityDialog
import com.firebee.secure.vpn.R
import com.free.vpn.databinding.DialogCommonBinding

class CommonDialog(context: Context) : ActivityDialog<DialogCommonBinding>(context) {

    /**
     * Shorthand that always auto-dismisses; forwards to the three-argument overload.
     */
    fun setYesButton(yes: String?, block: () -> Unit) = setYesButton(yes, true, block)

    fun setNoButton(no: String?, block: () -> Unit) = setNoButton(no, true, block)

    fun setYesButton(
        yes: String? = null,
        autoDismiss: Boolean = true,
        block: () -> Unit
    ) {
        // A null label falls back to the localized R.string.ok text.
        binding.tvYes.text = yes ?: context.getString(R.string.ok)
        binding.tvYes.setOnClickListener(
            YesButtonClickListener(
                block,
                autoDismiss,
                this
            )
        )
    }

    fun setNoButton(
        no: String? = null,
        autoDismiss: Boolean = true,
        block: () -> Unit
    ) {
        binding.tvNo.text = no ?: context.getString(R.string.cancel)
        binding.tvNo.setOnClickListener(
            NoButtonClickListener(
                block, autoDismiss, this
            )
        )
    }

    /**
     * Shows tvSingleOk and hides btnGroup, so the yes and no buttons become unreachable; a null
     * onOkClick is passed through as is.
     */
    fun setSingleOkButton(autoDismiss: Boolean = true, onOkClick: (() -> Unit)? = null) {
        binding.tvSingleOk.isVisible = true
        binding.btnGroup.isVisible = false
        binding.tvSingleOk.setOnClickListener(
            SingleOkClickListener(onOkClick, autoDismiss, this)
        )
    }

    fun setTipText(content: String) {
        binding?.tvTips.apply {
            this?.text = content
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding.tvTips.text = "This is tips"
        binding.tvNo.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        try {
            // An Activity host that is finishing or destroyed makes show() return before
            // super.show().
            if (context is Activity) {
                if ((context as Activity).isFinishing) {
                    return
                }
                if ((context as Activity).isDestroyed) {
                    return
                }
            }
            if ((context as Fragment).isDetached) {
                return
            }
            if ((context as Fragment).isRemoving) {
                return
            }
        } catch (e: Exception) {
            // A host that can't be checked still gets the dialog shown
        }
        super.show()
    }
}
