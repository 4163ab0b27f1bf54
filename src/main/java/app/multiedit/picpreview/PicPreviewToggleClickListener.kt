/*
 * Flips the view model's fullScreen flag on each click in the preview.
 */
package app.multiedit.picpreview

import android.view.View
import com.cydafen.pdfscan.funclist.multiedit.picpreview.PicPreviewPagerFragment

/**
 * 图片预览点击全屏控制监听
 */
class PicPreviewToggleClickListener( private val fragment:
										  PicPreviewPagerFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An unset flag counts as false, so the first click turns full screen on.
        fragment.viewModel.fullScreen.setValue(!(fragment.viewModel.fullScreen.getValue() ?: false))
    }
}
