/*
 * Base activity that draws content under a transparent status bar and provides a shared,
 * non-cancelable loading dialog. The dialog is built on the first showLoading call. A coroutine
 * then swaps the bee frames in the dialog's image every 50 ms, switching to the main thread for
 * each frame. dialogFlag is the shared stop signal for that loop: onDestroy clears it, and the
 * loop checks it before the first delay and after each frame.
 */
package com.free.vpn.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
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
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    private var h5Dialog: LoadingDialog? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * The frame loop checks this flag. Once it is false the loop returns, so setting it to false
     * stops the animation.
     */
    var dialogFlag: Boolean = true

    /**
     * Frame counter that keeps growing. The frame shown is animIndex modulo the array size, and
     * dismissLoading sets it back to 0.
     */
    var animIndex: Int = 0

    private val beeArr = intArrayOf(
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


    override fun createObserver() {}

    override fun showLoading(message: String) {


        // The dialog and its animation coroutine are created only once. Later calls just show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                cornerRadius(12f)
                maxWidth(R.dimen.dp_110)
                customView(R.layout.layout_bee_dialog)
                TapsellSdkHelper.attachDialogLifecycle(this, this@BaseActivity)
            }

            val v = loadingDialog!!.getCustomView()

            lifecycleScope.launch(Dispatchers.IO) {


                if (!dialogFlag) return@launch

                delay(50)

                while (true) {

                    // Views must be updated on the main thread, so each frame switches there from
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) {

                        // With 18 frames, animIndex 20 shows index 2, which is bee_dark_85. One
                        // full cycle takes about 18 × 50 ms = 900 ms.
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

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        animIndex = 0
    }


    abstract override fun initView(btInstanse: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        val window = getWindow()

// Set transparent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The system only paints the statusBarColor set below when this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = Color.TRANSPARENT

// Ensure content is rendered behind the status bar
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes the frame loop exit at its next check.
        dialogFlag = false
    }

}
