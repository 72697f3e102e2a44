package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Dialog whose view comes from the binder it is given, rather than from ViewBindingDialog's
 * reflection. binding stays null until the first show() runs onCreate.
 */
open class TimeDialog<VB : ViewBinding>(
    context: Context?,
    private val inflate: (LayoutInflater) -> VB
) : BaseDialog(context!!) {

    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater).also { setContentView(it.root) }
    }
}
