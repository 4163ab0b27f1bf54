/*
 * Creates the row views for the scan tab list by mapping each ScanItemType's numeric type to a
 * view kind. Binding is done by ScanFragmentViewHolder, which switches on the same numbers, so the
 * two mappings must stay in step.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.widget.CardTitleView
import com.cydafen.commonlib.ui.widget.GridListViewMaxHeight
import com.cydafen.pdfscan.databinding.CommonAdCardViewBinding
import com.cydafen.pdfscan.databinding.TabScanHeaderBinding
import app.tabscan.model.ScanItemType

class ScanFragmentAdapter(
    context: Context
) : BaseAdapter<ScanItemType, ScanFragmentViewHolder>(context) {

    var context = context

    /**
     * The view type comes straight from the item's type field, and that field alone picks the
     * branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 gives a title card, 2 a max-height grid list, 3 the inflated tab header and 4 an ad
        // card. Any other value falls back to a title card, which ScanFragmentViewHolder does not
        // bind.
        val view: View = when (viewType) {
            1 -> {
                CardTitleView(context)
            }
            2 -> {
                val gridListView = GridListViewMaxHeight(context)
                gridListView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gridListView
            }
            3 -> {
                val binding: TabScanHeaderBinding = TabScanHeaderBinding.inflate(LayoutInflater.from(context))
                binding.root
            }
            4 -> {
                val adBinding = CommonAdCardViewBinding.inflate(LayoutInflater.from(context))
                // The ad card is inflated without a parent, so full-width and wrap-height params
                // are set here explicitly.
                adBinding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adBinding.root
            }
            else -> {
                CardTitleView(context)
            }
        }
        return ScanFragmentViewHolder(view)
    }
}
