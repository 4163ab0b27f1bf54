package com.cydafen.mlkit.listener

import com.cydafen.mlkit.core.bean.TranslateStatus
import com.cydafen.mlkit.translate.TranslateViewModel

// Puts a successful translation on the current page, then reports the status to the screen
class TranslateResultListener(
    private val viewModel: TranslateViewModel,
    private val callback: (TranslateStatus) -> Unit
) : (TranslateStatus, String) -> Unit {
    override fun invoke(status: TranslateStatus, result: String) {
        if (status == TranslateStatus.SUCCESS) {
            viewModel.destContent.value = result
        }
        callback(status)
    }
}
