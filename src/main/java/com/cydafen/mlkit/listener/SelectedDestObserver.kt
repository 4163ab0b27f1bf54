package com.cydafen.mlkit.listener

import androidx.lifecycle.Observer
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.translate.TranslateFragment
import com.tencent.mmkv.MMKV

// Shows the chosen target language and keeps it for the next visit (TranslateActivity reads "key_last_select_dest")
class SelectedDestObserver(private val fragment: TranslateFragment) : Observer<TranslateDest> {
    override fun onChanged(value: TranslateDest) {
        fragment.binding.translateDestLanguage.text = value.destLanguageName
        MMKV.defaultMMKV().putString("key_last_select_dest", value.destLanguageCode ?: "en")
    }
}
