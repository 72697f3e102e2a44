package app.util

import com.free.vpn.model.UserConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user config the config fetch saves is what every screen reads back, also through a new store. */
@RunWith(RobolectricTestRunner::class)
class UserDataStoreTest {
    @Test
    fun aSavedUserConfigIsReadBackAndOutlivesTheStoreObject() {
        UserDataStore.saveUserConfig(UserConfig(userId = 7, deviceId = "d1", isNew = 1, userCreateTime = "", userCode = "u7", origin = ""))
        assertEquals("u7", UserDataStore.getUserConfig()!!.userCode)
        UserDataStore.nodeStore = MMKV.p("nodes")
        assertEquals(7L, UserDataStore.getUserConfig()!!.userId)
    }
}
