/*
 * Tells DiffUtil how to compare multi-edit beans when the list changes.
 */
package app.multiedit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

class MultiEditDiffCallback : DiffUtil.ItemCallback<MultiEditBean>() {

	/**
	 * Identity also needs equal check and OCR flags. Flipping either one therefore makes DiffUtil
	 * treat the row as a different item rather than a changed one.
	 */
	override fun areItemsTheSame(oldItem: MultiEditBean, newItem: MultiEditBean): Boolean {
		return oldItem == newItem && oldItem.isCheck == newItem.isCheck && oldItem.ocrFinish == newItem.ocrFinish
	}

	override fun areContentsTheSame(oldItem: MultiEditBean, newItem: MultiEditBean): Boolean {
		return oldItem.fileInfo == newItem.fileInfo && oldItem.isCheck == newItem.isCheck && oldItem.ocrFinish == newItem.ocrFinish
	}
}
