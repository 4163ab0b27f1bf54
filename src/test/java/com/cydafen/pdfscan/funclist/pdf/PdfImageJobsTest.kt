/*
 * Checks two conversions: convertImagesToPdf turning three generated JPEGs into A4 pages with a
 * chosen scale type, and LongPicPreviewActivity stacking the pages of a generated three-page PDF
 * into one picture. imagesToPdf drives the scale-type dialog and waits for the path handed to the
 * callback. pictureSizes then reads each page's image transform back with PDFBox. The two VIP
 * tests enter through ToolHelperHandleImage2PdfClosure and the save button, and expect a dialog
 * that is not the scale-type choice, or no started activity. idle, idleUntil and threePagePdf are
 * shared with the reader tests in this package.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Intent
import android.widget.LinearLayout
import com.cydafen.commonlib.BaseActivity
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.viewmodel.LongPicPreviewViewModel
import androidx.lifecycle.ViewModelProviders
import com.cydafen.pdfscan.funclist.tabpdftool.convertImagesToPdf
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperHandleImage2PdfClosure
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Pictures to one PDF, and a PDF to one long picture. */
@RunWith(RobolectricTestRunner::class)
class PdfImageJobsTest {
    @Before
    fun device() {
        TestPhone.start()
    }

    /**
     * Writes a blank JPEG of the given size into filesDir; only its dimensions matter to the
     * checks.
     */
    private fun picture(name: String, w: Int, h: Int) = File(RuntimeEnvironment.getApplication().filesDir, name).apply {
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    /** The pictures as the picker hands them on, made into a PDF with the scale type chosen in its dialog (0 fit width, 1 fit page). */
    private fun imagesToPdf(scaleRow: Int): Pair<BaseActivity, String> {
        // The result screen serves only as a BaseActivity to host the dialogs here.
        val activity = Robolectric.buildActivity(PdfConvertResultActivity::class.java).setup().get() as BaseActivity
        // Stays empty until the conversion's callback delivers the PDF path, which is what the
        // wait below polls for.
        var made = ""
        // Aspect ratios of 2:1, 2:3 and 1:1 make fit width and fit page give different sizes.
        val images = arrayListOf(AlbumImage(picture("a.jpg", 1000, 500).path), AlbumImage(picture("b.jpg", 600, 900).path), AlbumImage(picture("c.jpg", 800, 800).path))
        convertImagesToPdf(activity, images, false) { made = it }
        // The binding is made on the parent of fit_layout, which is taken to be the root of the
        // scale-type layout.
        val binding = ImgSelectScaletypeBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.fit_layout).parent as LinearLayout)
        (if (scaleRow == 0) binding.fitLayout else binding.fillLayout).performClick()
        // labelText confirms the chosen row and starts the conversion.
        binding.labelText.performClick()
        idleUntil { made.isNotEmpty() }
        return activity to made
    }

    /** the drawn size (points) of each page's picture */
    private fun pictureSizes(pdf: String): List<Pair<Float, Float>> = PDDocument.load(File(pdf)).use { doc ->
        doc.pages.map { page ->
            assertEquals(595f, page.mediaBox.width, 0.5f)
            assertEquals(842f, page.mediaBox.height, 0.5f)
            // Takes the first "w 0 0 h x y cm" in the content stream, the matrix that scales the
            // drawn picture; groups 1 and 2 are its width and height.
            val cm = Regex("""([\d.]+) 0 0 ([\d.]+) [\d.-]+ [\d.-]+ cm""").find(String(page.contents.readBytes()))!!
            cm.groupValues[1].toFloat() to cm.groupValues[2].toFloat()
        }
    }

    @Test
    fun picturesBecomeOneA4PdfInThePdfFolderShownInTheResultScreen() {
        val (activity, pdf) = imagesToPdf(0)
        // The PDF is written under DirsDefine.pdfDir.
        assertTrue(pdf.startsWith(com.cydafen.commonlib.DirsDefine.pdfDir))
        assertEquals(3, PDDocument.load(File(pdf)).use { it.numberOfPages })
        // start() sends the path to a new result screen, whose subtitle must show the file name.
        PdfConvertResultActivity.start(activity, pdf)
        val screen = Robolectric.buildActivity(PdfConvertResultActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(File(pdf).name, screen.binding.subtitleView.text.toString())
    }

    @Test
    fun picturesToPdfAsksANewUserForVip() {
        val activity = Robolectric.buildActivity(PdfConvertResultActivity::class.java).setup().get() as BaseActivity
        // Unlike convertImagesToPdf, the closure shows a dialog first for this user, and that
        // dialog is not the scale-type choice.
        ToolHelperHandleImage2PdfClosure(activity).invoke(arrayListOf(AlbumImage(picture("a.jpg", 10, 10).path)))
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.fit_layout)) // not the scale-type choice
    }

    /**
     * For fit width, 595 - 40 = 555 wide, so 1000x500 gives 555 x 277.5 and 600x900 gives 555 x
     * 832.5. For fit page, the scale is the smaller of 595/w and 842/h: 600x900 gives 842/900 ≈
     * 0.9356, so 561.33 x 842. Widths are rounded to two decimals for that reason.
     */
    @Test
    fun fitWidthScalesEachPictureToThePageWidthLessMarginsAndFitPageKeepsItInsideThePage() {
        // fit width: 595 - 40 points wide, whatever the height
        assertEquals(listOf(555f to 277.5f, 555f to 832.5f, 555f to 555f), pictureSizes(imagesToPdf(0).second))
        // fit page: as large as fits 595 x 842
        assertEquals(listOf(595f to 297.5f, 561.33f to 842f, 595f to 595f), pictureSizes(imagesToPdf(1).second).map { (w, h) -> Math.round(w * 100) / 100f to h })
    }

    private fun longPicPreview(): LongPicPreviewActivity {
        val pdf = threePagePdf("three.pdf")
        // The activity reads the PDF path from the "extra_pdf_path" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), LongPicPreviewActivity::class.java).putExtra("extra_pdf_path", pdf.path)
        return Robolectric.buildActivity(LongPicPreviewActivity::class.java, intent).setup().get()
    }

    /**
     * The list of rendered pages is found by its view tag.
     */
    private fun pageList(preview: LongPicPreviewActivity) =
        preview.window.decorView.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("binding_6")

    @Test
    fun aPdfBecomesOneLongPictureAsHighAsItsPagesAtTheCodesWidth() {
        val preview = longPicPreview()
        // The long picture is saved only after all three pages are loaded.
        idleUntil { pageList(preview).adapter?.itemCount == 3 }
        // Saves directly, without the button the VIP test uses, and then starts MultiEditActivity.
        LongPicPreviewActivity.saveLongPic(preview)
        idleUntil { shadowOf(preview).peekNextStartedActivity() != null }
        assertEquals(MultiEditActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        // ViewModelProviders returns the activity's existing view model, so longPicPath is the
        // file just saved.
        val path = ViewModelProviders.of(preview).get(LongPicPreviewViewModel::class.java).longPicPath!!
        val size = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, only the size is read into size and no bitmap is allocated.
        android.graphics.BitmapFactory.decodeFile(path, size)
        // each A4 page drawn at 160 dpi (1323 x 1871) scaled to 1024 wide: 1448 high
        assertEquals(1024, size.outWidth)
        // 1871 x 1024 / 1323 is about 1448.2, which gives 1448 rows per page, times three pages.
        assertEquals(3 * 1448, size.outHeight)
    }

    @Test
    fun savingTheLongPictureAsksANewUserForVip() {
        val preview = longPicPreview()
        idleUntil { pageList(preview).adapter?.itemCount == 3 }
        // Tapping the view tagged binding_10 saves through the UI, which shows a dialog instead of
        // saving.
        preview.window.decorView.findViewWithTag<android.view.View>("binding_10").performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // No activity was started, so the save did not go on to MultiEditActivity.
        assertNull(shadowOf(preview).peekNextStartedActivity())
    }
}
