/*
 * Builds a three-page archive directly with ArchiveTask, opens it from the Files tab as a user
 * would, and drives MultiEditFragment through reordering, previewing, deleting and renaming.
 * Results are checked in DirectoryInfoTask and FileRepository after each step. The steps share one
 * fragment and grid, so each later expectation depends on the earlier steps and their order; for
 * example, the delete removes "page 2", which the drag moved to the front. settle lets posted work
 * run, while find and ok press dialog buttons by their label.
 */
package com.cydafen.pdfscan.funclist.multiedit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.archive.task.ArchiveTask
import app.archive.task.DirectoryInfoTask
import app.data.file.FileRepository
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview
import com.cydafen.pdfscan.funclist.tabfile.FileFragment
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The pages of a scanned document in MultiEditActivity, opened as the Files tab opens it. */
@RunWith(RobolectricTestRunner::class)
class ArchivePagesJobsTest {
    @Before
    fun device() {
        TestPhone.start()
    }

    /**
     * Runs 30 rounds of idle plus a 5 ms sleep, about 150 ms in all. It has no condition, so
     * background work slower than that is not waited for.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /**
     * Returns the matching TextView itself, not a clickable parent, searching depth-first and
     * taking the first match.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The default label is the literal "OK"; the rename step passes the confirm string instead.
     * The click is followed by settle so the dialog's work finishes before any assertion.
     */
    private fun ok(label: String = "OK") {
        find(ShadowDialog.getLatestDialog().window!!.decorView, label)!!.performClick()
        settle()
    }

    @Test
    fun pagesAreReorderedDeletedRenamedAndPreviewed() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Emptying the table means the Files tab lists only what this test creates, so the
        // position lookups below find its folder and archive.
        FileRepository.store.repository.fileBeanDao.deleteAll() // one repository per test JVM
        // Each page's content, "page 1" to "page 3", identifies it later, whatever name or
        // position the app gives the file.
        val pages = (1..3).map { File(main.cacheDir, "p$it.jpg").apply { writeText("page $it") } }
        // The CONTRACT type decides the folder the archive appears in on the Files tab. Each
        // picture is added with "{}" as its info string.
        val archive = ArchiveTask(FileQueryRequest.FileQueryRequestBuilder().setType(FileType.CONTRACT)
            .apply { pages.forEach { addFileInfo(RequestFileInfo(it.path, "{}")) } }.build()).execute()!!.response!!
        // The response's parentId is the archive's own id; its pages are listed under it.
        val archiveId = archive.parentId!!
        // Reads the pages in sortGravity order and returns their contents, so order checks compare
        // document order and not file names.
        fun texts() = DirectoryInfoTask(archiveId).execute()!!.fileInfoList.sortedBy { it.sortGravity }.map { File(it.path).readText() }

        // the Files tab: a tap enters the type's folder, a tap on the document opens its pages
        shadowOf(main.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Child 0 of the bottom bar is tapped to show the Files tab.
        main.tabNavigator.binding.bottomBar.getChildAt(0).performClick(); settle()
        val files = (main.tabNavigator.homePageAdapter.getFragmentAt(0) as TabPdfFragment).currentFragment() as FileFragment
        // The first tap opens the type folder that holds the archive, and the second opens the
        // archive itself. first throws if an id is not listed, and the row must be laid out for
        // findViewHolderForAdapterPosition to return it.
        for (id in listOf(FileRepository.getFileBean(archiveId).parentId, archiveId)) {
            val at = (0 until files.adapter.itemCount).first { files.adapter.getItem(it)?.data?.source?.fileId == id }
            files.binding.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick(); settle()
        }
        // The second tap started MultiEditActivity; it is built from that very intent so it
        // receives the archive's extras.
        val controller = Robolectric.buildActivity(MultiEditActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        settle()
        val fragment = controller.get().fragment!!
        val grid = fragment.binding.itemList
        fun row(i: Int) = grid.findViewHolderForAdapterPosition(i)!!
        assertEquals(3, fragment.adapter.itemCount)

        // drag the first page to the end; leaving the page saves the order
        val drag = MultiEditFragment::class.java.getDeclaredField("itemDragSortCallback").apply { isAccessible = true }
            .get(fragment) as MultiItemDragSortCallback
        // The private drag callback is called directly: moving row 0 to row 2 gives the order 2,
        // 3, 1 in the grid only.
        drag.onMove(grid, row(0), row(2))
        // The pause is what writes the new order to storage; without it texts() would still read
        // 1, 2, 3.
        controller.pause().resume(); settle()
        assertEquals(listOf("page 2", "page 3", "page 1"), texts())

        // a tap previews the pages from that one
        row(1).itemView.findViewById<View>(R.id.document_item_layout).performClick()
        // The tap on row 1 started ActivityPicPreview, which is built from that intent.
        val preview = Robolectric.buildActivity(ActivityPicPreview::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        settle()
        // The index shown is 1-based, so tapping the second row opens the preview at "2" of "/3".
        assertEquals("2", preview.binding.pageIndexTextView.text.toString())
        assertEquals("/3", preview.binding.pageCountTextView.text.toString())

        // long-press selects a page; delete removes it from the list, the database and the folder
        val first = File(fragment.docViewModel.documentList.value!![0].fileInfo.path)
        // The file path is taken before the long press, because deleting removes its entry from
        // documentList.
        row(0).itemView.findViewById<View>(R.id.document_item_layout).performLongClick(); settle()
        // confirmText asks for confirmation, and ok presses the dialog's OK. Only then are the
        // list, the database and the file changed.
        fragment.binding.confirmText.performClick(); ok()
        assertEquals(2, fragment.adapter.itemCount)
        assertEquals(listOf("page 3", "page 1"), texts())
        assertFalse(first.exists())

        // the document's name is changed from its title
        fragment.binding.archiveFileName.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dlg_input_edt).setText("Lease")
        // The rename dialog's button uses the confirm string, not "OK".
        ok(controller.get().getString(R.string.confirm))
        assertEquals("Lease", FileRepository.getFileBean(archiveId).displayName)
    }
}
