/*
 * Observes a loading flag and hides the preview activity's bars while it is true, showing them
 * again when it is false.
 */
package app.multiedit.picpreview

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview

//图片预览状态监听
class PicPreviewLoadingObserver<T>( val preview: ActivityPicPreview) : Observer<T> {

    override fun onChanged(loading: T) {
        // The value must be a non-null Boolean, or the cast throws.
        if (loading as Boolean) {
            preview.hideBars()
        } else {
            preview.showBars()
        }
    }
}
