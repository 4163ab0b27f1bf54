/*
 * Holds one pager page's binding and the TranslateData it shows. Two TextWatchers copy finished
 * edits back into data.srcContent and data.destContent. The watchers are only created here, not
 * attached to views, and while data is null every edit is dropped.
 */
package com.cydafen.mlkit.translate

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mlkit.core.bean.TranslateData
import com.cydafen.mlkit.databinding.TranslateViewpagerContentBinding

class TranslateViewHolder(
    itemBinding: TranslateViewpagerContentBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    val binding = itemBinding
    /**
     * Reassigned per bind; edits always go to whichever object is current.
     */
    var data: TranslateData? = null

    val srcWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            data?.also {
                // A null Editable is stored as an empty string.
                it.srcContent = s?.toString() ?: ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    val destWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            data?.also {
                it.destContent = s?.toString() ?: ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
