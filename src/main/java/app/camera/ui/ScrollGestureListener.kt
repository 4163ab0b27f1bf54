package app.camera.ui

import com.cydafen.camera.CameraFragment
import com.cydafen.camera.widget.GestureInterceptView
import com.cydafen.camera.widget.ScrollableTabView

/**
 * Switches tabs on horizontal slides, one step per slide, and stays within bounds.
 */
class ScrollGestureListener(private val fragment: CameraFragment) :
    GestureInterceptView.OnSlideListener {
    override fun onSlideLeft() {
        // Slides are ignored while a capture is running.
        if (fragment.takePictureMgr.isRunning()) {
            return
        }

        val tabView: ScrollableTabView = fragment.viewBinding.tabView
        val targetIndex = tabView.selectedIndex + 1
        val adapter = tabView.adapter
        // With 3 tabs and index 2 selected, the target is 3, which is past count - 1, so nothing
        // changes. A null adapter also blocks the move.
        if (adapter != null && targetIndex <= adapter.count - 1) {
            tabView.selectTab(tabView.selectedIndex + 1)
        }
    }

    override fun onSlideRight() {
        if (fragment.takePictureMgr.isRunning()) {
            return
        }

        val targetIndex = fragment.viewBinding.tabView.selectedIndex - 1
        // Index 0 is the first tab, so a right slide there does nothing.
        if (targetIndex >= 0) {
            fragment.viewBinding.tabView.selectTab(
                fragment.viewBinding.tabView.selectedIndex - 1
            )
        }
    }
}
