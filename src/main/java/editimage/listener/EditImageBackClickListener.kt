/*
 * Routes any click on the attached view to the edit activity's back-press handling.
 */
package editimage.listener

import android.view.View
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class EditImageBackClickListener(private val activity: EditImageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
