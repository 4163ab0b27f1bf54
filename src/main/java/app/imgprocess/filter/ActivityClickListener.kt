/*
 * A click listener that, for whichever view is clicked, tells the image-processing activity to
 * hide its long-click tip.
 */
package app.imgprocess.filter

import android.view.View
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity

class ActivityClickListener(private val activity: ImgProcessActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.hideLongClickTip()
    }

}
