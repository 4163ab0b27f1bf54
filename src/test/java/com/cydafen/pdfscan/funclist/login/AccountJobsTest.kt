/*
 * Drives the account flows end to end under Robolectric: the agreement dialog at first start,
 * tourist login, token refresh, SMS phone login, logout and account deletion. Each test starts
 * from the reset in device(), then works real activities, dialogs and the login view model.
 * Requests finish on other threads, so every wait goes through until(), which idles the main
 * looper between polls so their callbacks can run. Toasts and dialog labels are compared against
 * string resources. Dialog buttons are found by their visible text rather than by id.
 */
package com.cydafen.pdfscan.funclist.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginState
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.appmain.ActivitySplash
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import com.cydafen.pdfscan.funclist.profile.ProfileActivity
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import stubs.server.CloudServer

/** The cloud account: tourist login and remote config at start, phone login, profile actions. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** A fresh device (the account singletons outlive a test here) and the app's servers as the local stand-in. */
    @Before
    fun device() {
        TestPhone.start()
        User.getInstance().clearUserInfo(false)
        UserBehavior.getInstance().loginState = LoginState.IDLE
        // A fresh GlobalBean undoes config changes made by other tests, such as loginPrivacySwitch
        // = 0 in loginRefusesWhatTheCodeRefuses, and clears isInviteEnable so the first test can
        // wait for the config to load.
        CloudCfgMgr.globalCfg = GlobalBean()
    }

    /** Idles the main looper until [done] holds, while the requests run on their own threads. */
    private fun until(done: () -> Boolean) {
        // The 15-second deadline is checked before each idle, so a condition that never holds
        // fails with "timed out" instead of hanging the run.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling runs the callbacks that background requests have posted to the main thread.
            // The 20 ms sleep gives those threads time to post their next step.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Resolves a string resource against the application, so expectations follow the resource text
     * and not a literal.
     */
    private fun toast(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    /**
     * If the latest toast already shows this text, the wait returns at once.
     */
    private fun untilToast(res: Int) = until { ShadowToast.getTextOfLatestToast() == toast(res) }

    /**
     * Needs a dialog to have been shown: getLatestDialog() is dereferenced straight away. The
     * result lists the dialog's TextView texts in depth-first order, with button labels included
     * because buttons are TextViews.
     */
    private fun dialogTexts() = ArrayList<String>().also { collect(ShadowDialog.getLatestDialog().window!!.decorView, it) }

    private fun collect(v: View, out: MutableList<String>) {
        (v as? TextView)?.let { out += it.text.toString() }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /**
     * Phone sign-in without the UI: first the code is sent, then the login runs with the code
     * taken from CloudServer for that number.
     */
    private fun signIn(phone: String) {
        val vm = LoginViewModel()
        // Starts at -1 so the wait below holds until the send callback reports, and it ends only
        // on a result of 0.
        var sent = -1
        vm.sendSmsCode(phone) { sent = it }
        until { sent == 0 }
        vm.loginWithSmsCode(phone, CloudServer.smsCode(phone)) {}
        // The login callback is ignored. The wait also needs vipInfo, so it ends only once the
        // account details have loaded after the login.
        until { !User.getInstance().isTourist() && User.getInstance().vipInfo != null }
    }

    @Test
    fun agreeingLogsInTheTouristAndLoadsTheRemoteConfig() {
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        // Lets the splash post its start of the next activity before that intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(splash).nextStartedActivity
        // Builds whichever activity the splash started, loading the class by the intent's
        // component name, so the agreement dialog comes from the real next screen.
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        // Waits for both results of agreeing: the tourist's account info, and the remote config
        // with its invite flag set.
        until { User.getInstance().vipInfo != null && CloudCfgMgr.globalCfg.isInviteEnable }
        assertTrue(User.getInstance().isTourist())
        assertFalse(User.getInstance().isVip())
        assertFalse(User.getInstance().loginInfo!!.uid.isNullOrEmpty())
        assertTrue(CloudCfgMgr.globalCfg.isAliPayEnable)
    }

    @Test
    fun anExpiredTokenLogsInAsTouristAgainAndMainSaysSo() {
        Robolectric.buildActivity(ActivityMain::class.java).setup()
        UserBehavior.getInstance().autoLogin(null)
        until { User.getInstance().vipInfo != null && User.getInstance().loginInfo != null }
        // Saving the corrupted token means the next autoLogin works from stored data, as a later
        // launch would.
        User.getInstance().loginInfo!!.token = "stale"
        User.getInstance().saveUserInfo()
        UserBehavior.getInstance().autoLogin(null) // the refresh of a later launch
        // Ends only when the expiry dialog is showing and the new tourist info has arrived, so
        // both assertions below see the finished refresh.
        until { ShadowDialog.getLatestDialog()?.isShowing == true && User.getInstance().vipInfo != null }
        assertTrue(dialogTexts().contains(toast(R.string.login_expired_title)))
        assertNotEquals("stale", User.getInstance().loginInfo!!.token)
        assertTrue(User.getInstance().isTourist())
    }

    @Test
    fun phoneLoginTurnsTheTouristIntoThePhoneAccount() {
        UserBehavior.getInstance().autoLogin(null)
        until { User.getInstance().vipInfo != null }
        // The tourist's uid is kept so the last assertion can show that phone login binds the
        // number to the same account.
        val tourist = User.getInstance().loginInfo!!.uid
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        b.agreeCheckbox.isChecked = true
        b.loginByPhone.performClick()
        assertTrue(b.verifyCodeRoot.isShown)
        b.etPhone.setText("13800138000")
        // actionText sends the code and secondActionText submits the login. The success toast must
        // appear before the code is read and typed.
        b.actionText.performClick()
        untilToast(R.string.login_send_format_success)
        b.etVerificationCode.setText(CloudServer.smsCode("13800138000"))
        b.secondActionText.performClick()
        // The activity finishes itself when the login succeeds, so finishing marks the end of the
        // asynchronous login.
        until { login.isFinishing }
        assertEquals(toast(R.string.login_status_login_success), ShadowToast.getTextOfLatestToast())
        assertFalse(User.getInstance().isTourist())
        assertEquals(tourist, User.getInstance().loginInfo!!.uid)
        assertEquals("13800138000", User.getInstance().basicInfo!!.mobile)
    }

    @Test
    fun loginRefusesWhatTheCodeRefuses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        assertTrue(b.agreeCheckbox.isShown) // loginPrivacySwitch 1: the user ticks the agreement
        assertFalse(b.agreeCheckbox.isChecked)
        b.loginByPhone.performClick()
        assertEquals(toast(R.string.please_sure_to_agree), ShadowToast.getTextOfLatestToast())
        // Login without the ticked agreement is refused with its own message, before any phone
        // check.
        b.secondActionText.performClick()
        assertEquals(toast(R.string.login_toast_read_and_agree), ShadowToast.getTextOfLatestToast())
        b.agreeCheckbox.isChecked = true
        // With the agreement ticked but the phone field empty, sending is refused as a bad number.
        b.actionText.performClick()
        assertEquals(toast(R.string.login_toast_correct_phone), ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("1380013")
        b.actionText.performClick()
        assertEquals(toast(R.string.login_toast_correct_phone), ShadowToast.getTextOfLatestToast()) // a number of the wrong form
        b.etPhone.setText("13900139000")
        b.secondActionText.performClick()
        // A well-formed number but no code entered. This refusal arrives asynchronously, unlike
        // the checks above, so it is awaited.
        until { ShadowToast.getTextOfLatestToast() == toast(R.string.hok_app_login_common_error) }
        b.actionText.performClick()
        untilToast(R.string.login_send_format_success)
        // A code other than the one issued is refused by the server, and the activity stays open.
        b.etVerificationCode.setText("999999")
        b.secondActionText.performClick()
        untilToast(R.string.login_toast_error_sms_code)
        assertFalse(login.isFinishing)

        CloudCfgMgr.globalCfg.loginPrivacySwitch = 0 // the cloud hides the box: agreeing is the default
        // A new activity is built because the switch is read when the screen is set up.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get().binding
        assertFalse(again.agreeCheckbox.isShown)
        assertTrue(again.agreeCheckbox.isChecked)
    }

    @Test
    fun profileLogsOutToANewTourist() {
        signIn("13700137000")
        val phoneUser = User.getInstance().loginInfo!!.uid
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val root = profile.window.decorView
        // contains rather than equals, since the row may decorate the number.
        assertTrue(root.findViewById<TextView>(R.id.phoneValue).text.contains("13700137000"))
        root.findViewById<View>(R.id.nicknameLayout).performClick() // unbinding the only sign-in is refused
        assertEquals(toast(R.string.unbindExclusive), ShadowToast.getTextOfLatestToast())
        root.findViewById<View>(R.id.logoutText).performClick()
        // Checked without waiting: logout closes the profile at once, while the replacement
        // tourist login arrives later.
        assertTrue(profile.isFinishing)
        until { User.getInstance().vipInfo != null }
        assertTrue(User.getInstance().isTourist())
        assertNotEquals(phoneUser, User.getInstance().loginInfo!!.uid)
    }

    @Test
    fun aboutDestroysTheAccount() {
        signIn("13600136000")
        val phoneUser = User.getInstance().loginInfo!!.uid
        val about = Robolectric.buildActivity(ActivityAbout::class.java).setup().get()
        about.binding.loginView.performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, toast(R.string.public_cancel))
        // Cancel gives nothing observable to wait for, so about two seconds of idling (100 rounds
        // of 20 ms) give any deletion time to happen before the uid is checked.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // Cancel keeps the account
        assertEquals(phoneUser, User.getInstance().loginInfo!!.uid)
        about.binding.loginView.performClick()
        val destroy = ShadowDialog.getLatestDialog()
        // The second click shows a new dialog, and it is the deletion confirmation.
        assertTrue(dialogTexts().contains(toast(R.string.destroy_account_title)))
        clickText(destroy.window!!.decorView, toast(R.string.private_ok))
        untilToast(R.string.destroy_account_success)
        until { User.getInstance().vipInfo != null }
        assertTrue(User.getInstance().isTourist())
        assertNotEquals(phoneUser, User.getInstance().loginInfo!!.uid)
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, then a climb to its
     * nearest clickable ancestor, because the label may sit inside a clickable row. Returns true
     * on a match whatever performClick returns, and false if nothing matches.
     */
    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var target: View = v
            while (!target.isClickable && target.parent is View) target = target.parent as View
            return target.performClick().let { true }
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
        return false
    }
}
