package com.cydafen.mlkit.engine.translate

import com.cydafen.mlkit.core.bean.TranslateStatus
import com.cydafen.mlkit.core.onlinetranslate.bean.BaiduBean

// Turns the service answer for (src, dest, text) into a status and the translated text, one line per result item
class TranslateTaskCallback(
    private val listener: (TranslateStatus, String) -> Unit,
    val src: String,
    val dest: String,
    val text: String
) {
    fun onResult(bean: BaiduBean?) {
        val items = bean?.transResultList
        when {
            bean == null -> listener(TranslateStatus.FAIL, "")
            bean.errCode != 0 -> listener(TranslateStatus.getByValue(bean.errCode), "")
            items.isNullOrEmpty() -> listener(TranslateStatus.FAIL, "")
            else -> listener(TranslateStatus.SUCCESS, items.joinToString("\n") { it.dst })
        }
    }
}
