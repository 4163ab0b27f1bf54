/*
 * Runs screenshot OCR end to end: a drawn two-line screen image goes to the DeviceScreen shadow,
 * the guide page's switch posts a notification, and that notification's content intent opens the
 * OCR page. On that page, drags across the crop view are replayed as touch events. The first is
 * too small to be taken; the second surrounds only the top line. The capture request is answered
 * with RESULT_OK and DeviceScreen's grant, and the started service is built and run by hand. Once
 * the result dialog shows, the test checks that the service stopped itself and that only the
 * cropped line was read.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.MotionEvent
import com.cydafen.mlkit.OcrJobsDevice
import com.cydafen.mlkit.OcrJobsDevice.texts
import com.cydafen.mlkit.OcrJobsDevice.waitFor
import com.cydafen.pdfscan.DeviceScreen
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone.signInAsVip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Screenshot OCR: the notification's capture page, a crop box, the capture service and the device's screen, the result dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceScreen::class, DeviceScreen.Reader::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotOcrJobTest {
    @Test
    fun theCroppedAreaOfTheCapturedScreenIsRecognised() {
        val app = RuntimeEnvironment.getApplication()
        OcrJobsDevice.setUp()
        signInAsVip()
        // the screen shows two lines; the box drawn below holds only the first
        val screen = BufferedImage(320, 470, BufferedImage.TYPE_INT_RGB)
        screen.createGraphics().run {
            color = Color.WHITE
            fillRect(0, 0, 320, 470)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 34)
            // The second drag spans y 70 to 140. That range holds this baseline at 120 and stays
            // clear of the one at 320.
            drawString("SCREEN TEXT", 20, 120)
            drawString("NOT THIS", 20, 320)
        }
        // The picture is set before any page starts, so the screen the capture reads is already in
        // place.
        DeviceScreen.picture = File(app.cacheDir, "screen.png").also { ImageIO.write(screen, "png", it) }
        val guide = Robolectric.buildActivity(ActivityScreenshotGuide::class.java).setup().get()
        guide.binding.screenshotOcrSwitchTitle.performClick()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted. Its saved intent is what
        // a tap on it would start.
        val entry = shadowOf(shadowOf(nm).allNotifications.single().contentIntent).savedIntent
        val ocr = Robolectric.buildActivity(ActivityScreenshotOcr2::class.java, entry).setup().get()
        val crop = ocr.binding.cropView
        // Sends DOWN, MOVE and UP at fractions 0, 0.5 and 1 along the line. For example, drag(10,
        // 10, 30, 30) touches (10, 10), (20, 20) and (30, 30), all with time 0.
        fun drag(x0: Float, y0: Float, x1: Float, y1: Float) = listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f)
            .forEach { (action, f) -> crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0)) }
        // A 20 by 20 box is refused with the too-small toast.
        drag(10f, 10f, 30f, 30f)
        assertEquals(app.getString(R.string.toast_pic_too_small), ShadowToast.getTextOfLatestToast())
        drag(5f, 70f, 315f, 140f)
        ocr.binding.immediatelyOcr.performClick()
        val capture = shadowOf(ocr).nextStartedActivityForResult
        // The page's capture request is answered directly with RESULT_OK and DeviceScreen.grant()
        // as its data.
        shadowOf(ocr).receiveResult(capture.intent, Activity.RESULT_OK, DeviceScreen.grant())
        // Android runs the service the page starts; the capture it starts stops it again
        val service = Robolectric.buildService(ScreenshotService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Recognition finishes off the main thread, so the test waits for the dialog to show
        // before checking anything.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // The joined text doubles as the assertion message, so a failure shows what was read.
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        assertTrue(shown, shown.contains("SCREEN TEXT") && !shown.contains("NOT THIS"))
    }
}
