/*
 * Plays the video stored at video/test.mp4 in the app's files directory in a VideoView as soon as
 * the view is set up. The activity closes when playback completes.
 */
package com.free.vpn.ui.h5

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import com.free.vpn.App
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityVideoViewBinding
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class H5VideoActivity : BaseActivity<BaseViewModel, ActivityVideoViewBinding>() {

    var adUrl =
            "https://media.example/page/video-ad/static/video/test.mp4"

    override fun initView(savedInstanceState: Bundle?) {
        setupVideoView()
    }

    private fun setupVideoView() {
        // 设置播放完成监听
        mVB.videoView.setOnCompletionListener {
            // 视频播放完毕后关闭页面
            finish()
        }

        val videoFile = File("${App.context.filesDir.absolutePath}${File.separator}video${File.separator}test.mp4")
        // On API 24 and above, the file is wrapped in a content Uri from the FileProvider with
        // authority "<package>.file_provider". That call throws if the path is outside the
        // provider's configured paths. Older releases use a plain file Uri.
        val videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.file_provider", videoFile)
        } else {
            Uri.fromFile(videoFile)
        }
        mVB.videoView.setVideoURI(videoUri)

        // 开始播放视频
        mVB.videoView.start()
    }
}
