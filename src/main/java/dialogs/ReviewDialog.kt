/*
 * Rating prompt: the close icon just dismisses it, while any rating change dismisses it and then
 * runs callback if one is set.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import app.dialog.ActivityDialog
import com.free.vpn.databinding.DialogReviewBinding

class ReviewDialog(context: Context) : ActivityDialog<DialogReviewBinding>(context) {

    var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // rating and fromUser are ignored, so any change, not only a user tap, triggers the
        // callback.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            dismiss()
            callback?.invoke()
        }
    }
}
