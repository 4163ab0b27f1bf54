/*
 * Forwards sticker view events to the activity, which clears the adapter's sticker map and
 * refreshes its pages before choosing what to show.
 */
package app.pdf.listeners

import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity
import com.cydafen.pdfscan.funclist.pdf.view.StickerView

//PDF插入贴纸监听器
internal class PdfInsertStickerListener(private val activity: PdfInsertSignActivity) : StickerView.OnStickerItemClickListener {

    override fun onItemAction(index: Int, action: Int) {
        activity.apply {
            adapter?.stickerMap?.clear()
            adapter?.notifyDataSetChanged()
            updateStickerPages(index)
            // Action 2 reinitializes the sticker view; any other value opens the modify panel.
            when (action) {
                2 -> binding.stickerView.init()
                else -> showSignModifyPanel()
            }
        }
    }

    /**
     * Deselection updates pages without an index, hides the modify panel and reinitializes the
     * view.
     */
    override fun onItemDeselected() {
        activity.updateStickerPages()
        activity.signModify.hidePanel()
        activity.binding.stickerView.init()
    }
}
