/*
 * Owns the process-wide Tapsell init flag that both adapters read and TapsellInitListener writes.
 * Beside it sit shared preallocated instances, three interface overrides, and guard helpers that
 * throw IllegalArgumentException or IllegalStateException on a false condition. Its instances
 * carry no state of their own.
 */
package com.free.vpn.compoment.ads.tapsellplusadapter

import androidx.lifecycle.LifecycleOwner

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.gms.internal.ads.as0
import com.google.android.gms.internal.ads.c11
import com.google.android.gms.internal.ads.fu0
import com.google.android.gms.internal.ads.gr0
import com.google.android.gms.internal.ads.jl0
import com.google.android.gms.internal.ads.ka0
import com.google.android.gms.internal.ads.lx2
import com.google.android.gms.internal.ads.qx2
import com.google.android.gms.internal.ads.yr

import java.lang.reflect.Constructor

import com.afollestad.materialdialogs.MaterialDialog

import r5.la_2

import w5.m1_2
import w5.p1_2

class TapsellSdkHelper : as0, lx2, m1_2<Any?> {

    /**
     * Resolved by name at each call; it throws ClassNotFoundException, ClassCastException if the
     * class is not a qx2 subtype, or NoSuchMethodException if there is no public no-argument
     * constructor.
     */
    override fun zza_3(): Constructor<*> =
        Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(qx2::class.java)
            .getConstructor()

    /**
     * p1_2.a is only evaluated; the block ignores it and returns la_2.t.zza_3().zzs().
     */
    override fun zza_5(): Any? =
        p1_2.a.let { la_2.t.zza_3().zzs() }

    /**
     * Any argument that is not a gr0, null included, makes the cast throw before zza runs.
     */
    override fun zza_4(o: Any?) {
        (o as gr0).zza()
    }

    companion object {
        // Whether TapsellPlus has been initialized successfully.
        @JvmField
        var sdkInitialized = false

        @JvmField
        val defaultInstance = TapsellSdkHelper()

        @JvmField
        val adsInternalHandler = jl0(0)

        @JvmField
        val sharedInstance = TapsellSdkHelper()

        @JvmField
        val adsInternalCallback = c11(0)

        @JvmField
        val adsInternalWorker = fu0(1)

        @JvmField
        val commonInstance = TapsellSdkHelper()

        @JvmField
        val globalInstance = TapsellSdkHelper()

        @JvmStatic
        fun requireTrueWithMessage(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireStateWithMessage(message: String, value: Boolean) {
            if (!value) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun requireState(value: Boolean) {
            if (!value) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun logDebugMessage(message: String) {
            // Logs only when the call yields true; a non-Boolean result throws ClassCastException.
            if (yr.a.d() as Boolean) {
                ka0.zze(message)
            }
        }

        @JvmStatic
        fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun attachDialogLifecycle(dialog: MaterialDialog, owner: LifecycleOwner?) {
            dialog.lifecycleOwner(owner)
        }
    }
}
