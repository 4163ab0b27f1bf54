/*
 * ListAdapter that lists either TranslateSrc or TranslateDest items and marks the row at
 * selectedPosition with a checked radio image. Each bind sets the row label from the item's name
 * and code, and attaches a click listener built from the holder and position. DiffCallback decides
 * which rows to rebind when a new list is submitted.
 */
package com.cydafen.mlkit.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mlkit.R.drawable as DrawableRes
import com.cydafen.mlkit.R.layout as LayoutIds
import app.ui.ids.ViewIds
import app.ui.ids.listener.ItemClickListener
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc

class TranslateOptionsAdapter<T : Any>(
    val itemClickCallback: ((Int, T) -> Unit)
) :
    ListAdapter<T, RecyclerView.ViewHolder>(DiffCallback<T>()) {

    /**
     * Out-of-range values are ignored, so before any list is submitted it stays 0. The setter
     * triggers no rebind; rows keep their old marker until rebound.
     */
    var selectedPosition: Int = 0
        set(value) {
            if (value in 0 until itemCount) {
                field = value
            }
        }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.translate_target_item, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast in practice, since onCreateViewHolder creates only VH.
        holder as VH
        getItem(position).let { item ->
            var name = "invalid data type"

            if (item is TranslateSrc) {
                // For example, name English and code en display as English(en).
                name = "${item.srcLanguageName}(${item.srcLanguageCode})"
            } else if (item is TranslateDest) {
                name = "${item.destLanguageName}(${item.destLanguageCode})"
            }

            holder.itemView.findViewById<TextView>(ViewIds.translate_target_name).text = name

            // Both branches set the image, because recycled rows would otherwise keep the previous
            // row's marker.
            if (selectedPosition == position) {
                holder.itemView.findViewById<ImageView>(ViewIds.translate_target_status)
                    .setImageResource(DrawableRes.share_radio_checked)
            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.translate_target_status)
                    .setImageResource(DrawableRes.share_radio_uncheck)
            }
        }

        // The position is captured at bind time, so a row moved without a rebind reports its old
        // position.
        holder.itemView.setOnClickListener(ItemClickListener(holder, position))
    }

    class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Identity is plain equality of the items.
            return oldItem == newItem
        }

        /**
         * Mixed or other types return false, which makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            if (oldItem is TranslateSrc && newItem is TranslateSrc) {
                return oldItem.srcLanguageCode == newItem.srcLanguageCode &&
                        oldItem.srcLanguageName == newItem.srcLanguageName
            } else if (oldItem is TranslateDest && newItem is TranslateDest) {
                return oldItem.destLanguageCode == newItem.destLanguageCode &&
                        oldItem.destLanguageName == newItem.destLanguageName
            } else {
                return false
            }
        }
    }
}
