package app.pdf.listeners

import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity
import com.cydafen.pdfscan.funclist.pdf.view.StickerView

//PDF插入贴纸监听器
internal class PdfInsertStickerListener(private val activity: PdfInsertSignActivity) : StickerView.OnStickerItemClickListener {

    override fun onItemAction(index: Int, action: Int) {
        activity.apply {
            adapter?.stickerMap?.clear()
            adapter?.notifyDataSetChanged()
            selectItem(index)
            when (action) {
                2 -> stickerView.init()
                else -> refreshPanel()
            }
        }
    }

    override fun onItemDeselected() {
        activity.setPanelState(0, 1)
        activity.stickerView.init()
    }
}
