package com.cydafen.pdfscan.funclist.tabme

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppInfo
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.appmain.ActivitySplash
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.tabnav.TabName
import com.cydafen.pdfscan.funclist.vippay.ActivityPay
import com.tencent.bugly.beta.Beta
import g.modules.common.kv.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Me tab's rows, the About page's egg and the notification shortcuts. */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest {

    // as on a phone, the app's process is named after its package: Bugly's upgrade module starts only there
    private val process = ProcessBuilder("bash", "-c", "exec -a com.cydafen.pdfscan sleep 600").start()

    @Before
    fun device() {
        // Robolectric reports this pid as the app's own, and exec -a makes that process's command
        // line read com.cydafen.pdfscan.
        ShadowProcess.setPid(process.pid().toInt())
        TestPhone.start()
    }

    @After
    fun end() {
        // Ends the 600-second sleep so it does not outlive the test.
        process.destroy()
    }

    /** Idles the main looper until [done] holds, giving background threads time. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 200 rounds, about four seconds. If [done] never holds it returns quietly, and
        // the assert that follows fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun meTab(): ActivityMain {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.tabNavigator.selectTab(TabName.TAB_ME)
        // The tab's rows are inflated later, so the row this test clicks marks the tab as ready.
        idleUntil { main.findViewById<View>(R.id.placeholder_buy_layout) != null }
        return main
    }

    /** A first launch: the splash hands on to the welcome page, where the user agrees (the SDKs and remote config start). */
    private fun agree() {
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash's next page is built from whatever class its intent names.
        val intent = shadowOf(splash).nextStartedActivity
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_agree)?.performClick() // once per JVM: the settings outlive a test
    }

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun aboutShowsTheVersionAndEightTapsOnTheEggOpenTheDeveloperPage() {
        val main = meTab()
        main.findViewById<View>(R.id.placeholder_buy_layout).performClick()
        val intent = started(main)
        val about = Robolectric.buildActivity(ActivityAbout::class.java, intent).setup().get()
        assertEquals("V4.10.08", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
        val egg = about.findViewById<View>(R.id.egg_view)
        // Seven taps start nothing; the eighth opens the developer page.
        repeat(7) { egg.performClick() }
        assertEquals(null, shadowOf(about).nextStartedActivity)
        egg.performClick()
        val dev = started(about)
        assertEquals("com.cydafen.pdfscan.funclist.dev.ActivityEgg", dev.component!!.className)
        assertTrue(dev.getBooleanExtra("extra_tag_dev", false))
    }

    @Test
    fun checkForUpdatesStartsBuglysUpgradeCheck() {
        // Taken before agree(), because Bugly's delay counts from its init during agree().
        val agreed = System.currentTimeMillis()
        agree()
        val main = meTab()
        // Bugly's own thread starts the upgrade module initDelay after init
        while (System.currentTimeMillis() < agreed + Beta.initDelay + 3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        // Waiting three seconds past initDelay lets the upgrade module start before the click.
        main.findViewById<View>(R.id.placeholder_exchange_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Bugly answers at once from the strategy its failed start-up request left, or says it is checking while its own request is out; no run here reaches its server
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf(Beta.strToastYourAreTheLatestVersion, Beta.strToastCheckingUpgrade))
    }

    @Test
    fun aMinuteAfterLaunchMainAsksForFiveStarsButNotAgainWithinTwoHoursNorOnceRated() {
        agree() // the remote config names this channel for five stars
        // The remote config loads off the main thread, so the five-star flag is polled for.
        idleUntil { CloudCfgMgr.globalCfg.activityBean.isFiveStarEnable() }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup()
        // Two minutes ago is past the one-minute mark, so the next resume asks.
        AppInfo.launchTime = System.currentTimeMillis() - 2 * 60_000L // main was opened two minutes ago
        main.pause().resume()
        val ask = ShadowDialog.getLatestDialog()
        // The number of dialogs shown so far. A resume that asked again would raise it.
        val shown = ShadowDialog.getShownDialogs().size
        val views = { text: String -> ArrayList<View>().also { ask.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) } }
        assertTrue(ask.isShowing)
        // The title is formatted with "30 days" and appears exactly once.
        assertEquals(1, views(main.get().getString(R.string.common_dialog_rate_title, "30 days")).size)
        main.pause().resume()
        assertEquals(shown, ShadowDialog.getShownDialogs().size) // asked less than two hours ago
        views(main.get().getString(R.string.common_dialog_rate_never_rate))[0].performClick()
        // Three hours ago clears the two-hour gap, so only the never-rate answer keeps the next
        // resume from asking.
        KeyValueStore.getInstance().putLong("key_star5_last_time", System.currentTimeMillis() - 3 * 3600_000L)
        main.pause().resume()
        assertEquals(shown, ShadowDialog.getShownDialogs().size) // the user said they have rated
    }

    @Test
    fun clearCacheEmptiesTheTempFolderAndShowsTheNewSize() {
        // 3 * 1024 * 1024 bytes, which the tab shows as 3M.
        val junk = File(DirsDefine.cacheTempDir, "junk.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 * 1024 * 1024)) }
        val main = meTab()
        val size = main.findViewById<TextView>(R.id.placeholder_description)
        // The size is worked out off the main thread, so the text is polled for.
        idleUntil { size.text.contains("3M") }
        main.findViewById<View>(R.id.help_layout).performClick()
        idleUntil { !junk.exists() && size.text.contains("0M") }
        assertFalse(junk.exists())
        // Clearing empties the temp folder but keeps the folder itself.
        assertTrue(File(DirsDefine.cacheTempDir).isDirectory)
        // The size text is wrapped in full-width brackets.
        assertEquals("（0M）", size.text.toString())
    }

    @Test
    fun shareTheAppOffersTheShareMessageInAChooser() {
        val main = meTab()
        main.findViewById<View>(R.id.extra_layout).performClick()
        val chooser = started(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent under EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(main.getString(R.string.app_name)))
    }

    @Test
    fun theVipNotificationShortcutOpensThePayPage() {
        val main = Robolectric.buildActivity(ActivityMain::class.java, Intent().setAction("action_noti_vip")).setup().get()
        // The pay page may start after setup returns, so the test waits for it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ActivityPay::class.java.name, started(main).component!!.className)
    }
}
