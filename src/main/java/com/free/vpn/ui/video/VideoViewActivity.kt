/*
 * Activity bound to ActivityVideoViewBinding with the base view model; initView is empty, so
 * nothing is configured here.
 */
package com.free.vpn.ui.video

import android.os.Bundle
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityVideoViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoViewActivity : BaseActivity<BaseViewModel, ActivityVideoViewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

}
