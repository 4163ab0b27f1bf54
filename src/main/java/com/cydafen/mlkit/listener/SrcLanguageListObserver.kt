/*
 * Forwards each array of source languages from the observed source, converted to a List, to the
 * fragment's srcAdapter through submitList.
 */
package com.cydafen.mlkit.listener

import androidx.lifecycle.Observer
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.translate.TranslateFragment

class SrcLanguageListObserver(private val fragment: TranslateFragment) : Observer<Array<TranslateSrc>> {
    override fun onChanged(value: Array<TranslateSrc>) {
        fragment.srcAdapter.submitList(value.toList())
    }
}
