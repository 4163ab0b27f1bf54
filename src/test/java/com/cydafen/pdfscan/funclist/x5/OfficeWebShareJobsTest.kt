/*
 * Checks office file viewing, the in-app web pages, several share paths and the camera permission
 * flow under Robolectric. TestPhone.start returns the base URL that the agreement page must load
 * from. device() empties FileProvider's static root cache so that content URIs resolve against the
 * current test's data folders. The share tests open a share sheet, click a row by its label, and
 * read the chooser's EXTRA_INTENT, opening its content URIs through the ContentResolver to compare
 * the shared bytes with the bytes written. open and waitFor poll the main looper against
 * wall-clock limits while background threads load files, pages and database rows.
 */
package com.cydafen.pdfscan.funclist.x5

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.agreement.WebUrls
import app.archive.task.ArchiveTask
import app.archive.task.CreateDirTask
import app.archive.task.MoveTask
import app.data.file.FileRepository
import com.cydafen.mlkit.OcrJobsDevice.texts
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.tabfile.FileFragment
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowItemMoreMenuShareClosure
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import com.cydafen.pdfscan.funclist.webview.fragment.WebViewFragment
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

/** Office files, the in-app web pages, sharing (a file; a document's pictures, the album, a zipped folder) and runtime permissions. */
@RunWith(RobolectricTestRunner::class)
class OfficeWebShareJobsTest {
    /**
     * The base URL returned by TestPhone.start; the agreement test expects the loaded URL to begin
     * with it.
     */
    private lateinit var server: String

    @Before
    fun device() {
        server = TestPhone.start()
        // FileProvider keeps the roots it first read for the JVM; each test's app has its own data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns a File in the public Downloads folder after creating the folder; the file itself is
     * not created, and callers write its contents.
     */
    private fun download(name: String) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).apply { parentFile!!.mkdirs() }

    /** The classes of the activities started since the last look. */
    private fun started(from: Activity): List<String?> = generateSequence {
        // generateSequence stops at the first null, so every queued start is taken from the
        // activity's queue and then from the application's. The list is empty when nothing was
        // started, and a later call sees only later starts.
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component?.className }.toList()

