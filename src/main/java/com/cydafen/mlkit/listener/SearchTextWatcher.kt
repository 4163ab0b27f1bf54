/*
 * Runs the search after each edit against whichever options adapter the list shows, and changes
 * the selection only when an item matches.
 */
package com.cydafen.mlkit.listener

import android.text.Editable
import android.text.TextWatcher
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.translate.TranslateFragment
import com.cydafen.mlkit.translate.TranslateOptionsAdapter

// Moves the language list to the first language whose name or code contains the search text
class SearchTextWatcher(private val fragment: TranslateFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Whitespace around the key is ignored; a null or blank key leaves the list as it is.
        val key = s?.toString()?.trim().orEmpty()
        if (key.isEmpty()) {
            return
        }
        // Any other adapter type ends the search.
        val adapter = fragment.binding.translateOptions.adapter as? TranslateOptionsAdapter<*> ?: return
        // Matching ignores case and accepts a hit in either the name or the code, so key "EN"
        // matches code "en"; only the first hit counts.
        val index = adapter.currentList.indexOfFirst {
            val (code, name) = when (it) {
                is TranslateSrc -> it.srcLanguageCode to it.srcLanguageName
                is TranslateDest -> it.destLanguageCode to it.destLanguageName
                else -> null to null
            }
            name.orEmpty().contains(key, true) || code.orEmpty().contains(key, true)
        }
        if (index >= 0) {
            adapter.selectedPosition = index
            // Refreshes every row, since the previously selected row is not tracked here.
            adapter.notifyDataSetChanged()
            fragment.binding.translateOptions.scrollToPosition(index)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
