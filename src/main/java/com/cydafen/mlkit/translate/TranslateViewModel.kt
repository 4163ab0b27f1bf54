/*
 * Holds the translation screen's shared state. The language arrays start empty, while the
 * selections and text LiveData start unset until TranslateActivity fills them from its intent and
 * MMKV.
 */
package com.cydafen.mlkit.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc

class TranslateViewModel : ViewModel() {
    // 翻译支持的原始/目标语言
    val srcLanguageList = MutableLiveData<Array<TranslateSrc>>(arrayOf())
    val destLanguageList = MutableLiveData<Array<TranslateDest>>(arrayOf())

    // 当前选择的原始/目标语言
    val selectedSrc = MutableLiveData<TranslateSrc>()
    val selectedDest = MutableLiveData<TranslateDest>()

    // 当前原始语言的内容和目标语言的翻译内容
    val srcContent = MutableLiveData<String>()
    val destContent = MutableLiveData<String>()

    // 存储输入的所有内容
    var contentList = ArrayList<String>()

    /**
     * Index into contentList of the text shown first; the activity copies it from the intent.
     */
    var initialIndex = 0
}
