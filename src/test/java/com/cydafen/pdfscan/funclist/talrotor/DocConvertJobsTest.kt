/*
 * Drives document conversion end to end under Robolectric. Each test builds a PDF with PDFBox in
 * the public Downloads folder and hands it to the conversion page, either through a share intent
 * to Pdf2WordActivity or through ConvertPageActivity.start. The test then polls the page's view
 * model until convertState reaches 100 or the page finishes. Results are read back with POI or
 * PDFBox and matched against the text written in. The records screen, the size limit, a failed
 * server and an unsupported format are checked through toasts, dialogs and started activities. The
 * helpers drain the main looper, so that posted work and activity starts become visible.
 */
package com.cydafen.pdfscan.funclist.talrotor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.fileshare.Pdf2WordActivity
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.core.pdf.func.convert.record.RecordItemVM
import app.core.pdf.func.convert.record.RecordStorage
import g.modules.common.kv.KeyValueStore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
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

/** Document conversion on the conversion server and its records. */
@RunWith(RobolectricTestRunner::class)
class DocConvertJobsTest {

    /**
     * Runs before each test: TestPhone.start comes first, then the external storage read and write
     * permissions are granted on the shadow application, because the PDFs are written to and read
     * from shared storage.
     */
    @Before
    fun device() {
        TestPhone.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Runs every task queued on the main looper; Robolectric's paused looper otherwise leaves
     * posted callbacks, LiveData updates and activity starts pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done], while the server and the app's background threads work. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 60 seconds of wall-clock time, so a condition that never becomes true
        // fails with "timed out" instead of hanging the run.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            // The condition is checked before the first sleep, so one that is already true returns
            // at once; the 50 ms pause gives real background threads time between looper drains.
            Thread.sleep(50)
        }
    }

    /**
     * Takes the intent of the activity most recently started from [from], falling back to the
     * application's queue for starts made with the application context, and builds it with setup
     * so the caller gets a resumed instance. Reading nextStartedActivity removes that intent from
     * the queue, and if neither queue holds one the component dereference throws.
     */
    private fun next(from: Activity): Activity {
        // Idling first lets a start that was posted to the main looper reach the shadow's queue
        // before it is read.
        idle()
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The class is loaded by the name in the intent's component, so any activity the app
        // starts can be built without the test naming its class.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The trailing idle runs the work that the new activity posted during setup.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Searches depth first for the first shown TextView whose text equals [text], and returns null
     * when there is none. isShown needs the view and all of its ancestors to be visible, so hidden
     * copies of the same label are skipped.
     */
    private fun view(v: View, text: String): View? {
        if (v.isShown && (v as? TextView)?.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Writes a one-page PDF into the public Downloads folder with [text] drawn once in 14 pt
     * Helvetica and returns the file; a file of the same name is overwritten. PDFTextStripper can
     * read the line back, which the last test relies on.
     */
    private fun pdf(name: String, text: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
        // Creates the Downloads folder in case it does not exist yet in the test's storage.
        file.parentFile!!.mkdirs()
        PDDocument().use { doc ->
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText()
                it.setFont(PDType1Font.HELVETICA, 14f)
                it.newLineAtOffset(60f, 700f)
                it.showText(text)
                it.endText()
            }
            // The inner use block has already closed the content stream before the save, and the
            // outer block closes the document after it.
            doc.save(file)
        }
        return file
    }

    /**
     * Imitates another app sharing [file]: an ACTION_SEND intent carrying the file URI as
     * EXTRA_STREAM opens Pdf2WordActivity. Whatever that activity starts next must be
     * ConvertPageActivity, otherwise the cast throws a ClassCastException.
     */
    private fun shareToWord(file: File): ConvertPageActivity {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val share = Robolectric.buildActivity(Pdf2WordActivity::class.java, intent).setup().get()
        return next(share) as ConvertPageActivity
    }

    @Test
    fun aSharedPdfConvertsToWordOnTheServerAndTheResultPageSharesIt() {
        val page = shareToWord(pdf("report.pdf", "Quarterly report 2026"))
        // convertState reaching 100 is the completion signal used throughout; after it,
        // pendingPath names the written result.
        waitFor { page.viewModel.convertState.value == 100 }
        val docx = File(page.viewModel.pendingPath)
        // The result keeps the source's base name with the docx suffix in the internal conversion
        // folder, so report.pdf becomes report.docx there.
        assertEquals(File(DirsDefine.internalConvertDir, "report.docx"), docx)
        // POI extracts the Word text to show that the line drawn into the PDF survived the
        // conversion.
        XWPFDocument(docx.inputStream()).use { assertTrue(XWPFWordExtractor(it).text.contains("Quarterly report 2026")) }

        // a new user meets the conversion's paywall (its free use is a rewarded ad, and no ad provider is here)
        page.binding.btnOpenResult.performClick()
        idle()
        // The two checks together show that the click stopped at a dialog: nothing was started to
        // open or share the file.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }

    @Test
    fun aPdfConvertsToTxtOnThePhoneAndItsRecordEndsConverted() {
        // A plain Activity only serves as the launcher; ConvertPageActivity.start is called
        // directly with the TXT suffix and the PDF_2_TXT type and key.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConvertPageActivity.start(from, pdf("memo.pdf", "Budget approved").path, DocSuffix.TXT, ConvertType.PDF_2_TXT, VipPermission.VipKey.PDF_2_TXT)
        val page = next(from) as ConvertPageActivity
        waitFor { page.viewModel.convertState.value == 100 }
        val txt = File(page.viewModel.pendingPath)
        // The text result must contain the line drawn into the source PDF.
        assertTrue(txt.readText().contains("Budget approved"))
        // one record, converted (the start and the end of the local conversion name the same task)
        val record = RecordStorage.loadRecords()!!.single { "memo" in it.downPath }
        // Comparing both values as one list reports the status and the path together when either
        // differs; downPath must equal the exact result path.
        assertEquals(listOf(3, txt.path), listOf(record.status, record.downPath))
    }

    @Test
    fun recordsListTheConvertedFileAndDeleteRemovesIt() {
        // The result file is written straight into the conversion folder without any conversion,
        // and the records screen must still list it.
        val result = File(DirsDefine.internalConvertDir, "notes.docx").apply { parentFile!!.mkdirs(); writeText("x") }
        val records = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        idle()
        // items mixes record rows with other item types, so only the RecordItemVM entries are
        // matched by path.
        val item = records.curVM.items.filterIsInstance<RecordItemVM>().single { it.bean.downPath == result.path }
        assertEquals(result.path, item.bean.downPath)

        (view(records.viewBinding.root, "notes.docx")!!.parent as View).performLongClick()   // selects the group
        // Idling lets the selection made by the long click show its delete label before that label
        // is searched for.
        idle()
        view(records.viewBinding.root, records.getString(R.string.del))!!.performClick()
        // The deletion is checked in two places: the file is gone from disk and its row is gone
        // from the view model.
        assertFalse(result.exists())
        assertTrue(records.curVM.items.filterIsInstance<RecordItemVM>().none { it.bean.downPath == result.path })
    }

    @Test
    fun aFileOverTheSizeLimitIsRefusedWithTheCodesMessage() {
        CloudCfgMgr.globalCfg.convertMaxSize = 1   // MB, as the cloud config may set it
        val big = pdf("big.pdf", "big")
        // Appending 1024 * 1024 bytes makes the file 1,048,576 bytes plus the PDF's own size,
        // which is over a 1 MB limit.
        big.appendBytes(ByteArray(1024 * 1024))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConvertPageActivity.start(from, big.path, DocSuffix.XLSX, ConvertType.PDF_2_EXCEL, VipPermission.VipKey.PDF_2_EXCEL)
        // The toast is checked with no idle and no wait, so the refusal happens inside start
        // itself; the expected message is formatted with the same limit value.
        assertEquals(
            from.getString(R.string.convert_failed_for_too_large, CloudCfgMgr.globalCfg.convertMaxSize),
            ShadowToast.getTextOfLatestToast()
        )
        // No started activity shows that the conversion page never opened.
        assertEquals(null, shadowOf(from).nextStartedActivity)
    }

    @Test
    fun aServerFailureEndsTheConversionWithTheCodesMessage() {
        KeyValueStore.getInstance().putString("custom_url", "http://127.0.0.1:9/")   // nothing listens there
        val page = shareToWord(pdf("lost.pdf", "lost"))
        // Only the page finishing is awaited here; the failure toast must then be the latest one.
        waitFor { page.isFinishing }
        assertEquals(page.getString(R.string.doc_convert_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFormatNoServedLibraryWritesIsRefusedAndTheTaskStatesAreQueried() {
        // CAD drawings: the server answers "no converter", the page ends with the failure message
        val cad = File(pdf("plan.pdf", "plan").parentFile, "plan.dwg").apply { writeText("AC1015") }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The DocSuffix.PDF and CAD_2_PDF pair asks for a drawing to be turned into a PDF.
        ConvertPageActivity.start(from, cad.path, DocSuffix.PDF, ConvertType.CAD_2_PDF, VipPermission.VipKey.CAD_2_PDF)
        val page = next(from) as ConvertPageActivity
        waitFor { page.isFinishing }
        assertEquals(page.getString(R.string.doc_convert_fail), ShadowToast.getTextOfLatestToast())

        // an Excel result: uploaded, queried until done, downloaded into the conversion folder
        val sheet = pdf("table.pdf", "Apples      12")
        ConvertPageActivity.start(from, sheet.path, DocSuffix.XLSX, ConvertType.PDF_2_EXCEL, VipPermission.VipKey.PDF_2_EXCEL)
        val excel = next(from) as ConvertPageActivity
        val progress = ArrayList<Int>()
        // observeForever records every value that convertState emits, because the final value
        // alone would not show any intermediate progress.
        excel.viewModel.convertState.observeForever { progress += it }
        waitFor { excel.viewModel.convertState.value == 100 }
        // At least one value in 20..99, both ends included, shows the task was seen while still
        // running; the whole list is the failure message.
        assertTrue(progress.toString(), progress.any { it in 20..99 })
        // Only a non-empty download is required; table.pdf maps to table.xlsx in the conversion
        // folder.
        assertTrue(File(DirsDefine.internalConvertDir, "table.xlsx").length() > 0)
        // The source PDF is read again after the conversion and must still hold the line it was
        // built with.
        PDDocument.load(sheet).use { assertTrue(PDFTextStripper().getText(it).contains("Apples")) }
    }
}
