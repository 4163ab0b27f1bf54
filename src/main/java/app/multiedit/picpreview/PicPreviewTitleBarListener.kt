/*
 * Handles title bar item clicks in the picture preview: index 0 opens the delete dialog, index 1
 * prints the current picture, and other indexes do nothing.
 */
package app.multiedit.picpreview

import app.file.PicturePrinter
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview

//图片预览标题栏监听
class PicPreviewTitleBarListener( private val preview: ActivityPicPreview
) : TitleBar.OnItemClickListener {
    override fun onItemClick(index: Int) {
        when(index){
            0->preview.showDeleteDialog() //删除
            1->{                          //打印
                // Printing is skipped when there is no current bean, no file info or no path.
                preview.getCurrentBeanOf()?.fileInfo?.path?.let {
                    PicturePrinter.printPicture(preview, it)
                }
            }
        }

    }
}
