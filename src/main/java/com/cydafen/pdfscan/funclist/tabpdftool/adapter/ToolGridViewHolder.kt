/*
 * Binds one ToolEntry to a tool tile: the title, the enabled state and up to two icon pairs. Each
 * pair is a background image plus a foreground image with optional tint and padding. bindIcons
 * treats -1 resources and non-positive padding as leave-as-is.
 */
package com.cydafen.pdfscan.funclist.tabpdftool.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolEntry as ToolGridItemData
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolIcon as ToolIconData
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R

internal class ToolGridViewHolder(itemView: View) :
    BaseAdapter.BaseViewHolder(itemView) {

    var rootLayout: AlphaRelativeLayout = itemView.findViewById(R.id.item_root)

    var iconBg: ImageView = itemView.findViewById(R.id.iv_tool_icon_bg)
    var iconSrc: ImageView = itemView.findViewById(R.id.iv_tool_icon_src)
    /**
     * Nullable because findViewById returns null when the inflated layout has no second icon
     * views.
     */
    var secondIconBg: ImageView? = itemView.findViewById(R.id.tool_second_icon_bg)
    var secondIconSrc: ImageView? = itemView.findViewById(R.id.tool_second_icon)

    var toolName: TextView = itemView.findViewById(R.id.iv_tool_name)

    override fun bind(data: Any?, position: Int) {
        val toolItem = data as ToolGridItemData

        toolName.text = toolItem.title
        rootLayout.isEnabled = toolItem.enabled

        // icons must hold at least one entry, or an empty list throws here; any third or later
        // entry is ignored.
        bindIcons(toolItem.icons[0], iconBg, iconSrc)
        if (toolItem.icons.size >= 2) {
            bindIcons(toolItem.icons[1], secondIconBg, secondIconSrc)
        }

        // Uniform autosizing shrinks long titles to fit the tile.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            toolName,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
    }

    private fun bindIcons(iconData: ToolIconData, iconBg: ImageView?, iconSrc: ImageView?) {
        // Because views are recycled, skipping a -1 resource or zero padding leaves whatever the
        // previous binding set.
        if (iconData.iconRes != -1) {
            iconBg?.setImageResource(iconData.iconRes)
        }

        if (iconData.iconPadding > 0 && iconBg != null) {
            val padding = DensityUtil.dpToPx(iconData.iconPadding)
            iconBg.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }

        if (iconData.secondIconRes != -1) {
            iconSrc?.setImageResource(iconData.secondIconRes)

            // The tint is applied only when a foreground image was set in the same call.
            if (iconData.secondIconColorRes != -1) {
                val color = itemView.context.resources.getColor(iconData.secondIconColorRes)
                iconSrc?.setColorFilter(color)
            }
        }

        if (iconData.secondIconPadding > 0 && iconSrc != null) {
            val padding = DensityUtil.dpToPx(iconData.secondIconPadding)
            iconSrc.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }
    }
}
