/*
 * Handles a pick in the destination-language list. A valid index posts that array entry as
 * selectedDest, an out-of-range index is only logged, and in both cases the destination-language
 * toggle is unchecked.
 */
package com.cydafen.mlkit.translate

import app.log.LogUtils
import com.cydafen.mlkit.core.bean.TranslateDest

internal class TranslateFragmentInitLanguageSpinnerDestSelectClosure(
    private val fragment: TranslateFragment
) : (Int, TranslateDest) -> Unit {
    override fun invoke(index: Int, dest: TranslateDest) {
        fragment.apply {
            // 按索引选中目标语言
            viewModel.destLanguageList.value?.also {
                // Bounds check against the live array; an empty array rejects every index.
                if (index in it.indices) {
                    viewModel.selectedDest.postValue(it[index])
                } else {
                    LogUtils.e(
                        "TranslateViewModel",
                        "invalid dest index: $index"
                    )
                }
            }

            binding.translateDestLanguage.isChecked = false
        }
    }
}
