/*
 * Click handler that copies the source text to the clipboard, asks MlkitCore.recordListener to
 * load an external translation page and shows a toast. Text of up to 100 characters goes straight
 * through. Longer text first goes through listener.showSplashAd and proceeds only when its
 * callback passes true. With no listener it proceeds at once.
 */
package com.cydafen.mlkit.translate

import android.view.View
import com.cydafen.mlkit.R.string as StringRes
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.mlkit.core.MlkitCore

internal class TranslateFragmentInitLanguageSpinnerOnlineTranslateClosure(
    private val fragment: TranslateFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            // Boundary: 100 characters takes this direct path, 101 goes through the splash
            // callback; srcContent must already hold a value.
            if (viewModel.srcContent.value!!.length <= 100) {
                ClipboardUtils.copyText(viewModel.srcContent.value!!)

                // 启动google翻译
                val activity = requireActivity()
                MlkitCore.recordListener?.loadInterstitial(
                    activity,
                    "https://translate.google.cn/"
                )
                ToastUtil.show(StringRes.auto_copy_translate_content)
            } else {
                val activity = requireActivity()
                // 回调返回 true 后再复制内容并启动google翻译
                val complete: (Boolean) -> Unit = {
                    if (it) {
                        ClipboardUtils.copyText(viewModel.srcContent.value!!)

                        // 启动google翻译
                        val activity = requireActivity()
                        MlkitCore.recordListener?.loadInterstitial(
                            activity,
                            "https://translate.google.cn/"
                        )
                        ToastUtil.show(StringRes.auto_copy_translate_content)
                    }
                }
                val listener = MlkitCore.recordListener
                if (listener == null) {
                    // complete runs synchronously here; because loadInterstitial is called with
                    // ?., a null listener still copies and toasts but opens no page.
                    complete(true)
                } else {
                    listener.showSplashAd(activity, complete)
                }
            }
        }
    }
}
