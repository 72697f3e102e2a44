/*
 * Runs the account screens against a local FirebeeServer that is restarted for each test. The
 * server's verification mails appear as lines printed to standard output, so setup sends
 * System.out into a buffer and mailedCode reads the code from it. All tests share one device id,
 * and each waits for the device's user config first. signUp and logIn fill in a screen, press its
 * button and return it either finished or showing a new toast. The tests then read the next
 * started activity, the toasts and the stored user data.
 */
package com.free.vpn.ui.user

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.home.HomeV2Activity
import firebeeserver.FirebeeServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account screens as a new user goes through them, against the replacement server: sign up with
 * the mailed code, log in, the account page, log out; the login screen's own errors; a password reset.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: FirebeeServer
    /**
     * Collects everything printed after setup, including the server's mail lines.
     */
    private val mail = ByteArrayOutputStream()
    /**
     * Kept so stop can restore standard output; otherwise later output would keep going into the
     * buffer.
     */
    private val stdout = System.out

    @Before
    fun start() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        // Autoflush makes each printed line reach the buffer at once, so waitFor can see it.
        System.setOut(PrintStream(mail, true))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The app's start fetches the config; the account calls need the device's user config.
        appViewModel.getAllConfig()
        waitFor { UserDataStore.getUserConfig() != null }
    }

    @After
    fun stop() {
        System.setOut(stdout)
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * Polls for up to 10 s, running pending main-looper tasks and sleeping 10 ms between checks so
     * server replies can arrive. The last assert fails the test on timeout instead of letting it
     * carry on.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun mailedCode(email: String): String {
        val pattern = Regex("mail to $email: your verification code is (\\d+)")
        waitFor { pattern.containsMatchIn(mail.toString()) }
        // Takes the first match in the buffer; signUp and the reset test clear the buffer just
        // before requesting a code, so an older code for the same address can't be picked.
        return pattern.find(mail.toString())!!.groupValues[1]
    }

    /**
     * Robolectric removes the intent it returns, so two calls give two different started
     * activities, or null once none is left.
     */
    private fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun signUp(email: String, password: String): SignUpActivity {
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        screen.mVB.inputEmail.setText(email)
        mail.reset()
        screen.mVB.tvSendCode.performClick()
        screen.mVB.inputPwd.setText(password)
        screen.mVB.inputCode.setText(mailedCode(email))
        // Register is pressed only once the send-code step has disabled its button.
        waitFor { !screen.mVB.tvSendCode.isEnabled } // the 60 s countdown
        screen.mVB.tvRegister.performClick()
        waitFor { screen.isFinishing }
        return screen
    }

    private fun logIn(email: String, password: String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.mVB.inputEmail.setText(email)
        screen.mVB.inputPwd.setText(password)
        // The toast count is taken before the click, so a failure toast is told apart from earlier
        // ones.
        val toasts = ShadowToast.shownToastCount()
        screen.mVB.tvLogin.performClick()
        waitFor { screen.isFinishing || ShadowToast.shownToastCount() > toasts }
        return screen
    }

    @Test
    fun signUpLogInSeeTheAccountAndLogOut() {
        val email = "bee@example.org"
        assertEquals(AccountActivity::class.java.name, nextScreen(signUp(email, "secret-pass")))
        // After sign-up the user config holds the new account's code, which the account page must
        // show.
        val accountCode = UserDataStore.getUserConfig()!!.userCode
        assertEquals(AccountActivity::class.java.name, nextScreen(logIn(email, "secret-pass")))

        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertEquals(email, account.mVB.tvMail.text.toString())
        assertEquals(accountCode, account.mVB.tvUid.text.toString())
        account.mVB.rowLogOut.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_yes)!!.performClick()
        waitFor { account.isFinishing }
        assertEquals("", UserDataStore.getEmail())
        // Logging out clears the e-mail and switches the user config to a different code.
        assertTrue(accountCode != UserDataStore.getUserConfig()!!.userCode) // back to the device's user
    }

    @Test
    fun aGuestReachesTheLogInFromTheDrawerAndALoggedInUserTheAccount() {
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        // For a guest, position 0 of the drawer menu leads to the login offer.
        home.mVB.includeDrawer.rvMenu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ShowLoginActivity::class.java.name, nextScreen(home))
        val offer = Robolectric.buildActivity(ShowLoginActivity::class.java).setup().get()
        offer.mVB.tvLogin.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(offer))
        signUp("bumble@example.org", "secret-pass")
        logIn("bumble@example.org", "secret-pass")
        // After logIn, the same drawer's sign-in entry opens the account page instead.
        home.mVB.includeDrawer.tvSignIn.performClick()
        assertEquals(AccountActivity::class.java.name, nextScreen(home))
    }

    @Test
    fun aWrongPasswordAndAnEmptyEmailEachGiveTheirMessageAndStay() {
        signUp("wasp@example.org", "secret-pass")
        val wrong = logIn("wasp@example.org", "not-the-password")
        assertEquals("wrong e-mail or password", ShadowToast.getTextOfLatestToast())
        assertFalse(wrong.isFinishing)

        val empty = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        empty.mVB.inputPwd.setText("secret-pass")
        empty.mVB.tvLogin.performClick()
        // The empty e-mail is caught on the form as a field error, with no server call.
        assertEquals(empty.getString(R.string.empty_toast), empty.mVB.etEmail.error.toString())
        assertFalse(empty.isFinishing)
    }

    @Test
    fun signingUpATakenEmailGivesOneMessage() {
        signUp("moth@example.org", "secret-pass")
        val again = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        again.mVB.inputEmail.setText("moth@example.org")
        again.mVB.inputPwd.setText("secret-pass")
        // No code was requested; the taken address is what gets reported.
        again.mVB.inputCode.setText("123456")
        val before = ShadowToast.shownToastCount()
        again.mVB.tvRegister.performClick()
        waitFor { ShadowToast.shownToastCount() > before }
        // Running the looper once more before counting shows exactly one toast, not a second
        // message arriving late.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, ShadowToast.shownToastCount())
        assertEquals(again.getString(R.string.email_exist), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun aResetWithTheMailedCodeLetsTheUserLogInWithTheNewPassword() {
        signUp("ant@example.org", "old-password")
        val reset = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        reset.mVB.inputEmail.setText("ant@example.org")
        mail.reset()
        reset.mVB.tvSendCode.performClick()
        reset.mVB.inputPwd1st.setText("new-password")
        reset.mVB.inputPwd2nd.setText("new-password")
        reset.mVB.inputCode.setText(mailedCode("ant@example.org"))
        reset.mVB.tvRegister.performClick()
        waitFor { reset.isFinishing }
        assertEquals("Reset password successful", ShadowToast.getTextOfLatestToast())

        // After the reset, the old password no longer finishes the login screen.
        assertFalse(logIn("ant@example.org", "old-password").isFinishing)
        assertEquals(AccountActivity::class.java.name, nextScreen(logIn("ant@example.org", "new-password")))
    }
}
