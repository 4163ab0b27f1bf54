/*
 * Handles clicks on an Excel OCR result fragment, and kind picks the action. Kind 0 ends editing
 * through the view model and gives both containers equal layout weight. Kind 1 flips the editing
 * flag and moves all the weight to the edit container.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.cydafen.mlkit.excelocr.resultpage.ExcelOcrResultFragment

class ExcelOcrEditToggleListener(val kind: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment as ExcelOcrResultFragment
        when (kind) {
            0 -> {
                fragment.viewModel.clearEdit()
                (fragment.binding.editContainer.layoutParams as LinearLayout.LayoutParams).weight = 1f
                (fragment.binding.viewPagerContainer.layoutParams as LinearLayout.LayoutParams).weight = 1f
            }
            1 -> {
                // The !! throws if isEditing holds null, and weight 0 leaves the pager none of the
                // spare space.
                fragment.viewModel.isEditing.value = !fragment.viewModel.isEditing.value!!
                (fragment.binding.editContainer.layoutParams as LinearLayout.LayoutParams).weight = 1f
                (fragment.binding.viewPagerContainer.layoutParams as LinearLayout.LayoutParams).weight = 0f
            }
            else -> throw NullPointerException()
        }
    }
}
