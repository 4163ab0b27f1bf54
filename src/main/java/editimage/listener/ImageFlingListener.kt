/*
 * On a fling whose vertical velocity exceeds 1.0, hides the add-text fragment's input, but only
 * while that fragment is attached; addTextFragment must already be non-null.
 */
package editimage.listener

import android.view.MotionEvent
import com.cydafen.commonlib.ui.imagezoom.ImageViewTouch
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class ImageFlingListener(private val activity: EditImageActivity) : ImageViewTouch.OnFlingListener {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
        if (velocityY > 1.0) {
            if (activity.addTextFragment!!.isAdded)
                activity.addTextFragment!!.hideInput()
        }
    }
}
