/*
 * Loads the PDF named by the intent off the main thread and shows its pages in a three-column
 * grid. Edits change the adapter's item list in place: drags reorder it, taps toggle selection,
 * and the delete button removes the selected entries. complete() hands a copy of that list to the
 * view model's save step, then either returns the new path to the caller or opens the result
 * screen. The adapter stays null until loading succeeds, so every handler checks it first, and
 * onDestroy releases it.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.res2.ToastUtil
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.databinding.PdfAdjustActivityBinding
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfAdjustVM
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfAdjustVMCompleteClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfAdjustVMCompleteDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfAdjustVMInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfAdjustVMInitDataDoneClosure
import java.util.Collections

/**
 * Page adjustment of a PDF: the pages as a grid, dragged into a new order, selected ones deleted;
 * done saves the pages left, in their order, as a new PDF (handed back when opened for a result).
 */
class PdfAdjustActivity : BaseActivity() {
    lateinit var viewBinding: PdfAdjustActivityBinding
    lateinit var viewModel: PdfAdjustVM
    @JvmField
    var adapter: PDFAdjustAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PdfAdjustActivityBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(viewBinding.root)
        viewModel = ViewModelProvider(this)[PdfAdjustVM::class.java]

        val pdfPath = intent.getStringExtra(EXTRA_PDF_PATH)
        // Without a path nothing else is set up, and the return keeps the view model from
        // receiving an empty path.
        if (pdfPath.isNullOrEmpty()) {
            ToastUtil.show(R.string.basic_path_invalid)
            finish()
            return
        }
        viewModel.pdfPath = pdfPath

        viewBinding.adjustTitleBar.setBackButton({ finish() })
        viewBinding.adjustTitleBar.setTitle(R.string.pdf_adjust_page)
        viewBinding.adjustPageList.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        // Drags may go in all four directions; the swipe flags are 0, so no swipe is started.
        ItemTouchHelper(PageMoveCallback()).attachToRecyclerView(viewBinding.adjustPageList)

        viewBinding.tvSelect.setOnClickListener {
            // Passes true when any page is unselected, and false when all are selected or the list
            // is empty: with 2 of 5 selected it passes true, with 5 of 5 it passes false.
            adapter?.let { it.selectAll(it.items.any { page -> !page.isSelected }) }
        }
        viewBinding.tvDelPage.setOnClickListener {
            adapter?.let {
                // Selected pages leave the list that complete() will save. A full refresh follows,
                // since the removed rows need not be adjacent.
                it.items.removeAll { page -> page.isSelected }
                it.notifyDataSetChanged()
            }
        }
        viewBinding.tvComplete.setOnClickListener { complete() }

        showLoading()
        runAsync(
            PdfAdjustVMInitDataClosure(viewModel, pdfPath),
            PdfAdjustVMInitDataDoneClosure(viewModel) { document, pages ->
                dismissLoading()
                val pageAdapter = PDFAdjustAdapter(this, document, SPAN_COUNT)
                pageAdapter.items.addAll(pages)
                // A tap flips only that page's selection and rebinds just its cell.
                pageAdapter.itemActionListener = BaseAdapter.OnItemClickListener { _, position ->
                    val page = pageAdapter.items[position]
                    page.isSelected = !page.isSelected
                    pageAdapter.notifyItemChanged(position)
                }
                adapter = pageAdapter
                viewBinding.adjustPageList.adapter = pageAdapter
            },
            {
                dismissLoading()
                ToastUtil.show(R.string.pdf_adjust_error)
                // A PDF that fails to load closes the screen after the error toast.
                finish()
            }
        )
    }

    /** Saves the pages left, in the order shown, and shows the new PDF. */
    fun complete() {
        // Nothing happens before the pages have loaded.
        val pages = adapter?.items ?: return
        if (pages.isEmpty()) {
            ToastUtil.show(R.string.pdf_adjust_error)
            return
        }
        showLoading()
        // The view model gets a copy of the list, so edits to the adapter's items during the save
        // do not change what is saved.
        runAsync(
            PdfAdjustVMCompleteClosure(viewModel, ArrayList(pages)),
            PdfAdjustVMCompleteDoneClosure { path ->
                dismissLoading()
                // start() never sets this extra, so launches through it open the result screen;
                // only a caller that sets it receives the path.
                if (intent.getBooleanExtra(EXTRA_JUST_FOR_RESULT, false)) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, path))
                } else {
                    PdfConvertResultActivity.start(this, path)
                }
                finish()
            },
            {
                dismissLoading()
                ToastUtil.show(R.string.pdf_adjust_error)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when loading produced an adapter.
        adapter?.release()
    }

    /** Drag a page onto another place in the grid. */
    private inner class PageMoveCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val pageAdapter = adapter ?: return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // removeAt followed by add moves one entry: [A, B, C] dragged from 0 to 2 becomes [B,
            // C, A]. Longer drags arrive as several such moves.
            pageAdapter.items.add(to, pageAdapter.items.removeAt(from))
            pageAdapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Once a drag ends, every cell is rebound against the final order.
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private const val EXTRA_PDF_PATH = "extra_pdf_path"
        private const val EXTRA_JUST_FOR_RESULT = "extra_just_for_result"
        private const val EXTRA_RESULT = "extra_result"
        /**
         * Used by both the grid layout and the adapter.
         */
        private const val SPAN_COUNT = 3

        fun start(activity: Activity, pdfPath: String) {
            activity.startActivity(Intent(activity, PdfAdjustActivity::class.java).putExtra(EXTRA_PDF_PATH, pdfPath))
        }
    }
}
