/*
 * Keeps the filter list in step with an observed Boolean. It marks the preview fragment's filter
 * button as selected, then shows or hides the activity's filter list with a slide animation.
 */
package app.imgprocess.filter

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.ModePreviewFragment

class FilterVisibilityObserver(
    private val activity: ImgProcessActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val currentFragment = activity.currentFragment
        // Only a ModePreviewFragment carries the filter button; with any other fragment the
        // selection update is skipped.
        if (currentFragment is ModePreviewFragment) {
            currentFragment.binding.imgTxtFilter.isSelected = t
        }
        if (t) {
            // Acting only when visibility actually changes keeps a repeated true from replaying
            // the slide-in animation.
            if (activity.binding.filterList.visibility != View.VISIBLE) {
                activity.binding.filterList.visibility = View.VISIBLE
                val animation =
                    AnimationUtils.loadAnimation(activity, R.anim.in_bottom_to_top)
                activity.binding.filterList.startAnimation(animation)
            }
        } else {
            // Likewise, a repeated false on an already hidden list does nothing, so the slide-out
            // animation never plays twice.
            if (activity.binding.filterList.visibility == View.VISIBLE) {
                activity.binding.filterList.visibility = View.GONE
                val animation =
                    AnimationUtils.loadAnimation(activity, R.anim.out_top_to_bottom)
                activity.binding.filterList.startAnimation(animation)
            }
        }
    }

}
