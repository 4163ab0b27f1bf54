package app.ui.ids.result.listeners

import android.view.View
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment
import com.cydafen.mlkit.translate.TranslateActivity

// Opens the translate screen on every recognised page, at the page shown
class OcrFragmentTranslateClick(private val fragment: OcrResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        TranslateActivity.start(fragment.requireActivity(), fragment.viewModel.dataList.value,
            fragment.viewModel.selectIndex.value)
    }
}
