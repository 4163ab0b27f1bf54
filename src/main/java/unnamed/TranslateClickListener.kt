/*
 * Handles clicks in the translate fragment, and kind picks the action: 0 submits the current
 * page's source, 1 copies the current result, 2 updates the options panel, 3 swaps the source and
 * target languages and 4 exports the result as text. Submitting and copying ignore blank text.
 * Submitting stores the trimmed source in the view model first. A source over 100 characters
 * passes through MlkitCore's record listener when one is registered, and translation runs only if
 * its callback reports success.
 */
package unnamed

import android.view.View
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.commonlib.BaseActivity
import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.translate.TranslateFragment

class TranslateClickListener(val kind: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment as TranslateFragment
        when (kind) {
            0 -> {
                fragment.binding.translateViewpager.apply {
                    // Reads the result for the page the pager is showing.
                    fragment.viewpagerAdapter.translateResult[currentItem].let { translateData ->
                        translateData.srcContent.let {
                            if (it.isNotBlank()) {
                                fragment.viewModel.srcContent.value = it.trim()
                                // The length is of the untrimmed text, so 101 characters, spaces
                                // included, count as long.
                                if (it.length > 100) {
                                    // Long texts go through the ad provider first, when one is set
                                    val activity = fragment.requireActivity()
                                    val complete: (Boolean) -> Unit = { success -> if (success) fragment.submitTranslate() }
                                    val provider = MlkitCore.recordListener
                                    // With no listener registered, the callback runs at once with
                                    // true, so translation goes ahead.
                                    if (provider == null) {
                                        complete(true)
                                    } else {
                                        provider.showSplashAd(activity, complete)
                                    }
                                } else {
                                    fragment.submitTranslate()
                                }
                            } else ToastUtil.show(R.string.translate_empty_src)
                        }
                    }
                }
            }
            1 -> {
                // Blank results are skipped silently, with no toast.
                fragment.currentDestContent.let {
                    if (it.isNotBlank()) {
                        ClipboardUtils.copyText(it.trim())
                        ToastUtil.show(R.string.copy_to_clipboard_tip)
                    }
                }
            }
            2 -> {
                fragment.updateOptionsPanel(false, 3)
            }
            3 -> {
                fragment.viewModel.apply {
                    // Builds new beans from the current pair, so English-to-French becomes
                    // French-to-English. The !! throws if either selection is unset. postValue
                    // queues both updates for the main thread.
                    val destTemp = TranslateDest().apply {
                        destLanguageCode = selectedSrc.value!!.srcLanguageCode
                        destLanguageName = selectedSrc.value!!.srcLanguageName
                    }
                    val srcTemp = TranslateSrc().apply {
                        srcLanguageCode = selectedDest.value!!.destLanguageCode
                        srcLanguageName = selectedDest.value!!.destLanguageName
                    }
                    selectedDest.postValue(destTemp)
                    selectedSrc.postValue(srcTemp)
                }
            }
            4 -> {
                (fragment.requireActivity() as BaseActivity).apply {
                    fragment.currentDestContent.let {
                        // Unlike kind 1, this checks isEmpty, so text made only of whitespace is
                        // still exported.
                        if (it.isEmpty()) {
                            ToastUtil.show(R.string.common_emport_tip)
                        } else {
                            MlkitCore.exportSingleTxtForTranslate(this, it)
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