    /**
     * Builds X5OpenFileActivity for [file] through the extra_file_path extra and polls up to 20
     * seconds for isLoaded. The loop ends on either condition and returns the reader in both
     * cases, so callers assert isLoaded themselves.
     */
    private fun open(file: File): X5OpenFileActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), X5OpenFileActivity::class.java).putExtra("extra_file_path", file.path)
        val reader = Robolectric.buildActivity(X5OpenFileActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (!reader.isLoaded && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return reader
    }

    @Test
    fun wordAndExcelFilesOpenAndShowTheirText() {
        val docx = download("letter.docx")
        // POI writes a one-paragraph Word file and a one-cell workbook; each file is then opened
        // in turn and its expected string is searched for.
        XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("Dear reader"); docx.outputStream().use(doc::write) }
        val xlsx = download("prices.xlsx")
        XSSFWorkbook().use { book -> book.createSheet("Prices").createRow(0).createCell(0).setCellValue("Apples"); xlsx.outputStream().use(book::write) }

        for ((file, text) in listOf(docx to "Dear reader", xlsx to "Apples")) {
            val reader = open(file)
            assertTrue(reader.isLoaded)
            assertTrue(texts(reader.window.decorView).toString(), texts(reader.window.decorView).any { text in it })
        }
    }

    @Test
    fun theAgreementPageLoadsFromTheServer() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebJSActivity.startWebActivity(from, WebUrls.userAgreementUrl(), "agreement", false)
        // The page is built from the intent that startWebActivity queued, so its extras reach
        // WebJSActivity exactly as that call set them.
        val page = Robolectric.buildActivity(WebJSActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        // Robolectric's WebView shadow only records the last URL given to loadUrl; the page's
        // content is fetched separately with URL.readText.
        val loaded = shadowOf(fragment.webView as WebView).lastLoadedUrl
        // The expected URL is the server base followed by the English agreement path.
        assertEquals(server + "pdfscanner/userlicense/agreement-en.html", loaded)
        assertTrue(URL(loaded).readText().contains("agreement"))
        val end = System.currentTimeMillis() + 10_000   // the page arrives and its loading dialog closes
        // Waits up to 10 seconds for the latest dialog to close. The loop can also end on the
        // timeout, so the next assertion checks both the dialog's type and that it is closed.
        while (ShadowDialog.getLatestDialog().isShowing && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog && !ShadowDialog.getLatestDialog().isShowing)
    }

    /** Clicks the row of the share sheet that carries [label]. */
    private fun clickShareAction(label: String) {
        // The label is searched for under the latest dialog's window, and the !! fails when it is
        // absent. The walk up stops at the view whose parent is the RecyclerView, so the click
        // goes to the row item rather than the label.
        var v: View = ShadowDialog.getLatestDialog().window!!.decorView.let { root -> find(root, label)!! }
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * Returns the first TextView in depth-first order whose text equals [text], or null.
     * Visibility is not checked, so hidden views can match.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPdfIsSharedThroughTheChooserAndWeChatIsNotInstalled() {
        // in the shared storage's root (Robolectric keeps its Download folder outside the storage root FileProvider maps)
        val pdf = File(Environment.getExternalStorageDirectory(), "report.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the file share sheet (the reader's, the records' and the Files tab's Share)
        GCoreWrapper.getIns().scanner.shareFile(from, pdf.path, 0)
        idle()
        // Choosing the more row must lead to the system chooser.
        clickShareAction(from.getString(R.string.share_action_more))
        val chooser = shadowOf(from).nextStartedActivity
        // The latest toast is the assertion's message, so a refused share reports its reason.
        assertEquals(ShadowToast.getTextOfLatestToast(), Intent.ACTION_CHOOSER, chooser?.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI is the fileprovider authority, then the external root name, then the file's path
        // relative to the storage root.
        assertEquals("content://com.cydafen.pdfscan.fileprovider/external/report.pdf", uri.toString())

        // A second share call opens a fresh sheet for the next row.
        GCoreWrapper.getIns().scanner.shareFile(from, pdf.path, 0)
        idle()
        clickShareAction(from.getString(R.string.share_action_wechat))   // WeChat is not on this phone
        // With no start and the share failure toast, the unavailable target is reported rather
        // than launched.
        assertEquals(null, shadowOf(from).nextStartedActivity)
        assertEquals(from.getString(R.string.share_failure), ShadowToast.getTextOfLatestToast())
    }

    /** One test: FileRepository keeps the first app's database and folder for the JVM, and FileProvider maps this app's. */
    @Test
    fun aDocumentsPicturesAreSharedAndSavedToTheAlbumAndItsFolderIsZippedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        // Two cache files holding the texts page 1 and page 2 become the document's pages; only
        // their bytes are compared later.
        val pages = (1..2).map { File(app.cacheDir, "p$it.jpg").apply { writeText("page $it") } }
        // ArchiveTask builds a CONTRACT-type document from both paths, each with an empty JSON
        // object as its info. execute returns the response directly, and its archiveId opens the
        // editor.
        val archive = ArchiveTask(FileQueryRequest.FileQueryRequestBuilder().setType(FileType.CONTRACT)
            .apply { pages.forEach { addFileInfo(RequestFileInfo(it.path, "{}")) } }.build()).execute()!!.response!!
        val intent = Intent(app, MultiEditActivity::class.java).putExtra("extra_archive_target_bean", archive.archiveId)
        val edit = Robolectric.buildActivity(MultiEditActivity::class.java, intent).setup().get()
        // A fixed number of rounds, 30 idles each followed by a 5 ms sleep, is used here instead
        // of a condition.
        repeat(30) { idle(); Thread.sleep(5) }   // the pages come in from the database
        edit.findViewById<View>(R.id.delete_button).performClick(); idle()   // the document's share button
        clickShareAction(edit.getString(R.string.share_action_more))
        // waitFor returns the first non-null started intent, and that chooser's EXTRA_INTENT holds
        // the actual send.
        var send = waitFor { shadowOf(edit).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE to "image/*", send.action to send.type)
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Each URI is read back through the ContentResolver, and the texts are sorted because the
        // share order is not asserted.
        assertEquals(listOf("page 1", "page 2"), uris.map { u -> app.contentResolver.openInputStream(u)!!.use { String(it.readBytes()) } }.sorted())

        edit.findViewById<View>(R.id.delete_button).performClick(); idle()
        clickShareAction(edit.getString(R.string.share_action_save2album))
        val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pdf扫描王")
        // The wait ends once the media scanner shadow has recorded exactly two saved paths, one
        // for each page.
        waitFor { ShadowMediaScannerConnection.getSavedPaths().takeIf { it.size == 2 } }
        assertEquals(listOf("page 1", "page 2"), album.listFiles()!!.map { it.readText() }.sorted())
        // The set of album files must equal the set of scanned paths, so every saved file was
        // scanned and nothing else was.
        assertEquals(album.listFiles()!!.map { it.path }.toSet(), ShadowMediaScannerConnection.getSavedPaths())

        // the document in a folder; the folder's row menu zips it and shares the zip
        val folder = CreateDirTask("Receipts", "").execute().value!!.source
        // After the move the document sits inside Receipts, so the zip must hold it as a
        // subfolder.
        MoveTask(listOf(FileRepository.getFileBean(archive.archiveId)), folder.fileId).execute()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Clicking the first bottom-bar item opens the tab whose file list is read below.
        main.tabNavigator.binding.bottomBar.getChildAt(0).performClick()
        repeat(30) { idle(); Thread.sleep(5) }
        val files = (main.tabNavigator.homePageAdapter.getFragmentAt(0) as TabPdfFragment).currentFragment() as FileFragment
        // single fails unless exactly one displayed row is named Receipts.
        val row = (0 until files.adapter.itemCount).mapNotNull { files.adapter.getItem(it) }.single { it.data.source.displayName == "Receipts" }
        FileFragmentShowItemMoreMenuShareClosure(files, row).invoke(files.requireView())   // the row menu's zip-and-share entry
        // Polls until the latest dialog is a BottomSheetDialog, which is the share sheet raised
        // after zipping.
        waitFor { ShadowDialog.getLatestDialog().takeIf { it is BottomSheetDialog } }
        clickShareAction(main.getString(R.string.share_action_more))
        send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val zip = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The zip is written under the cache's temp/share folder and named after the folder.
        assertEquals("content://com.cydafen.pdfscan.fileprovider/cache/temp/share/Receipts.zip", zip.toString())
        // Directory entries are skipped, and readBytes reads the current entry up to its end.
        val entries = ZipInputStream(app.contentResolver.openInputStream(zip)).use { z ->
            generateSequence { z.nextEntry }.filter { !it.isDirectory }.map { it.name to String(z.readBytes()) }.toList()
        }
        assertEquals(listOf("page 1", "page 2"), entries.map { it.second }.sorted())
        val name = FileRepository.getFileBean(archive.archiveId).displayName
        // Every file entry begins with Receipts/ followed by the document's display name, so the
        // zip keeps the folder's hierarchy.
        assertTrue(entries.toString(), entries.all { it.first.startsWith("Receipts/$name/") })
    }

    /**
     * Polls [value] for up to 10 seconds, idling the main looper before each try and sleeping 20
     * ms after a null. After the deadline it reads once more, and !! throws a NullPointerException
     * if the value is still null.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) { idle(); value()?.let { return it }; Thread.sleep(20) }
        return value()!!
    }

    @Test
    fun aDeniedCameraStopsTheActionAndAGrantedOneGoesOn() {
        // The package manager reports a camera feature before any launch.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraActivity.launch(from)
        idle()
        // The permission screen may be started from the application or from the activity, so both
        // queues are read.
        val ask = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
        // Only the class name's suffix is checked, and the activity is then built from that name.
        assertTrue(ask.component!!.className, ask.component!!.className.endsWith("PermissionActivity"))
        val permission = Robolectric.buildActivity(Class.forName(ask.component!!.className).asSubclass(Activity::class.java), ask).setup().get()
        // -1 is PackageManager.PERMISSION_DENIED, so the camera request is answered as refused.
        permission.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        idle()
        assertTrue(permission.isFinishing)
        // A denial must leave the permission screen finishing and CameraActivity not started.
        assertTrue(started(from).none { it == CameraActivity::class.java.name })
        CameraActivity.launch(from)   // asked and denied before: the code's explanation, with the way to the settings
        idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(from.getString(R.string.common_no_camera_permission)))
        assertTrue(started(from).none { it == CameraActivity::class.java.name })

        // With camera and both storage permissions granted, the third launch goes straight through
        // to CameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        CameraActivity.launch(from)
        idle()
        assertTrue(started(from).contains(CameraActivity::class.java.name))
    }
}
