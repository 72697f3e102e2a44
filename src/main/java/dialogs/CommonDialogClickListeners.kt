package dialogs

import android.view.View

/**
 * Click listener of CommonDialog's yes button: dismisses the dialog when autoDismiss is set, then
 * runs block, if any. The no and single OK buttons use the same listener under their own names.
 */
internal open class YesButtonClickListener(
    private val block: (() -> Unit)?,
    private val autoDismiss: Boolean,
    private val dialog: CommonDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (autoDismiss) dialog.dismiss()
        block?.invoke()
    }
}

internal class NoButtonClickListener(block: (() -> Unit)?, autoDismiss: Boolean, dialog: CommonDialog) :
    YesButtonClickListener(block, autoDismiss, dialog)

internal class SingleOkClickListener(block: (() -> Unit)?, autoDismiss: Boolean, dialog: CommonDialog) :
    YesButtonClickListener(block, autoDismiss, dialog)
