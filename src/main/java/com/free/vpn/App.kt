package com.free.vpn

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.mmkv.MMKV

/** The Application the manifest names: it holds the app-wide context for the code that reads `App.context`. */
class App : Application() {

    companion object {
        @JvmStatic
        lateinit var context: Context

        /** Posts work to the main thread from any thread. */
        @JvmStatic
        val handler = Handler(Looper.getMainLooper())

        /** When the running VPN connection started; SpeedService keeps it across its restarts. */
        var connectStartTime = 0L
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
        // What utilcode's own provider does in a merged manifest: its helpers then find the app from any thread.
        com.blankj.utilcode.util.Utils.init(this)
        com.free.vpn.compoment.ads.TopOnAdManager.getInstance().init(this)
    }
}
