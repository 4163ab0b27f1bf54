/*
 * Exercises the membership features as a new user: the pay page's product list and failed
 * payments, VipPermission's per-feature paywall dialogs, exchange codes and the invite page.
 * device() resets the user to a tourist, installs a global config with the payment and invite
 * switches on, runs autoLogin and waits for vipInfo, so every test starts from the same non-VIP
 * account. until drives the main looper while real network threads answer, and signIn completes a
 * phone login with the SMS code recorded by CloudServer. CloudServer and VipShop change
 * server-side state directly; reloadUserInfo or a newly opened page brings that change into the
 * app.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.app.Activity
import android.os.Looper
import android.view.View
import app.cloud.api.CloudRequests
import app.util.AppInfo
import com.cydafen.ad.AdUtil
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginState
import com.cydafen.cloudinterface.user.model.VipInfo
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgrInitGlobalCfgClosure
import com.cydafen.pdfscan.funclist.dravavia.dialog.QRCodeInviteDialog
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivity
import com.cydafen.pdfscan.funclist.dravavia.invitehome.ActivityInviteFrd
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import com.cydafen.pdfscan.funclist.login.LoginActivity
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.cydafen.pdfscan.funclist.vippermission.VipPermission.VipKey
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import stubs.server.VipShop

/** VIP purchase, the per-feature paywalls, exchange codes and invite friends, as a new user. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    @Before
    fun device() {
        TestPhone.start()
        // clearUserInfo(false) and the IDLE login state reset the User and UserBehavior
        // singletons, which may still hold an earlier test's account in the same JVM.
        User.getInstance().clearUserInfo(false)
        UserBehavior.getInstance().loginState = LoginState.IDLE
        CloudCfgMgr.globalCfg = GlobalBean().apply { aliPaySwitch = 1; inviteSwitch = 1 } // as the stand-in's storage.json
        UserBehavior.getInstance().autoLogin(null)
        // autoLogin gets no callback, so readiness is detected by vipInfo turning non-null.
        until { User.getInstance().vipInfo != null }
    }

    /**
     * Polls [done] for up to 15 seconds of wall-clock time, draining the main looper and then
     * sleeping 20 ms each round. A timeout fails through assertTrue, so it reports as an assertion
     * failure.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Resolves string resources through the application, so the expected toast texts come from the
     * same resources the pages use.
     */
    private fun text(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    /**
     * Logs [phone] in by SMS: a code is requested, CloudServer.smsCode is polled until the server
     * has issued one, and that code is submitted. The wait ends only when the user is no longer a
     * tourist and vipInfo is loaded for the new account; both callbacks are ignored.
     */
    private fun signIn(phone: String) {
        val vm = LoginViewModel()
        vm.sendSmsCode(phone) {}
        until { CloudServer.smsCode(phone) != null }
        vm.loginWithSmsCode(phone, CloudServer.smsCode(phone)) {}
        until { !User.getInstance().isTourist() && User.getInstance().vipInfo != null }
    }

    @Test
    fun payPageListsTheCatalogueAndNoPaymentMakesVip() {
        val pay = Robolectric.buildActivity(ActivityPay::class.java).setup().get()
        val products = pay.binding.payList.adapter as VipPayListAdapter
        // The catalogue from the server must produce exactly three items, with the yearly product
        // preselected.
        until { products.itemCount == 3 }
        assertEquals("Yearly", products.getSelectedProduct()!!.title)
        pay.binding.payOptionOne.performClick() // WeChat is chosen: pay
        pay.binding.payOptionOne.performClick()
        until { ShadowToast.getTextOfLatestToast() == text(R.string.pay_failed_tips) } // WeChat is not installed
        // The next wait looks for the same failure text, so without this reset the earlier toast
        // would satisfy it at once.
        ShadowToast.reset()
        pay.binding.payZfb.performClick()
        pay.binding.payButton.performClick()
        until { ShadowToast.getTextOfLatestToast() == text(R.string.pay_failed_tips) } // Alipay's order stays unpaid
        // The user record is reloaded from the server to show that neither failed payment granted
        // VIP.
        UserBehavior.getInstance().reloadUserInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(User.getInstance().isVip())

        pay.binding.titleBar.findViewById<View>(R.id.common_title_bar_text_more).performClick() // restore VIP: the terms
        // The started activity is read without idling, so the terms page is started directly
        // inside the click.
        assertEquals(WebJSActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        pay.onBackPressed() // a payment was started: no share guide
        assertTrue(pay.isFinishing)
    }

    /** The global config load of each start (AppInitializer): it sets whether ads are shown. */
    private fun loadGlobalCfg() {
        // The key is the app's cloud config key with _global appended, and the same key is given
        // to the closure that applies the result.
        val key = AppInfo.getCloudCfgKey() + "_global"
        var loaded = false
        // loaded is set only after the closure has run, so until returns once the config has been
        // applied and not merely fetched.
        CloudRequests.getCommonStorageCfgAsync(key) { CloudCfgMgrInitGlobalCfgClosure(key)(it); loaded = true }
        until { loaded }
    }

    @Test
    fun checkVipPermissionAsksANewUserAndPassesAVip() {
        loadGlobalCfg()
        assertTrue(AdUtil.adEnabled) // a new user sees ads
        val activity = Robolectric.buildActivity(ExchangeVipActivity::class.java).setup().get() // any page with a paywalled action
        var passed: Boolean? = null
        // passed stays null until the dialog answers, so null means no decision yet.
        VipPermission.checkVipPermission(activity, VipKey.PDF_2_WORD) { _, ok -> passed = ok }
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // a free use is left: the dialog offers it
        assertNull(passed)
        // In this test a single DOC_CONVERT use is enough for the next PDF_2_WORD check to find
        // nothing left.
        VipPermission.recordPermissionUse(VipPermission.VipScene.DOC_CONVERT.scene)
        VipPermission.checkVipPermission(activity, VipKey.PDF_2_WORD) { _, ok -> passed = ok }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick() // used up: closing refuses
        assertEquals(false, passed)

        User.getInstance().vipInfo = VipInfo().apply { isVip = 1; expireTime = 1 } // expired long ago
        // Dialogs are reset so that the next assertion can only see a dialog raised by the OCR
        // check.
        ShadowDialog.reset()
        VipPermission.checkVipPermission(activity, VipKey.OCR) { _, ok -> passed = ok }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The server marks this uid as VIP, and reloadUserInfo pulls the change into the app's
        // User.
        CloudServer.setVip(User.getInstance().loginInfo!!.uid)
        UserBehavior.getInstance().reloadUserInfo()
        until { User.getInstance().isVip() }
        passed = null
        ShadowDialog.reset()
        VipPermission.checkVipPermission(activity, VipKey.OCR) { _, ok -> passed = ok }
        // A VIP is answered inside the call itself, and no dialog is ever created.
        assertEquals(true, passed)
        assertNull(ShadowDialog.getLatestDialog())
        // Loading the global config again after becoming VIP turns the ad flag off.
        loadGlobalCfg()
        assertFalse(AdUtil.adEnabled) // and none for a VIP
    }

    @Test
    fun exchangeCodesAreCheckedByTheServer() {
        val page = Robolectric.buildActivity(ExchangeVipActivity::class.java).setup().get()
        page.viewBinding.exchangeBtn.performClick() // a tourist is sent to log in
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // The same page is reused after signing in, and a click with the field empty gives the
        // enter-a-code toast.
        signIn("13500135000")
        page.viewBinding.exchangeBtn.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Please enter an exchange code" }
        page.viewBinding.editTextSearch.setText("NOSUCHCODE")
        page.viewBinding.exchangeBtn.performClick()
        until { ShadowToast.getTextOfLatestToast() == "This exchange code is not valid" }
        assertFalse(User.getInstance().isVip())

        // An unknown code leaves the user without VIP; only a code registered through VipShop
        // grants it, which is detected by isVip turning true.
        VipShop.addExchangeCode("GIFT30", 30)
        page.viewBinding.editTextSearch.setText("GIFT30")
        page.viewBinding.exchangeBtn.performClick()
        until { User.getInstance().isVip() }
    }

    @Test
    fun invitePageShowsTheServersRecordsAndShares() {
        signIn("13400134000")
        val uid = User.getInstance().loginInfo!!.uid!!
        // The friend is added on the server before the page opens, so the page's first load
        // already contains it.
        VipShop.addInvitedFriend(uid, "Ann")
        val page = Robolectric.buildActivity(ActivityInviteFrd::class.java).setup().get()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.invite_container) as InviteFragment
        // inviteCount reaching 1 signals that the server's records have loaded into the view
        // model.
        until { fragment.viewModel.inviteCount == 1 }
        // The invite code shown on the page must equal the user's uid.
        assertEquals(uid, fragment.viewModel.inviteCode.get())
        assertEquals("Ann", fragment.viewModel.inviteFriends[0].nickName)
        fragment.binding.layoutTop.performClick() // face to face: the server's QR code of the invite link
        assertTrue(ShadowDialog.getLatestDialog() is QRCodeInviteDialog)
        fragment.binding.textShare.performClick()
        // Idling lets the share sheet appear before the latest dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the share sheet
    }
}
