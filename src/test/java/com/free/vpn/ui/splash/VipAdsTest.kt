package com.free.vpn.ui.splash

import androidx.fragment.app.FragmentActivity
import app.util.UserDataStore
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.ui.redeem.RedeemActivity
import firebeeserver.Backend
import firebeeserver.FirebeeServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import adslot.AdSlot

/** A user who has become VIP sees no splash ad and no interstitial. */
@RunWith(RobolectricTestRunner::class)
class VipAdsTest {
    private val server = FirebeeServer(Path.of("stubs/server/data"))

    @After
    fun stop() {
        server.stop()
        System.clearProperty("server.url")
    }

    @Test
    fun aVipUserGetsNoSplashAdAndNoInterstitial() {
        useServer(server, "5e1f00d0c0ffee03")
        runSplash() // the first start fetches the ad config and builds the slots
        val redeem = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        redeem.mVB.inputRedeem.setText("FIREBEE-VIP-7")
        redeem.mVB.doRedeem.performClick()
        idleUntil { AppViewModelHolder.appViewModel.isVip.value == true && UserDataStore.getUserRights()?.isVip == 1 }

        assertFalse(runSplash().isAdPlay)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var next = false
        TopOnAdManager.getInstance().showInterstitial(AdSlot.INTE_004, screen, false) { next = true }
        idleUntil { next }
        assertEquals(0, UserDataStore.getAdDisplay()!!.splashCount)
        assertEquals(0, UserDataStore.getAdDisplay()!!.interstitialCount)
    }

    @Test
    fun aVipThatTheRightsPollFindsEndsWhenItsExpiryPasses() {
        useServer(server, "5e1f00d0c0ffee04")
        val vm = AppViewModelHolder.appViewModel
        var ready = false
        vm.getAllConfig { ready = true }
        idleUntil { ready }
        UserDataStore.nodeStore.putString("tag_user_rights", "") // no VIP known here yet
        vm.isVip.value = false
        // The user paid elsewhere: the server's VIP runs out three seconds from now.
        val users = Backend::class.java.getDeclaredField("byDevice").apply { isAccessible = true }.get(server.backend()) as Map<*, *>
        val user = users["5e1f00d0c0ffee04"]!!
        val expiry = System.currentTimeMillis() + 3_000
        user.javaClass.getDeclaredField("vipExpiry").apply { isAccessible = true }.setLong(user, expiry)
        vm.onUserRightInterval()
        idleUntil { vm.isVip.value == true }
        Thread.sleep(maxOf(0L, expiry + 200 - System.currentTimeMillis())) // the server's clock passes the expiry
        idleUntil { vm.isVip.value == false } // the rights refresh set for the expiry
    }
}
