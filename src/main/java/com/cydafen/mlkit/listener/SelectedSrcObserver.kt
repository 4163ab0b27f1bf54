package com.cydafen.mlkit.listener

import androidx.lifecycle.Observer
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.translate.TranslateFragment
import com.tencent.mmkv.MMKV

// Shows the chosen source language and keeps it for the next visit (TranslateActivity reads "key_last_select_src")
class SelectedSrcObserver(private val fragment: TranslateFragment) : Observer<TranslateSrc> {
    override fun onChanged(value: TranslateSrc) {
        fragment.binding.translateSrcLanguage.text = value.srcLanguageName
        MMKV.defaultMMKV().putString("key_last_select_src", value.srcLanguageCode ?: "")
    }
}
