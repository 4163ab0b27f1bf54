/*
 * Checks files shared into the app from other apps. The first test asks the package manager which
 * of this app's exported activities take a send intent of a given MIME type, and compares the set
 * for each action and type. The second writes two pictures, shares them to Images2PdfActivity and
 * confirms its dialog. It then polls until an activity is started and opens the PDF named in that
 * intent's data with PDFBox.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Files shared in from other apps: the share sheet's entries (the manifest's filters) and the Image to PDF entry's PDF. */
@RunWith(RobolectricTestRunner::class)
class ShareInJobsTest {
    /**
     * This is the Robolectric application, whose package manager matches against the manifest's
     * intent filters.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The share sheet: the app's exported activities whose filters take the intent, by label, as another app sees them. */
    private fun sheet(action: String, type: String): Set<String> = app.packageManager
        .queryIntentActivities(Intent(action).setType(type).setPackage(app.packageName), PackageManager.MATCH_DEFAULT_ONLY)
        .filter { it.activityInfo.exported }.map { "${it.loadLabel(app.packageManager)}: ${it.activityInfo.name.substringAfterLast('.')}" }.toSet()

    @Test
    fun theShareSheetOffersEachShareInEntryForTheFilesItTakes() {
        // The same seven picture entries are expected for several PNGs and for a single JPEG.
        val pictures = setOf("Image watermark: ImageWatermarkActivity", "Certificates: Images2CertificateActivity", "Splice picture: Images2NordaFen",
            "OCR: Images2OcrActivity", "Image to PDF: Images2PdfActivity", "Crop: ImagesClipActivity", "Image edit: ImagesEditActivity")
        assertEquals(pictures, sheet(Intent.ACTION_SEND_MULTIPLE, "image/png"))
        assertEquals(pictures, sheet(Intent.ACTION_SEND, "image/jpeg"))
        // A single PDF offers two entries, while several PDFs offer only the merge entry.
        assertEquals(setOf("PDF to Word: Pdf2WordActivity", "PDF Scanner: PdfToolBoxActivity"), sheet(Intent.ACTION_SEND, "application/pdf"))
        assertEquals(setOf("PDF Scanner: PdfMergeActivity"), sheet(Intent.ACTION_SEND_MULTIPLE, "application/pdf"))
        assertEquals(setOf("PDF Scanner: OfficeViewActivity"), sheet(Intent.ACTION_SEND, "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
        assertEquals(setOf("PDF Scanner: OfficeViewActivity"), sheet(Intent.ACTION_SEND, "application/vnd.ms-excel"))
        assertEquals(emptySet<String>(), sheet(Intent.ACTION_SEND_MULTIPLE, "application/msword")) // the reader opens one file
    }

    @Test
    fun twoPicturesSharedToImageToPdfBecomeOnePdfForThePdfReader() {
        // Sets up the shared storage directory and the local server URLs that the job uses.
        TestPhone.start()
        // The storage permissions are granted before the activity is built, so any check for them
        // finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each picture is an 800×600 RGB PNG, all black because the image starts zeroed. It is
        // written to the app's files directory and shared as a file: URI.
        val uris = listOf("a.png", "b.png").map { name ->
            Uri.fromFile(File(app.filesDir, name).apply { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", this) })
        }
        // The list of URIs goes in EXTRA_STREAM, as ACTION_SEND_MULTIPLE carries it.
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        val entry = Robolectric.buildActivity(Images2PdfActivity::class.java, share).setup().get() as Activity
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.label_text).performClick() // the scale type dialog's OK
        // Polls for up to 60 s, idling the main looper and sleeping 20 ms each round so that
        // background conversion can finish. If time runs out, next stays null and the assertion
        // below throws.
        val end = System.currentTimeMillis() + 60_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); next = shadowOf(entry).nextStartedActivity
        }
        // The result goes through ActivityMain, with the extra naming PDFActivity as the screen to
        // open.
        assertEquals(ActivityMain::class.java.name, next!!.component!!.className)
        assertEquals(PDFActivity::class.java.name, next.getStringExtra("target_activity"))
        // Two pages are expected, one per shared picture. The use block closes the document
        // afterwards.
        PDDocument.load(File(next.data!!.path!!)).use { assertEquals(2, it.numberOfPages) }
    }
}
