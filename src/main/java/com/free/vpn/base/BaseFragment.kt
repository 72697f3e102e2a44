/*
 * Base fragment with the same bee-frame loading dialog as BaseActivity, plus view-lifecycle
 * cleanup and hiding the keyboard on pause. On first use, showLoading builds the dialog against
 * the host activity. It then starts a coroutine in the fragment's lifecycleScope that swaps frames
 * every 50 ms on the main thread while dialogFlag is true. onDestroyView clears the flag, then
 * dismisses and drops the dialog. The next showLoading after the view is recreated therefore
 * builds a fresh dialog and loop.
 */
package com.free.vpn.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.firebee.secure.vpn.R
import com.free.vpn.compoment.ads.tapsellplusadapter.TapsellSdkHelper
import com.afollestad.materialdialogs.MaterialDialog as LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {


    private var loadingDialog: LoadingDialog? = null

    var dialogFlag: Boolean = true

    var animIndex: Int = 0

    /**
     * Eighteen frames, bee_dark_83 to bee_dark_100, visible within the module.
     */
    internal val beeArr = intArrayOf(
        R.drawable.bee_dark_83,
        R.drawable.bee_dark_84,
        R.drawable.bee_dark_85,
        R.drawable.bee_dark_86,
        R.drawable.bee_dark_87,
        R.drawable.bee_dark_88,
        R.drawable.bee_dark_89,
        R.drawable.bee_dark_90,
        R.drawable.bee_dark_91,
        R.drawable.bee_dark_92,
        R.drawable.bee_dark_93,
        R.drawable.bee_dark_94,
        R.drawable.bee_dark_95,
        R.drawable.bee_dark_96,
        R.drawable.bee_dark_97,
        R.drawable.bee_dark_98,
        R.drawable.bee_dark_99,
        R.drawable.bee_dark_100,
    )


    override fun showLoading(message: String) {


        if (loadingDialog == null) {
            // Set back to true here because onDestroyView sets it to false. Without this, a dialog
            // rebuilt after the view is recreated would never animate.
            dialogFlag = true
            // requireActivity throws if the fragment is not attached, so showLoading must only be
            // called while the fragment is attached.
            loadingDialog = LoadingDialog(requireActivity()).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                cornerRadius(12f)
                maxWidth(R.dimen.dp_110)
                customView(R.layout.layout_bee_dialog)
                TapsellSdkHelper.attachDialogLifecycle(this, this@BaseFragment)
            }

            val v = loadingDialog!!.getCustomView()

            lifecycleScope.launch(Dispatchers.IO) {


                if (!dialogFlag) return@launch

                delay(50)

                while (true) {

                    withContext(Dispatchers.Main) {

                        // The frame index wraps with modulo: animIndex 18 maps back to index 0,
                        // which is bee_dark_83.
                        v.findViewById<ImageView>(R.id.progressBar)
                            .setImageResource(beeArr.get(animIndex % beeArr.size))

                        animIndex++

                    }


                    if (!dialogFlag) return@launch

                    delay(50)

                }

            }
        }
        loadingDialog?.show()
    }

    /**
     * Only hides the dialog and restarts the frame count. The instance is kept for the next
     * showLoading.
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
        animIndex = 0
    }

    private fun loadingAnim() {}

    override fun createObserver() {}

    override fun initData() {}

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {}

    override fun lazyLoadTime(): Long {
        return 300L
    }

    override fun onPause() {
        super.onPause()
        // Hide the soft keyboard when leaving the fragment
        val hostActivity: Activity? = activity
        // The keyboard is hidden only when the fragment is still attached and some view in the
        // activity holds focus, because that view's window token is needed.
        if (hostActivity != null) {
            val currentFocus = hostActivity.currentFocus
            if (currentFocus != null) {
                val inputMethodManager =
                    hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogFlag = false
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
