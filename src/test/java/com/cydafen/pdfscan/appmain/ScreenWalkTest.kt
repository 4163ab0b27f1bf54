/*
 * A Robolectric test that walks from the splash screen through consent, every bottom tab, a
 * folder-name dialog, sign-in and the camera, tapping each control with a synthetic touch at its
 * centre. The field top holds the activity in front. follow drains the intents that activity
 * started into newly built activities, then checks the shown window. tap hit-tests the target,
 * makes its owning activity top, sends DOWN and UP, and then calls follow, so each tap both
 * exercises a control and validates the screen it leads to.
 */
package com.cydafen.pdfscan.appmain

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.funclist.login.LoginActivity
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/**
 * The ways in from the start on a phone of 360 x 740 dp, each taken by a finger's tap at the centre of its control:
 * on every screen reached, each control has a size and lies on the screen (lists aside, which scroll), and each tap
 * reaches the control it aims at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    /**
     * The activity whose started intents follow reads; tap resets it to the activity owning the
     * tapped view, so launches from a dialog's views are still found.
     */
    private var top: Activity? = null

    @Test
    fun theScreensWithinReachOfTheStartAreUsableByTouch() {
        TestPhone.start()
        val app = RuntimeEnvironment.getApplication() // a phone's back camera, and the permissions granted
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The splash is built only after the features and permissions above are in place; setup()
        // takes it through create, start and resume.
        top = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        follow()
        tap(dialog().findViewById(R.id.btn_agree)) // the privacy consent, on the welcome screen
        // The cast holds only if accepting consent leads, through any chain of starts, to
        // ActivityMain.
        val main = follow() as ActivityMain
        val tabs = main.findViewById<ViewGroup>(R.id.bottom_bar)
        // Tapping every tab runs check on each tab's screen through tap and follow.
        for (i in 0 until tabs.childCount) tap(tabs.getChildAt(i))

        tap(tabs.getChildAt(0)) // Files: the scan list's create-folder row opens its name dialog
        tap(text(main.window.decorView, main.getString(R.string.explore_opt_create_dir_title)))
        tap(text(dialog(), main.getString(R.string.cancel)))

        tap(tabs.getChildAt(3)) // Me: sign-in
        tap(main.findViewById(R.id.user_login_tip_layout))
        assertTrue(top is LoginActivity)

        tap(tabs.getChildAt(1)) // Scan: the camera
        tap(main.findViewById(R.id.home_icon_camera))
        assertTrue(top is CameraActivity)
    }

    /**
     * Runs the main looper's pending tasks, such as posted launches and layout passes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts what the top activity asked for, as Android does, and checks the screen it shows. */
    private fun follow(): Activity {
        idle()
        while (true) {
            // nextStartedActivity consumes the queue, and each new activity becomes top, so the
            // activities it starts in turn are followed as well.
            val intent = shadowOf(top!!).nextStartedActivity ?: break
            // The component's class name is loaded so that the real activity is built with the
            // same intent and its extras.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            top = Robolectric.buildActivity(cls, intent).setup().get()
            idle()
        }
        check(top!!.window.decorView)
        return top!!
    }

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView.also { check(it) }

    /**
     * first throws NoSuchElementException when no shown TextView carries exactly that text.
     */
    private fun text(root: View, text: String): View =
        all(root).first { it.isShown && (it as? TextView)?.text?.toString() == text }

    /**
     * Pre-order traversal: a view comes before its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Each shown control of the window has a size and lies on the screen, unless a list scrolls it there. */
    private fun check(root: View) {
        val metrics = root.resources.displayMetrics
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        for (v in all(root).filter { it.isShown && it.isClickable && !scrolled(it) }) {
            assertTrue("${name(v)} is 0 px", v.width > 0 && v.height > 0)
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            // Rect.contains allows touching edges; on 720 x 1480 px (360 x 740 dp at xhdpi), a 100
            // px wide view at x = 650 ends at 750 and fails.
            assertTrue("${name(v)} at ${at.toList()} is off the screen", screen.contains(Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)))
        }
    }

    /**
     * True if any ancestor up to the root scrolls.
     */
    private fun scrolled(v: View): Boolean {
        var p = v.parent
        while (p is View) {
            if (p is RecyclerView || p is AdapterView<*> || p is ScrollView || p is NestedScrollView || p is HorizontalScrollView) return true
            p = p.parent
        }
        return false
    }

    /** A finger's tap at the centre of [v]: the topmost clickable view under it must be [v] (or inside it). */
    private fun tap(v: View) {
        assertTrue("${name(v)} is shown", v.isShown)
        check(v.rootView)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // For a 200 x 96 px view at (40, 100) in the window, the tap lands at (140.0, 148.0).
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val reached = reached(v.rootView, x, y)
        var p: View? = reached
        // Climbs from the reached view; p ends as v only when the reached view is v or lies inside
        // it, and a null hit fails.
        while (p != null && p !== v) p = p.parent as? View
        assertTrue("a tap on ${name(v)} reaches ${reached?.let(::name)}", p === v)
        var c = v.context
        // Unwraps ContextWrapper layers, such as a theme wrapper, down to the Activity.
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        top = c as Activity // what the tap starts, its activity starts
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one time with metaState 0, so the pair reads as an instant tap.
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        follow()
    }

    /** The topmost shown clickable view at (x, y) in the window, as touches are handed on (higher z, then later child). */
    private fun reached(v: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Bounds are half-open: a point on the right or bottom edge is outside.
        if (!v.isShown || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) {
            // Children A (z 0), B (z 4) and C (z 0) are tried in the order B, C, A.
            val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
            for (c in children.reversed()) reached(c.value, x, y)?.let { return it }
        }
        // A view that is not clickable yields null even when it covers the point, so the search
        // falls through to lower siblings.
        return v.takeIf { it.isClickable }
    }

    /**
     * runCatching leaves out the id part when getResourceEntryName throws, as for views without a
     * resource id.
     */
    private fun name(v: View) = v.javaClass.simpleName + (runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrNull() ?: "") +
        ((v as? TextView)?.text?.let { " \"$it\"" } ?: "")
}
