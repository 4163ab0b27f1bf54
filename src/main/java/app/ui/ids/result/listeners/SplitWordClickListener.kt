package app.ui.ids.result.listeners

import android.view.View
import android.widget.TextView
import com.cydafen.mlkit.core.bean.SplitWordsData
import com.cydafen.mlkit.ocr.resultpage.SplitWordsItemHolder

// A click on a split word selects it or clears its selection
class SplitWordClickListener(
    private val view: TextView,
    private val holder: SplitWordsItemHolder,
    private val item: SplitWordsData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.isSelect = !item.isSelect
        holder.bindView(view, item)
    }
}
