/*
 * Runs CameraActivity in several modes against a camera shadow, AppLauncher.DeviceCamera, which
 * returns a drawn 640x480 picture. device() declares a back camera, grants the permissions and
 * sets that picture. camera() or opened() then start the camera and fire the preview surface's
 * callbacks. shutter() clicks the shutter, waits for DeviceCamera's taken counter to rise, and
 * pumps the main looper while the shot is handled. Each test checks the next screen's intent, and
 * the save flows check the new user's paywall dialog or, for a VIP, the files of the archive
 * opened in ArchiveActivity.
 */
package com.cydafen.pdfscan.funclist.photograph

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.file.FileRepository
import com.cydafen.cloudinterface.user.User
import com.cydafen.mlkit.OcrJobsDevice.waitFor
import com.cydafen.pdfscan.AppLauncher
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.preview.ActivityCertificatePreview
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSurfaceView
import java.awt.image.BufferedImage
import java.io.File

/** The camera takes its picture with the shutter and hands it to the next screen of its mode. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppLauncher.DeviceCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScanJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        TestPhone.start()
        User.getInstance().clearUserInfo(false) // a new user, whatever an earlier test signed in
        // Declares a camera and registers camera 0 as back-facing with a 90 degree orientation.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        // Granting these up front means no permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // a light page on a darker table
        AppLauncher.DeviceCamera.picture = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB).apply {
            // White rectangle from (120,80) to (520,400), leaving a 120px gray margin at left and
            // right and 80px at top and bottom.
            createGraphics().apply { color = java.awt.Color.DARK_GRAY; fillRect(0, 0, 640, 480); color = java.awt.Color.WHITE; fillRect(120, 80, 400, 320) }
        }
    }

    /** Opens the camera in [mode] from the main screen, as the Scan tab's entries do, with its preview surface up. */
    private fun camera(mode: Mode.PictureMode): Activity {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Opens the camera from ActivityMain in the chosen mode.
        CameraActivity.launch(main, mode)
        return opened(main)
    }

    /** The camera that [from] started, with its preview surface up. */
    private fun opened(from: Activity): Activity {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        // Builds the camera from the recorded intent; nextStartedActivity also removes it, so
        // later peeks see only newer launches.
        val cam = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        fun surfaces(v: View) {
            // Robolectric creates no real surface, so each SurfaceView's fake holder calls
            // surfaceCreated itself; otherwise the preview would never start.
            if (v is SurfaceView) Shadow.extract<ShadowSurfaceView>(v).fakeSurfaceHolder.let { h -> h.callbacks.forEach { it.surfaceCreated(h) } }
            if (v is ViewGroup) for (i in 0 until v.childCount) surfaces(v.getChildAt(i))
        }
        surfaces(cam.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        return cam
    }

    /** Presses the shutter and waits until the picture is taken and handled. */
    private fun shutter(cam: Activity) {
        // The counter is read first so the wait below ends only on this press's picture.
        val taken = AppLauncher.DeviceCamera.taken
        cam.findViewById<View>(R.id.camera_scan_img_photograph).performClick()
        waitFor { AppLauncher.DeviceCamera.taken > taken }
        val end = System.currentTimeMillis() + 1500
        // Pumps the main looper for 1.5 s of real time, so the taken picture is handled and the
        // next screen can be launched.
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun fileScanShutterTakesThePictureIntoImageProcessing() {
        val cam = camera(Mode.PictureMode.FILE_SCAN)
        shutter(cam)
        waitFor { shadowOf(cam).peekNextStartedActivity() != null }
        val next = shadowOf(cam).nextStartedActivity
        assertEquals(ImgProcessActivity::class.java.name, next.component!!.className)
        // A single shot yields exactly one PictureBean.
        val taken = next.getParcelableArrayListExtra<PictureBean>("extra_pictures")!!.single()
        // The original file must exist and be non-empty.
        assertTrue(File(taken.originalPath!!).length() > 0)
    }

    @Test
    fun albumButtonHandsThePickedPicturesToImageProcessing() {
        val cam = camera(Mode.PictureMode.FILE_SCAN)
        cam.findViewById<View>(R.id.camera_scan_img_album).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(cam).nextStartedActivityForResult
        // Consumes the picker's intent here, so the wait below ends only when the next screen is
        // launched.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(cam).nextStartedActivity.action) // the picker: it answers here
        // Writes the camera picture twice as JPEGs, a.jpg and b.jpg, to act as the picked files.
        val pictures = listOf("a.jpg", "b.jpg").map { File(app.cacheDir, it).also { f -> javax.imageio.ImageIO.write(AppLauncher.DeviceCamera.picture, "jpg", f) } }
        // Two URIs in ClipData, the form a multi-select pick returns.
        val clip = ClipData.newRawUri("", Uri.fromFile(pictures[0])).apply { addItem(ClipData.Item(Uri.fromFile(pictures[1]))) }
        shadowOf(cam).receiveResult(request.intent, Activity.RESULT_OK, Intent().also { it.clipData = clip })
        waitFor { shadowOf(cam).peekNextStartedActivity() != null }
        val next = shadowOf(cam).nextStartedActivity
        assertEquals(ImgProcessActivity::class.java.name, next.component!!.className)
        // The picked order is kept in the pictures handed to image processing.
        assertEquals(pictures.map { it.path }, next.getParcelableArrayListExtra<PictureBean>("extra_pictures")!!.map { it.originalPath })
        val process = Robolectric.buildActivity(ImgProcessActivity::class.java, next).setup().get()
        TestPhone.signInAsVip() // past the new user's paywall: a VIP saves both pages as one archive
        process.findViewById<View>(R.id.img_txt_next).performClick()
        // The save button appears only after the next step has run.
        waitFor { process.findViewById<View>(R.id.img_txt_save)?.isShown == true }
        process.findViewById<View>(R.id.img_txt_save).performClick()
        waitFor { shadowOf(process).peekNextStartedActivity() != null }
        val archive = shadowOf(process).nextStartedActivity
        assertEquals(ArchiveActivity::class.java.name, archive.component!!.className)
        // Both pages end up as files in the new archive.
        assertEquals(2, FileRepository.listFiles(archive.getStringExtra("extra_archive_target_id")!!).size)
    }

    /** The Tools tab's "Image extract signature" takes one picture and hands it to the signature screen. */
    @Test
    @Config(qualifiers = "h4000dp") // the Tools tab laid out down to its image tools
    fun extractSignatureFromTheToolsTabHandsTheShotToTheSignatureScreen() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The third child of the bottom bar opens the Tools tab.
        main.tabNavigator.binding.bottomBar.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the TextView with the image_extract_signature label.
        fun find(v: View): View? = if ((v as? TextView)?.text == app.getString(R.string.image_extract_signature)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var entry = find(main.window.decorView)!!
        // Walks up from the label to the first clickable ancestor, the entry itself.
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        // The entry starts the camera from main; one shutter press is enough.
        shutter(opened(main))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PdfSignatureActivity::class.java.name, next.component!!.className)
        // The signature screen gets a non-empty shot through extra_ori_pic_path.
        assertTrue(File(next.getStringExtra("extra_ori_pic_path")!!).length() > 0)
    }

    @Test
    fun idCardFrontAndBackMakeOneCertificatePageThatANewUserPaysToSave() {
        val cam = camera(Mode.PictureMode.ID_CARD)
        shutter(cam) // front
        shutter(cam) // back
        // After the second shot the camera moves on to the certificate preview.
        waitFor { shadowOf(cam).peekNextStartedActivity() != null }
        val intent = shadowOf(cam).nextStartedActivity
        assertEquals(ActivityCertificatePreview::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(ActivityCertificatePreview::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        preview.findViewById<View>(R.id.third_button).performClick() // Save: CERTIFICATE_SAVE
        // A new user's save only brings up a dialog and launches nothing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, shadowOf(preview).nextStartedActivity)

        TestPhone.signInAsVip() // the tourist the app signs in, made VIP by the server (the test's own call)
        preview.findViewById<View>(R.id.third_button).performClick() // a VIP saves: the archive, opened in ArchiveActivity
        waitFor { shadowOf(preview).peekNextStartedActivity() != null }
        val archive = shadowOf(preview).nextStartedActivity
        assertEquals(ArchiveActivity::class.java.name, archive.component!!.className)
        // The archive holds exactly one file, which is read back to check it is non-empty.
        val page = FileRepository.getFile(FileRepository.listFiles(archive.getStringExtra("extra_archive_target_id")!!).single().fileId)
        assertTrue(page.length() > 0) // front and back on one page
    }
}
