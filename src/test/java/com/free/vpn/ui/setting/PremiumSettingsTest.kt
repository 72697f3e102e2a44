/*
 * Checks that premium protocols and Smart DNS are gated on VIP status. tapHydraAndSmartDns taps
 * the second protocol row and then the Smart DNS toggle. One test runs it as a free user and one
 * as a VIP. Each test then checks whether the premium screen was started, which protocol settings
 * shows, and whether smart_dns was stored in configStore.
 */
package com.free.vpn.ui.setting

import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.ui.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Premium protocols and Smart DNS: the premium prompt for a free user, the choice saved for a VIP one. */
@RunWith(RobolectricTestRunner::class)
class PremiumSettingsTest {
    /**
     * The protocol is tapped before SettingActivity is built, so settings shows whatever was
     * stored.
     */
    private fun tapHydraAndSmartDns(): Pair<ProtocolsActivity, SettingActivity> {
        val protocols = Robolectric.buildActivity(ProtocolsActivity::class.java).setup().get()
        // Position 1 is the row that the VIP test expects to read as R.string.hydra.
        protocols.mVB.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mVB.ivToggle2.performClick()
        return protocols to settings
    }

    @Test
    fun aFreeUserGetsThePremiumPromptAndNothingIsSaved() {
        val (protocols, settings) = tapHydraAndSmartDns()
        assertEquals(PremiumActivity::class.java.name, shadowOf(protocols).nextStartedActivity.component!!.className)
        assertEquals(PremiumActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // For a free user the protocol stays at R.string.smart.
        assertEquals(protocols.getString(R.string.smart), settings.mVB.tvSelectProtocol.text.toString())
        assertFalse(settings.mVB.ivToggle2.isChecked)
        assertFalse(UserDataStore.configStore.getBoolean("smart_dns", false))
    }

    @Test
    fun aVipUsersChoicesAreSavedAndShownInSettings() {
        // The rights as the server's user-rights answer is saved.
        UserDataStore.nodeStore.putString("tag_user_rights", """{"is_vip":1}""")
        val (protocols, settings) = tapHydraAndSmartDns()
        // A null intent means no premium prompt was started.
        assertNull(shadowOf(protocols).nextStartedActivity)
        assertNull(shadowOf(settings).nextStartedActivity)
        assertEquals(protocols.getString(R.string.hydra), settings.mVB.tvSelectProtocol.text.toString())
        assertTrue(settings.mVB.ivToggle2.isChecked)
        assertTrue(UserDataStore.configStore.getBoolean("smart_dns", false))
    }
}
