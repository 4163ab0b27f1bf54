/*
 * Fills one grid cell from a ScanItem. Name and size text are always set. Icon, background, tint
 * and padding are applied only when the item supplies them.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import app.tabscan.model.ScanItem

class ScanGridViewHolder(itemView: View): BaseAdapter.BaseViewHolder(itemView) {

    /**
     * The views are looked up once at construction, so bind does no findViewById calls.
     */
    var name: TextView = itemView.findViewById(R.id.tv_scan_name)
    var icon: ImageView = itemView.findViewById(R.id.iv_scan_icon)
    var iconBg: ImageView = itemView.findViewById(R.id.iv_scan_icon_bg)
    var size: TextView = itemView.findViewById(R.id.tv_item_size)

    override fun bind(data: Any?, position: Int) {
        val item = data as ScanItem
        name.text = item.name
        // A value of -1 means no resource, and such fields are skipped rather than cleared. The
        // tint is applied only when an icon is set as well.
        if (item.drawableBgId != -1) iconBg.setImageResource(item.drawableBgId)
        if (item.drawableIconId != -1) {
            icon.setImageResource(item.drawableIconId)
            if (item.colorFilterId != -1) icon.setColorFilter(itemView.resources.getColor(item.colorFilterId))
        }
        // A dp value is converted to pixels and applied equally on all four sides. Zero or
        // negative values leave the current padding unchanged.
        if (item.iconPaddingDp > 0.0f) {
            val padding: Int = DensityUtil.dpToPx(item.iconPaddingDp)
            icon.setPadding(padding, padding, padding, padding)
        }
        if (item.bgPaddingDp > 0.0f) {
            val padding: Int = DensityUtil.dpToPx(item.bgPaddingDp)
            iconBg.setPadding(padding, padding, padding, padding)
        }
        size.text = item.size
    }
}
