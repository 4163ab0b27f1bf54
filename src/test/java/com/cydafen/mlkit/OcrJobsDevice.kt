package com.cydafen.mlkit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.file.AppInitializer
import androidx.fragment.app.FragmentActivity
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.TestPhone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The device, servers and started app the recognition jobs' tests run on (as StartChainTest sets them up), and their inputs. */
object OcrJobsDevice {
    private val app get() = RuntimeEnvironment.getApplication()

    fun setUp() {
        TestPhone.start()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        AppInitializer.preInitSdks()   // what the app starts once the user has agreed to the privacy policy
        AppInitializer.initSdks()
        Thread.setDefaultUncaughtExceptionHandler(handler)   // Bugly's crash reporter would end the test JVM
        User.getInstance().clearUserInfo(false)   // each test starts as a new user (the user object outlives a test)
    }

    /** Runs the main looper, its delayed posts included, until [done] holds (work runs on other threads too). */
    fun waitFor(done: () -> Boolean) {
        // Gives up after 90 seconds.
        val end = System.currentTimeMillis() + 90_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advancing the looper clock by 100 ms runs posts whose delay has come due. The sleep
            // lets worker threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts a view and its children show. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Builds the activity that [from] starts (waiting for it). */
    fun next(from: Activity): FragmentActivity {
        // The next activity may be started from a background callback, hence the wait.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        // Idling after setup runs what the new activity posted while it was created.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A JPEG of a white page: each row of [rows] in large black print, its cells far apart; [draw] adds to it. */
    fun page(name: String, vararg rows: List<String>, draw: (java.awt.Graphics2D) -> Unit = {}): String {
        // Height is 120 plus 110 per row. For example, 2 rows give 340 pixels.
        val image = BufferedImage(1100, 120 + 110 * rows.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 60)
            setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            // Cells start at x 40 and 590. Rows have baselines 110, 220, 330 and so on.
            rows.forEachIndexed { r, cells -> cells.forEachIndexed { c, text -> drawString(text, 40 + 550 * c, 110 + 110 * r) } }
            draw(this)
        }
        // The file is named by name in the cache dir, so the same name overwrites the earlier
        // picture.
        return File(app.cacheDir, "$name.jpg").also { ImageIO.write(image, "jpg", it) }.path
    }
}
