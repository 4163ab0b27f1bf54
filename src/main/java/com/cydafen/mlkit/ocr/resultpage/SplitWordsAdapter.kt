/*
 * Backs the split-words list: each word of the current result becomes a SplitWordsData carrying
 * its own selection flag. setWords replaces the list, selectAll and deselectAll set every flag and
 * rebind all rows, and getSelectedText joins the selected words in list order. The holder turns
 * each flag into view state.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.result.listeners.SplitWordClickListener
import com.cydafen.mlkit.core.bean.SplitWordsData
import com.cydafen.mlkit.databinding.OcrSplitWordsItemBinding

class SplitWordsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<SplitWordsData> = mutableListOf()
    /**
     * allSelected is reset even when words is null, and then the previous items stay. The caller
     * must notify the change afterwards, as refreshResult does.
     */
    fun setWords(words: List<String>?) {
        allSelected = false
        if (words == null) return
        items = words.map {
            SplitWordsData(it, false)
        }.toMutableList()
    }

    fun getSelectedText(): String {
        val sb = StringBuilder()
        items.forEach {
            if (it.isSelect) {
                // Each selected word gets a trailing space, so selecting "a" and "b" gives "a b ";
                // with none selected the result is "".
                sb.append(it.text).append(" ")
            }
        }
        return sb.toString()
    }

    var allSelected = false
    fun selectAll() {
        allSelected = true
        items.forEach { it.isSelect = true }
        notifyDataSetChanged()
    }

    fun deselectAll() {
        allSelected = false
        items.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SplitWordsItemHolder
        val item = items[position]
        holder.binding.content.run {
            text = item.text
            // A new listener is attached on every bind, tied to this holder and the item now at
            // this position.
            setOnClickListener(SplitWordClickListener(this, holder, item))
            holder.bindView(this, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SplitWordsItemHolder(
            OcrSplitWordsItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }
}
