/*
 * Walks the Scan list of the Files tab through one session against the shared FileRepository.
 * ArchiveTask makes an archive from a small file. A folder is then created, shared, refused under
 * an empty or taken name, and found by search, and the archive is renamed. The archive is moved
 * into the folder through FileExplorerActivity, the folder is renamed, and finally it is deleted.
 * The helpers find views by exact text, answer the latest input dialog, and map names to rows one
 * place down, since row 0 creates a folder. settle alternates main-looper idling with short sleeps
 * so the file tasks' thread finishes, and each step relies on the state the previous one left.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.archive.task.ArchiveTask
import app.data.file.FileCondition
import app.data.file.FileRepository
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Files tab's "Scan" page, the app's own archives and folders, as a user works on them. */
@RunWith(RobolectricTestRunner::class)
class FileLibraryJobsTest {
    @Before
    fun device() {
        TestPhone.start()
    }

    /** Main-thread work and the file tasks' thread, until both are done. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /**
     * Depth-first search for the first TextView whose whole text equals [text]. It returns null if
     * no view matches.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * answer and the delete confirmation both rely on the dialog just opened being the latest one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Types the name into the dialog's input, presses its "OK" view and settles, so the list
     * reflects the result.
     */
    private fun answer(name: String) {
        dialog().findViewById<EditText>(R.id.dlg_input_edt).setText(name)
        find(dialog().window!!.decorView, "OK")!!.performClick()
        settle()
    }

    /**
     * Items whose displayName is null are left out of the returned names.
     */
    private fun FileFragment.names() = (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)!!.data.source.displayName }
    /**
     * A name that is not in the list gives -1 + 1 = 0, which is the create-folder row.
     */
    private fun FileFragment.row(name: String) =
        binding.recyclerView.findViewHolderForAdapterPosition(names().indexOf(name) + 1)!!.itemView // row 0: "create folder"

    /**
     * Looks up directory entries in the repository by display name. Used to check a folder's id
     * across a rename.
     */
    private fun dirs(name: String) = FileRepository.queryFiles(FileCondition().apply { displayName = name; isDir = true })

    @Test
    fun createSearchMoveRenameAndDeleteInTheScanList() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        FileRepository.store.repository.fileBeanDao.deleteAll() // one repository per test JVM
        // The text "jpeg" is the marker found again on disk after the move.
        val picture = File(main.cacheDir, "page.jpg").apply { writeText("jpeg") }
        // Archives the file as a NORMAL entry before the tab is shown, so the list starts with one
        // name, as single() below requires.
        ArchiveTask(FileQueryRequest.FileQueryRequestBuilder().setType(FileType.NORMAL)
            .addFileInfo(RequestFileInfo(picture.path, "{}")).build()).execute()
        // Bottom-bar child 0 opens the tab that holds the Scan list.
        main.tabNavigator.binding.bottomBar.getChildAt(0).performClick()
        settle()
        val tab = main.tabNavigator.homePageAdapter.getFragmentAt(0) as TabPdfFragment
        val files = tab.currentFragment() as FileFragment
        // A var, because the rename step changes the archive's name.
        var archive = files.names().single()

        // create a folder from the list's first row; an empty or taken name gets the code's message
        files.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        answer("Receipts")
        assertEquals(setOf(archive, "Receipts"), files.names().toSet())
        // Kept for its fileId, which the later rename must not change.
        val folder = dirs("Receipts").single()
        files.showItemMoreMenu(files.names().indexOf("Receipts") + 1, files.row("Receipts")) // sharing the empty folder zips it
        (find(shadowOf(main.application).latestPopupWindow.contentView, main.getString(R.string.explore_opt_share))!!.parent as View).performClick()
        // Ten rounds of settle, 300 idle passes in all, give the zip time to be written.
        repeat(10) { settle() }
        assertTrue(File(com.cydafen.commonlib.DirsDefine.cacheTempDir, "share/Receipts.zip").exists())
        // A name of only a space counts as empty.
        files.onCreateNewDirClick(); answer(" ")
        assertEquals(main.getString(R.string.pdf_create_folder_is_empty_toast), ShadowToast.getTextOfLatestToast())
        files.onCreateNewDirClick(); answer("Receipts")
        assertEquals(main.getString(2131755408), ShadowToast.getTextOfLatestToast())

        // search by keyword, then clear it
        tab.viewBinding!!.iconSearch.performClick()
        // "ceip" matches only the folder's name, so the archive drops out of the list.
        tab.viewBinding!!.tabpdfEdittextSearch.setText("ceip"); settle()
        assertEquals(listOf("Receipts"), files.names())
        tab.viewBinding!!.tabpdfEdittextSearch.setText(""); settle()

        // the row's more menu: "Rename" asks for the archive's new name
        files.showItemMoreMenu(files.names().indexOf(archive) + 1, files.row(archive))
        (find(shadowOf(main.application).latestPopupWindow.contentView, main.getString(R.string.sav_rename_title))!!.parent as View).performClick()
        // archive is updated so row lookups use the new name.
        answer("Invoice"); archive = "Invoice"
        assertEquals(setOf(archive, "Receipts"), files.names().toSet())

        // multi-select the archive and move it into the folder, picked in the folder explorer
        files.row(archive).performLongClick(); settle()
        assertEquals(listOf(archive), files.adapter.getSelectedItems().map { it.data.source.displayName })
        assertEquals(View.VISIBLE, files.binding.fileControllerBinding.root.visibility) // the move/delete/rename bar
        // The first bar button starts the folder explorer for a result. Its request is taken from
        // main just below.
        files.binding.fileControllerBinding.firstAlphaLayout.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val explorer = Robolectric.buildActivity(FileExplorerActivity::class.java, request.intent).setup().get()
        settle()
        // The explorer's first row is the target folder. The second button confirms the pick, and
        // its result intent is handed back to main.
        explorer.binding.fileList.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle()
        explorer.binding.secondButton.performClick()
        shadowOf(main).receiveResult(request.intent, 100, shadowOf(explorer).resultIntent); settle()
        assertEquals(listOf("Receipts"), files.names())
        // The folder now holds exactly one entry, the moved archive.
        assertEquals(1, FileRepository.listFiles(folder.fileId).size)
        // The moved archive's picture sits on disk under the folder's directory.
        assertTrue(FileRepository.getFile(folder.fileId).walk().any { it.isFile && it.readText() == "jpeg" })

        // rename the folder; delete it with the archive inside
        files.row("Receipts").performLongClick(); settle()
        files.binding.fileControllerBinding.thirdAlphaLayout.performClick(); answer("Bills")
        assertEquals(listOf("Bills"), files.names())
        // The renamed folder keeps its fileId, so a rename changes the name only.
        assertEquals(folder.fileId, dirs("Bills").single().fileId)
        // Taken before the delete so the test can check afterwards that the directory is gone.
        val folderDir = FileRepository.getFile(folder.fileId)
        files.row("Bills").performLongClick(); settle()
        // The second bar button asks to delete, and the dialog's "OK" confirms it.
        files.binding.fileControllerBinding.secondAlphaLayout.performClick()
        find(dialog().window!!.decorView, "OK")!!.performClick()
        // Settles up to twenty times, stopping early once the list is empty.
        repeat(20) { if (files.names().isNotEmpty()) settle() } // the delete runs in the background
        assertTrue(files.names().isEmpty())
        // The count of zero shows both the folder's row and the archive's row were removed.
        assertEquals(0L, FileRepository.store.repository.fileBeanDao.count())
        assertFalse(folderDir.exists())
    }
}
