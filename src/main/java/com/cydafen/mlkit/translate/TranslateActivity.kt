/*
 * Opens a translation screen for OCR results. start flattens the recognized texts into a string
 * list and sends it, with a start index and an ad flag, as intent extras. onCreate reads them into
 * TranslateViewModel and fills matching source and destination language arrays from LanguageNames.
 * It restores the last chosen languages from MMKV, falling back to the first entry of each array.
 * Only after the view model is filled does it attach TranslateFragment, and only on first
 * creation.
 */
package com.cydafen.mlkit.translate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cydafen.pdfscan.R.layout as LayoutIds
import app.ui.ids.ViewIds
import app.ocr.callback.LanguageNames
import com.cydafen.commonlib.BaseActivity
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.core.bean.OcrResult
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.databinding.TranslateActivityBinding
import com.tencent.mmkv.MMKV

class TranslateActivity : BaseActivity() {
    companion object Launcher {
        /**
         * Null or empty words become a single empty string, so the receiver always gets one entry
         * and index 0 is valid; two results become a two-item list in recognition order.
         */
        fun start(
            activity: Activity,
            words: List<OcrResult>? = null,
            idx: Int? = null,
            isShowResultAd: Boolean? = false
        ) {
            val transWords = ArrayList<String>()
            if (words == null || words.isEmpty()) {
                transWords.add("")
            } else {
                words.forEach {
                    transWords.add(it.recognizeResultString)
                }
            }
            val intent = Intent(activity, TranslateActivity::class.java).apply {
                // Null idx and null isShowResultAd fall back to 0 and false.
                putExtra("extra_translate_src_index", idx?:0)
                putStringArrayListExtra("extra_translate_src_content", transWords)
                putExtra("extra_show_result_ad", isShowResultAd?:false)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read once, on first use after the intent exists; a missing extra reads
     * as false.
     */
    private val showResultAd by lazy {
        intent?.getBooleanExtra("extra_show_result_ad", false) ?: false
    }

    lateinit var viewModel: TranslateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TranslateActivityBinding>(
            this,
            LayoutIds.translate_activity
        )
        viewModel =
            ViewModelProviders.of(this).get(TranslateViewModel::class.java)

        // 获取原始文本内容
        val contentList: ArrayList<String> = arrayListOf("")
        // Without the extra, contentList keeps its single empty entry; with it, the list is
        // replaced, not appended to.
        intent.getStringArrayListExtra("extra_translate_src_content")?.let {
            contentList.clear()
            contentList.addAll(it)
        }
        val srcIndex = intent.getIntExtra("extra_translate_src_index", 0)

        viewModel.contentList = contentList
        viewModel.initialIndex = srcIndex
        // srcIndex indexes contentList directly; start(activity, twoResults, 1) posts the second
        // text. postValue delivers on the main thread later, unlike the plain value assignments
        // below.
        viewModel.srcContent.postValue(contentList[srcIndex])

        // 设置支持的翻译语言
        LanguageNames.languageNames.keys.toList().let { codes ->
            viewModel.srcLanguageList.value = codes.map {
                // Both arrays are built from the same codes list, so index i names the same
                // language in source and destination.
                TranslateSrc(
                    it,
                    LanguageNames.languageNames[it]
                )
            }.toTypedArray()

            viewModel.destLanguageList.value = codes.map {
                TranslateDest(
                    it,
                    LanguageNames.languageNames[it]
                )
            }.toTypedArray()

            // 查看用户上一次选择的目标语言是否在支持列表中
            var requiredLanguage: TranslateDest? = null
            // Linear scan for the stored code; "en" is used when nothing was stored.
            viewModel.destLanguageList.value?.also { destLangs ->
                val lastSelectDestLanguageCode =
                    MMKV.defaultMMKV().getString("key_last_select_dest", "en") ?: "en"

                for (dest in destLangs) {
                    if (dest.destLanguageCode == lastSelectDestLanguageCode) {
                        requiredLanguage = dest
                        break
                    }
                }
            }

            // A stored code missing from the array falls back to the first destination language.
            if (requiredLanguage == null) {
                viewModel.selectedDest.postValue(viewModel.destLanguageList.value!![0])
            } else {
                viewModel.selectedDest.postValue(requiredLanguage)
            }

            // 查看用户上一次选择的原始语言是否在支持列表中
            var requiredSrcLanguage: TranslateSrc? = null
            // Same lookup for the source side; with no match the first source language is chosen
            // below.
            viewModel.srcLanguageList.value?.also { srcLangs ->
                val lastSelectSrcLanguageCode =
                    MMKV.defaultMMKV().getString("key_last_select_src", "") ?: ""

                for (src in srcLangs) {
                    if (src.srcLanguageCode == lastSelectSrcLanguageCode) {
                        requiredSrcLanguage = src
                        break
                    }
                }
            }

            if (requiredSrcLanguage == null) {
                viewModel.selectedSrc.postValue(viewModel.srcLanguageList.value!![0])
            } else {
                viewModel.selectedSrc.postValue(requiredSrcLanguage)
            }

            // savedInstanceState is non-null on recreation, when the fragment manager restores the
            // fragment itself; replacing again would add a second instance. commitNow attaches it
            // synchronously.
            if (savedInstanceState == null) {
                // 加载翻译界面
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.translate_container, TranslateFragment())
                    .commitNow()
            }

            if (showResultAd) {
                // onCreate already runs on the main thread, so runOnUiThread executes the block at
                // once.
                this.runOnUiThread {
                    MlkitCore.recordListener?.showInterstitial(this)
                }
            }
        }
    }
}
