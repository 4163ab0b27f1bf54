/*
 * Drives the app's launch in Robolectric. Each test builds ActivitySplash, then repeatedly takes
 * the intent the last activity started and builds that activity, idling the main looper so that
 * posted work has run before each check. The consent dialog is answered through Robolectric's
 * latest dialog, and the answer is checked through the "key_is_agree_privacy_agreement" flag in
 * KeyValueStore. The tab test builds ActivityMain directly and clicks each bottom-bar child in
 * turn.
 */
package com.cydafen.pdfscan.appmain

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.welcome.ActivityWelcome
import g.modules.common.kv.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first-run privacy consent and the main screen, from ActivitySplash as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    /** The device's primary shared storage, as every phone has (the Files tab asks whether it may manage it),
     *  and the app's servers as the local stand-in. */
    @Before
    fun device() {
        TestPhone.start()
    }

    /**
     * Runs the tasks queued on the main looper, so starts, dialogs and fragment transactions that
     * were posted are done before the next read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Builds the activity that [from] started last. */
    private fun next(from: Activity): Activity {
        // The idle comes first, so a start that was posted is recorded before it is read.
        idle()
        // This consumes the recorded start, so a later call on the same activity sees only a newer
        // one. If nothing was started, the intent is null and the next line throws, which fails
        // the test.
        val intent = shadowOf(from).nextStartedActivity
        // asSubclass fails unless the started class is an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The intent is handed to the new activity, so its extras reach it, and setup takes it to
        // resumed and visible.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * The id is looked up only in the most recently shown dialog.
     */
    private fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun refusingTheConsentEndsTheStart() {
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        val welcome = next(splash) as ActivityWelcome
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickInDialog(R.id.btn_refuse)
        // Refusing finishes both the welcome activity and the splash that started it.
        assertTrue(welcome.isFinishing)
        assertTrue(splash.isFinishing)
        // The flag's default is false, so this also passes if the key was never written.
        assertFalse(KeyValueStore.getInstance().getBoolean("key_is_agree_privacy_agreement", false))
    }

    @Test
    fun agreeingOpensTheMainScreenAndTheNextLaunchSkipsTheConsent() {
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        next(splash) as ActivityWelcome
        clickInDialog(R.id.btn_agree)
        assertTrue(KeyValueStore.getInstance().getBoolean("key_is_agree_privacy_agreement", false))
        // After agreeing, the splash goes on to ActivitySplashAd.
        val splashAd = next(splash) as ActivitySplashAd
        // The main screen may be started by the ad screen or by the splash. Because of the ||, the
        // splash is asked only when the ad screen did not start ActivityMain.
        assertTrue(next(splashAd) is ActivityMain || next(splash) is ActivityMain)

        // Within the test the stored flag is still set, so a new splash goes straight to
        // ActivitySplashAd with no welcome step.
        val second = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        assertTrue(next(second) is ActivitySplashAd)
    }

    @Test
    fun eachTabShowsItsOwnPage() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val tabs = main.tabNavigator
        val pages = HashSet<Class<*>>()
        for (i in 0 until tabs.binding.bottomBar.childCount) {
            tabs.binding.bottomBar.getChildAt(i).performClick()
            idle()
            val page = tabs.homePageAdapter.getFragmentAt(tabs.binding.homeViewpager.currentItem) as Fragment
            // requireView throws if the fragment has no view yet. The class name labels a failure.
            assertTrue(page.javaClass.simpleName, page.requireView().isShown)
            pages += page.javaClass
        }
        // Four distinct page classes are expected, so no two tabs may show the same page type.
        assertEquals(4, pages.size)
    }
}
