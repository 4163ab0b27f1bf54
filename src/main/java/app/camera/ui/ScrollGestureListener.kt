package app.camera.ui

import com.cydafen.camera.CameraFragment
import com.cydafen.camera.widget.GestureInterceptView
import com.cydafen.camera.widget.ScrollableTabView

class ScrollGestureListener(private val fragment: CameraFragment) :
    GestureInterceptView.ScrollListener {
    override fun onSwipeNext() {
        if (fragment.viewBinding.controlPanel.isBusy) {
            return
        }

        val tabView: ScrollableTabView = fragment.viewBinding.scrollTabView
        val targetIndex = tabView.selectedIndex + 1
        val adapter = tabView.adapter
        if (adapter != null && targetIndex <= adapter.count - 1) {
            tabView.selectTab(tabView.selectedIndex + 1)
        }
    }

    override fun onSwipePrevious() {
        if (fragment.viewBinding.controlPanel.isBusy) {
            return
        }

        val targetIndex = fragment.viewBinding.scrollTabView.selectedIndex - 1
        if (targetIndex >= 0) {
            fragment.viewBinding.scrollTabView.selectTab(
                fragment.viewBinding.scrollTabView.selectedIndex - 1
            )
        }
    }
}
