/*
 * Cells are built in code rather than inflated: a vertical LinearLayout with a 48 dp square image
 * and centered text, given the ids the holder looks up. Each bind fills the cell from the model in
 * items and attaches a new GridClickListener built from this adapter and the holder, which is how
 * a tap reaches listener. Callers fill items directly, so they have to notify the adapter
 * themselves.
 */
package com.cydafen.commonlib.ui.dialog.bottomsheet.internal

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewIds
import app.sheet.click.GridClickListener
import app.sheet.click.ItemClickListener
import app.sheet.model.ActionItemModel
import com.cydafen.commonlib.util.DensityUtil

/** Grid of actions in a bottom sheet: an icon above its text; a click goes to [listener]. */
class BSGridAdapter : RecyclerView.Adapter<BSGridAdapter.VH>() {

    val items = mutableListOf<ActionItemModel>()
    var listener: ItemClickListener? = null

    class VH(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups rely on the ids assigned in onCreateViewHolder. Changing one side breaks
         * the other.
         */
        val image: ImageView = itemView.findViewById(ViewIds.dlg_bs_item_grid_image)
        val text: TextView = itemView.findViewById(ViewIds.dlg_bs_item_grid_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val context = parent.context
        val item = LinearLayout(context)
        item.orientation = LinearLayout.VERTICAL
        item.gravity = Gravity.CENTER_HORIZONTAL
        // as an item inflated in its parent: the grid turns these into its own cell params
        item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = ImageView(context)
        image.id = ViewIds.dlg_bs_item_grid_image
        // dpToPx turns 48 dp into pixels for this screen's density, and the image uses it for both
        // width and height.
        val size = DensityUtil.dpToPx(48f)
        item.addView(image, LinearLayout.LayoutParams(size, size))
        val text = TextView(context)
        text.id = ViewIds.dlg_bs_item_grid_text
        text.gravity = Gravity.CENTER
        item.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return VH(item)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = items[position]
        // A null or 0 resource leaves the image view untouched, since 0 is not a valid resource
        // id.
        model.imageRes?.takeIf { it != 0 }?.let { holder.image.setImageResource(it) }
        holder.text.text = model.text
        holder.itemView.setOnClickListener(GridClickListener(this, holder))
    }

    override fun getItemCount(): Int = items.size
}
