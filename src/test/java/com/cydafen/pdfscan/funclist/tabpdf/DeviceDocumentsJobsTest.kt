/*
 * Drives the Files tab on a seeded Download folder. One test carries the file through listing by
 * type, keyword search, opening, Recent, adding to and removing from Favourites, and the picker's
 * search. The steps share state and run in that order: opening puts the file into Recent, and the
 * menu steps act on the same FileItemBean. Waits are fixed stretches of idling (settle), not
 * conditions. Views are found by text, or as the first RecyclerView under a page.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.adpter.SelectCategoryDataAdapter
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The device's documents by type on the Files tab, Recent and Favourites. */
@RunWith(RobolectricTestRunner::class)
class DeviceDocumentsJobsTest {
    /** Main-thread work (pages inflate after a second) and the file-data thread, until both are done. */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }

    /**
     * Depth-first. Returns the first TextView whose text matches exactly, or null.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The file's "more" menu, and one of its entries clicked. */
    private fun menu(page: Activity, open: (View) -> Unit, entry: Int) {
        // open builds the more menu as a popup, and the application's shadow gives the latest one.
        // The entry's label is climbed to its clickable parent before the click.
        open(page.window.decorView)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        var item = find(popup.contentView, page.getString(entry))!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        settle()
    }

    /**
     * Returns the first RecyclerView in preorder under the fragment's view. The cast fails if
     * there is none.
     */
    private fun list(page: androidx.fragment.app.Fragment): androidx.recyclerview.widget.RecyclerView {
        fun walk(v: View): View? = if (v is androidx.recyclerview.widget.RecyclerView) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(page.requireView()) as androidx.recyclerview.widget.RecyclerView
    }

    private fun names(list: List<com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean>) = list.map { it.fileFullName }

    @Test
    fun documentsAreListedByTypeAndOpenedOnesGoToRecentAndStarredOnesToFavourites() {
        // Called here because this class has no @Before.
        TestPhone.start()
        val download = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        File(download, "notes.txt").writeText("hello")
        File(download, "minutes.docx").writeText("word")
        File(download, "draft.docx.docx").writeText("word")
        // photo.bin has no document extension and must stay out of the list. draft.docx.docx
        // checks a doubled extension.
        File(download, "photo.bin").writeText("not a document")

        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        settle()
        main.tabNavigator.binding.bottomBar.getChildAt(0).performClick()
        settle()
        // The bottom bar's first child opens the tab whose fragment, at index 0, is the
        // TabPdfFragment.
        val tab = main.tabNavigator.homePageAdapter.getFragmentAt(0) as TabPdfFragment
        // The pager is moved to the page whose title is the "All" string, wherever it sits in
        // tabDataList.
        tab.viewBinding!!.tabScanViewpager.currentItem = tab.tabDataList.indexOf(main.getString(R.string.common_all))
        settle()
        val all = tab.currentFragment() as PdfAllFragment
        val listed = names(all.adapter.fileList) // with the app's own log file on the storage
        // containsAll rather than equality, because of that extra log file.
        assertTrue(listed.containsAll(listOf("notes.txt", "minutes.docx", "draft.docx.docx")) && "photo.bin" !in listed)

        // keyword search on the page
        tab.viewBinding!!.iconSearch.performClick()
        // The uppercase "NOTE" still finds notes.txt, so the search ignores case.
        tab.viewBinding!!.tabpdfEdittextSearch.setText("NOTE"); settle()
        assertEquals(listOf("notes.txt"), names(all.adapter.fileList))
        // 1 shl 30 is MeasureSpec.EXACTLY, so the list is measured and laid out at exactly
        // 1080×1920. This creates the row views that find() searches.
        val rows = list(all).apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        assertTrue(listed.filter { it != "notes.txt" }.none { find(rows, it) != null } && find(rows, "notes.txt") != null) // the row shows it

        // opening the text file shows it and puts it into Recent
        val notes = all.adapter.fileList.single()
        // Opening the text file starts WebJSActivity to show it.
        all.adapter.selectionListener!!.onItemClick(notes)
        assertEquals(WebJSActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val recent = Robolectric.buildActivity(RecentActivity::class.java).setup().get()
        settle()
        val recentPage = recent.supportFragmentManager.fragments.single() as PdfRecentFragment
        // Compared by filePath: the newly built Recent page lists only the opened file.
        assertEquals(listOf(notes.filePath), (list(recentPage).adapter as com.cydafen.pdfscan.funclist.tabpdf.adapter.RecentDataAdapter).fileList.map { it.filePath })

        // starred from its menu it is in Favourites; removed, it is gone
        menu(main, { all.adapter.selectionListener!!.onMoreIconBind(notes, it) }, R.string.collect)
        val favourites = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        settle()
        val favouritesPage = favourites.supportFragmentManager.fragments.single() as PdfCollectFragment
        val favouritesAdapter = list(favouritesPage).adapter as com.cydafen.pdfscan.funclist.tabpdf.adapter.FileItemDataAdapter
        assertEquals(listOf(notes.filePath), favouritesAdapter.fileList.map { it.filePath })
        menu(favourites, { favouritesAdapter.selectionListener!!.onMoreIconBind(notes, it) }, R.string.cancel_collect)
        // Checked on the page already open, with no rebuild: removing the star updates its list at
        // once.
        assertTrue(favouritesAdapter.fileList.isEmpty()) // the open page shows it gone

        // the file picker (Tools -> TXT to PDF) finds it by name too
        val pick = android.content.Intent(main, SelectFileActivity::class.java).putExtra("extra_convert_type", ConvertType.TXT_2_PDF)
        val picker = Robolectric.buildActivity(SelectFileActivity::class.java, pick).setup().get()
        picker.viewBinding.searchEdit.setText("NOTE"); settle()
        assertEquals(listOf("notes.txt"), names((picker.viewBinding.fileList.adapter as SelectCategoryDataAdapter).fileList))
        // The clear button is shown once the search field holds text.
        assertTrue(picker.viewBinding.clearSearchText.isShown) // the clear button comes with the text
    }
}
