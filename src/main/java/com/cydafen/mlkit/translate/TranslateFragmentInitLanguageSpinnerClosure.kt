/*
 * Handles a pick in the source-language list. A valid index posts that array entry as selectedSrc,
 * an out-of-range index is only logged, and in both cases the source-language toggle is unchecked.
 */
package com.cydafen.mlkit.translate

import app.log.LogUtils
import com.cydafen.mlkit.core.bean.TranslateSrc

internal class TranslateFragmentInitLanguageSpinnerClosure(
    private val fragment: TranslateFragment
) : (Int, TranslateSrc) -> Unit {
    override fun invoke(index: Int, src: TranslateSrc) {
        fragment.apply {
            // 按索引选中原始语言
            viewModel.srcLanguageList.value?.also {
                // The index is checked against the current array, so a stale index after the list
                // changes is rejected rather than thrown.
                if (index in it.indices) {
                    viewModel.selectedSrc.postValue(it[index])
                } else {
                    LogUtils.e(
                        "TranslateViewModel",
                        "invalid src index: $index"
                    )
                }
            }

            binding.translateSrcLanguage.isChecked = false
        }
    }
}
