/*
 * Builds a plain RecyclerView of outline entries in code and fills it from the PdfViewModel it
 * shares with the hosting activity. The outline LiveData feeds the adapter, clicks go to a
 * CatalogClickListener built with this fragment, and each value of currentPage is passed to
 * PDFActivity.onCatalogItemClick. Rows are TextViews indented by the entry's level.
 */
package com.cydafen.pdfscan.funclist.pdf.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.catalog.CatalogClickListener
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfViewModel
import pdf.outline.OutlineWrapper

/** The outline (catalog) of the open PDF in the reader's side drawer; a click jumps to the entry's page. */
class PdfCatalogFragment : Fragment() {

    /**
     * Scoped to the activity, so the reader and this drawer share one outline and one current
     * page.
     */
    val viewModel: PdfViewModel by lazy { ViewModelProviders.of(requireActivity()).get(PdfViewModel::class.java) }

    val adapter: CatalogAdapter by lazy { CatalogAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.onItemClickListener = CatalogClickListener(this)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed; a null
        // outline shows an empty list.
        viewModel.outline.observe(viewLifecycleOwner, Observer { adapter.setItems(it ?: emptyList()) })
        // LiveData hands a new observer its latest value, so a page that is already set is passed
        // on as soon as the view is created.
        viewModel.currentPage.observe(viewLifecycleOwner, Observer { (activity as? PDFActivity)?.onCatalogItemClick(it) })
    }

    class CatalogAdapter(context: Context) : BaseAdapter<OutlineWrapper, CatalogHolder>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val pad = DensityUtil.dpToPx(12f)
            val text = TextView(mContext).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(pad, pad, pad, pad)
            }
            return CatalogHolder(text)
        }
    }

    class CatalogHolder(private val text: TextView) : BaseAdapter.BaseViewHolder(text) {
        override fun bind(data: Any?, position: Int) {
            val item = data as OutlineWrapper
            val pad = DensityUtil.dpToPx(12f)
            // Example: with a 36-pixel pad, a level-2 entry gets 108 pixels of left padding.
            text.setPadding(pad * (item.level + 1), pad, pad, pad)
            text.text = item.title ?: ""
        }
    }
}
