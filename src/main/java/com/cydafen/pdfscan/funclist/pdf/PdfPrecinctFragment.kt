/*
 * Shows the pages of a PDF document as a two-column grid of adjustable items. It holds no adapter
 * until setupAdapter gets a document and its page list; the adapter then owns that data, and
 * onDestroy releases it. Clicks on items go to a listener that is handed this fragment.
 */
package com.cydafen.pdfscan.funclist.pdf

import androidx.recyclerview.widget.GridLayoutManager
import app.pdf.listeners.PdfAdjustItemActionListener
import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingFragment
import com.cydafen.pdfscan.databinding.PdfPrecinctFragmentBinding
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter
import com.cydafen.pdfscan.funclist.pdf.help.AdjustPDFDecoration
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM

class PdfPrecinctFragment :
    BaseBindingFragment<PdfPrecinctFragmentBinding, PdfPrecinctVM>() {

    /**
     * Sets the grid layout, the spacing decoration and a new adapter, then replaces the adapter's
     * items with list.
     */
    internal fun setupAdapter(
        document: PDFDocument,
        list: List<PdfAdjustPage>
    ) {
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.listView.addItemDecoration(AdjustPDFDecoration())

        adapter = PDFAdjustAdapter(requireContext(), document, 2)
        binding.listView.adapter = adapter
        adapter?.apply {
            items.clear()
            items.addAll(list)
            // A full refresh is used because the whole item list has just been replaced.
            notifyDataSetChanged()
        }

        adapter?.apply {
            onItemClickListener = PdfAdjustItemActionListener(this@PdfPrecinctFragment)
        }
    }

    fun getPrecinctVm(): PdfPrecinctVM = viewModel

    /**
     * Removes this fragment with its own transaction; if it is not attached, the manager is null
     * and nothing happens.
     */
    fun dismissFragment() {
        val trans = this.fragmentManager?.beginTransaction()
        trans?.remove(this)?.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.release()

    }

    fun initView() {}

    @JvmField
    var adapter: PDFAdjustAdapter? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
