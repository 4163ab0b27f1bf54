/*
 * Syncs the file tab's bottom action bar with the view model's expanded flags on every emission;
 * the map passed in is never read, and only vm.getExpanded is used.
 */
package app.fileexplorer

import android.view.View
import androidx.lifecycle.Observer
import app.core.common.event.EventTracker
import app.util.AnimationHelper
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class FileTabBarStateObserver(private val fragment: FileFragment) : Observer<Map<String, Boolean>> {
    override fun onChanged(t: Map<String, Boolean>) {
        val bottomLayout = fragment.binding!!.fileControllerBinding.root
        // Any visibility other than VISIBLE counts as hidden.
        val isShowBarGone = (bottomLayout.visibility != View.VISIBLE)

        val vm = fragment.viewModel
        // Slides the bar over 300 ms and logs only on a real change, so repeated emissions in the
        // same state neither slide the bar again nor log twice.
        if (vm.getExpanded("key_item_checkbox")) {
            if (isShowBarGone) {
                AnimationHelper.slideUp(bottomLayout, 300L)
                EventTracker.logEvent("file_tab_bottom_bar_permission_activitychange", true)
            }
        } else {
            if (!isShowBarGone) {
                AnimationHelper.slideDown(bottomLayout, 300L)
                EventTracker.logEvent("file_tab_bottom_bar_permission_activitychange", false)
            }
        }

        fragment.binding!!.fileControllerBinding.also {
            it.thirdAlphaLayout.isEnabled = vm.getExpanded("key_item_rename")  // 重命名
            it.firstAlphaLayout.isEnabled = vm.getExpanded("key_item_move")  // 移动
            it.secondAlphaLayout.isEnabled = vm.getExpanded("key_item_del")  // 删除
            // The button shows the unselect-all string while key_item_check_all is set, and the
            // select string otherwise.
            it.button.text = if (vm.getExpanded("key_item_check_all")) {
                fragment.getString(R.string.pdf_scan_string_unselect_all)
            } else {
                fragment.getString(R.string.pdf_scan_select_file)
            }
        }
    }
}
