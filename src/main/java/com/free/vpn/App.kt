package com.free.vpn

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

/** The Application the manifest names: it holds the app-wide context for the code that reads `App.context`. */
class App : Application() {

    companion object {
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
    }
}
