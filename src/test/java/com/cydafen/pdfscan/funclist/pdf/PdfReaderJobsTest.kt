/*
 * Opens PDFActivity with a VIEW intent on PDFs made by threePagePdf and checks page display,
 * search, outline, the password prompt, renaming on leave and conversion to one picture per page.
 * open sets the extras the activity reads. Each test then waits for pdfView.isLoadFileSuc, because
 * loading is asynchronous. Dialog buttons are found by their shown text, and the file-level
 * helpers are shared with PdfImageJobsTest.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.data.file.FileRepository
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.viewmodel.SearchDirection
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

/** The PDF reader and PDF to one picture a page, from PDFActivity, on a 3-page PDF made here. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderJobsTest {
    @Before
    fun device() {
        TestPhone.start()
    }

    private fun open(file: File, temp: Boolean = false): PDFActivity {
        val app = RuntimeEnvironment.getApplication()
        // setClass sends the VIEW intent to PDFActivity explicitly; the extras mark the launch as
        // coming from inside the app and whether the file is temporary.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(app, PDFActivity::class.java)
            .putExtra("app_inner_flag", 1).putExtra("is_temp_file", temp)
        return Robolectric.buildActivity(PDFActivity::class.java, intent).setup().get()
    }

    @Test
    fun readerShowsThePagesFindsAWordListsTheOutlineAndOpensTheToolPanel() {
        val reader = open(threePagePdf("three.pdf"))
        idleUntil { reader.viewBinding.pdfView.isLoadFileSuc }
        val pdfView = reader.viewBinding.pdfView
        assertEquals(3, pdfView.pageCount)
        assertEquals("three.pdf", reader.viewModel.fileName)
        // Titles and zero-based pages match the outline that threePagePdf writes, one entry per
        // page.
        assertEquals(listOf("Chapter 1", "Chapter 2", "Chapter 3"), reader.viewModel.outline.value!!.map { it.title })
        assertEquals(listOf(0, 1, 2), reader.viewModel.outline.value!!.map { it.page })

        reader.viewBinding.titleBar.findViewById<android.view.View>(R.id.common_title_bar_img_more).performClick()
        reader.viewBinding.etSearchInput.setText("zebra")
        reader.viewBinding.tvSearchForward.performClick()
        // "zebra" appears only on the second page, index 1, so a forward search moves there.
        idleUntil { pdfView.currentPage == 1 }
        assertEquals(1, reader.viewModel.searchResultPage)
        reader.viewBinding.etSearchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_NULL) // an editor action with no key event
        // The page label on pdfView counts from 1, so index 1 shows "2".
        assertEquals("2", (pdfView.getChildAt(0) as TextView).text.toString()) // the page position shown

        reader.viewBinding.rlTool.performClick()
        assertTrue(reader.toolPanel.isVisible)
    }

    @Test
    fun anEncryptedPdfAsksItsPasswordRefusesAWrongOneAndOpensWithTheRightOne() {
        // "1234" is the user password; the owner password is "owner".
        val reader = open(threePagePdf("locked.pdf", "1234"))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.id_res_7f0901bf) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.id_res_7f0901bf)
        // A wrong password only shows a toast. The dialog stays open and nothing loads, so the
        // same input can be reused.
        input.setText("9999")
        ok(dialog)
        assertEquals(reader.getString(R.string.pdf_doc_password_error), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(reader.viewBinding.pdfView.isLoadFileSuc)

        input.setText("1234")
        ok(dialog)
        // The right password loads all three pages and closes the dialog.
        idleUntil { reader.viewBinding.pdfView.isLoadFileSuc }
        assertFalse(dialog.isShowing)
        assertEquals(3, reader.viewBinding.pdfView.pageCount)
    }

    private fun ok(dialog: android.app.Dialog) {
        val views = ArrayList<android.view.View>()
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, which matches case-insensitively on contained text;
        // first() throws if nothing matches.
        dialog.window!!.decorView.findViewsWithText(views, dialog.context.getString(R.string.common_ok_action), 1)
        views.first().performClick()
        idle()
    }

    @Test
    fun leavingAMadePdfAsksItsNameAndRenamesTheFile() {
        val file = threePagePdf("made.pdf")
        // With temp set, pressing back asks for a name before leaving.
        val reader = open(file, temp = true)
        idleUntil { reader.viewBinding.pdfView.isLoadFileSuc }
        reader.viewBinding.titleBar.findViewById<android.view.View>(R.id.common_title_bar_img_back)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AppCompatDialog
        dialog.findViewById<EditText>(R.id.rename)!!.setText("contract")
        val views = ArrayList<android.view.View>()
        dialog.window!!.decorView.findViewsWithText(views, reader.getString(R.string.pdf_save), 1)
        views.first().performClick()
        idle()
        // The file is renamed in its own folder to the typed name plus ".pdf", and the old name no
        // longer exists.
        assertTrue(File(file.parentFile, "contract.pdf").exists())
        assertFalse(file.exists())
        assertTrue(reader.isFinishing)
    }

    @Test
    fun convertToPicturesArchivesOnePicturePerPage() {
        val reader = open(threePagePdf("three.pdf"))
        idleUntil { reader.viewBinding.pdfView.isLoadFileSuc }
        reader.convertToPicture()
        // The wait skips the LoadingDialog shown during conversion and stops at the dialog that
        // follows it.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() !is com.cydafen.commonlib.ui.dialog.LoadingDialog }
        val views = ArrayList<android.view.View>()
        // The dialog's button is found by the text of that string resource.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(views, reader.getString(2131755706), 1)
        views.first().performClick()
        idle()
        val edit = shadowOf(reader).nextStartedActivity
        assertEquals(MultiEditActivity::class.java.name, edit.component!!.className)
        // The started editor receives the new archive's id in "extra_archive_target_bean".
        val pages = FileRepository.listFiles(edit.getStringExtra("extra_archive_target_bean")!!)
        assertEquals(3, pages.size) // the library lists the new archive's three pictures
        // Each picture file must exist and be non-empty.
        pages.forEach { assertTrue(FileRepository.getFile(it.fileId).length() > 0) }
    }
}

/**
 * Runs every task already due on the main looper, then returns without sleeping.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun idleUntil(done: () -> Boolean) {
    // Up to 500 rounds of idle, check, then a 20 ms sleep, which is about 10 s. Checking right
    // after idle lets work that was just posted end the wait at once.
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    // error throws IllegalStateException, which fails the test.
    error("timed out")
}

/** Three A4 pages ("zebra" on the second), each with an outline entry; [password] encrypts it. */
internal fun threePagePdf(name: String, password: String? = null): File {
    // Always written to filesDir under name, replacing any earlier file of that name.
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    PDDocument().use { doc ->
        val outline = PDDocumentOutline()
        for (i in 1..3) {
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                // Helvetica at 24 points, starting 72 points from the left and 700 up.
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f)
                it.showText(if (i == 2) "Page 2 zebra" else "Page $i"); it.endText()
            }
            // Each outline entry points at its own page, which the reader reports as pages 0, 1
            // and 2.
            outline.addLast(PDOutlineItem().apply { title = "Chapter $i"; setDestination(page) })
        }
        doc.documentCatalog.documentOutline = outline
        // Protecting with a user password means the reader must ask for it before the document
        // opens.
        if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
        // use closes the document after saving, including when saving throws.
        doc.save(file)
    }
    return file
}
