package com.free.vpn

import android.app.Application
import android.content.Context

/** The Application the manifest names: it holds the app-wide context for the code that reads `App.context`. */
class App : Application() {

    companion object {
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
