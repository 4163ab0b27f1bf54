/*
 * A horizontal list of filters placed inside a FrameLayout. setData gives every filter item the
 * current picture and selects the one whose type matches the picture's crop shape. Clicks and long
 * clicks are forwarded through the adapter's listeners. While a touch is being dispatched,
 * ancestors are asked not to intercept it, so horizontal drags scroll the list instead of the
 * surrounding pager.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ImgEditFilterListViewBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.adapter.FilterListAdapter
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class FilterListView : FrameLayout {

    /**
     * Inflated without a parent and attached manually in the constructor with addView.
     */
    var binding : ImgEditFilterListViewBinding =
        ImgEditFilterListViewBinding.inflate(LayoutInflater.from(context),null,false)

    var adapter = FilterListAdapter()

    constructor(context: Context, attr: AttributeSet) : super(context, attr, 0) {

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The divider drawable replaces the default only when the resource resolves; otherwise
        // DividerItemDecoration keeps its own.
        val decoration = DividerItemDecoration(context,LinearLayoutManager.HORIZONTAL)
        ContextCompat.getDrawable(context, R.drawable.recyclerview_divider)?.let {
            decoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        addView(binding.root)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Called for every event, and ViewGroup forwards the request to each ancestor, so no
        // parent can take over the gesture once it has started here.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every item gets the bean, null included. selectFilter runs for each index whose filterType
     * equals the bean's cut-shape filterType, in list order, and one full refresh follows.
     */
    fun setData(bean: PictureBean?) {
        adapter.filters.forEachIndexed { i, item ->
            item.scanBean = bean
            if(item.filterType == bean?.cutShape?.filterType) {
                adapter.selectFilter(i)
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener :FilterListAdapter.OnFilterClickListener?) {
        adapter.clickListener = listener
    }

    fun setOnItemLongClickListener(listener :FilterListAdapter.OnFilterLongClickListener?) {
        adapter.longClickListener = listener
    }

    /**
     * The full list is redrawn so that both the old and the new selected rows update.
     */
    fun setSelectedIndex(i :Int) {
        adapter.selectFilter(i)
        adapter.notifyDataSetChanged()
    }
}
