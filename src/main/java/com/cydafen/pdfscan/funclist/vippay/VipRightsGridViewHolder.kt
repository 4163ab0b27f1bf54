/*
 * Fills one rights cell from a VipRightsItem: name and size text, optional background and icon
 * images, and an optional tint and padding.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import app.vippay.ui.VipRightsItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R

class VipRightsGridViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
    var iconView: ImageView = itemView.findViewById(R.id.iv_scan_icon)
    var iconBgView: ImageView = itemView.findViewById(R.id.iv_scan_icon_bg)
    var nameView: TextView = itemView.findViewById(R.id.tv_scan_name)
    var sizeView: TextView = itemView.findViewById(R.id.tv_item_size)


    override fun bind(data: Any?, position: Int) {
        val d = data as VipRightsItem
        with(d) {
            nameView.text = name
            // -1 marks an unset drawable or color. A skipped field keeps whatever an earlier bind
            // set on this reused view.
            if (bgDrawableId != -1) {
                iconBgView.setImageResource(bgDrawableId)
            }
            if (iconDrawableId != -1) {
                iconView.setImageResource(iconDrawableId)
                // The tint is applied only together with an icon, so a color without an icon has
                // no effect.
                if (colorFilterId != -1) {
                    iconView.setColorFilter(itemView.resources.getColor(colorFilterId))
                }
            }
            // Paddings at or below zero are skipped. A positive value is converted from dp to
            // pixels and applied to all four sides.
            if (iconPaddingDp > 0f) {
                iconView.setPadding(DensityUtil.dpToPx(iconPaddingDp))
            }
            if (bgPaddingDp > 0f) {
                iconBgView.setPadding(DensityUtil.dpToPx(bgPaddingDp))
            }
            sizeView.text = size
        }
    }
}
