/*
 * Forwards each array of target languages from the observed source, converted to a List, to the
 * fragment's destAdapter through submitList.
 */
package com.cydafen.mlkit.listener

import androidx.lifecycle.Observer
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.translate.TranslateFragment

class DestLanguageListObserver(private val fragment: TranslateFragment) : Observer<Array<TranslateDest>> {
    override fun onChanged(value: Array<TranslateDest>) {
        fragment.destAdapter.submitList(value.toList())
    }
}
