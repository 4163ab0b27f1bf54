/*
 * Wraps one split-word item binding and paints a word's TextView from its flag: selected words get
 * isSelected true and white text, all others black text.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mlkit.core.bean.SplitWordsData
import com.cydafen.mlkit.databinding.OcrSplitWordsItemBinding

class SplitWordsItemHolder(itemBinding: OcrSplitWordsItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val binding = itemBinding

    fun bindView(view: TextView, current: SplitWordsData) {
        view.isSelected = current.isSelect
        val textColor = if (current.isSelect) Color.WHITE else Color.BLACK
        view.setTextColor(textColor)
    }
}
