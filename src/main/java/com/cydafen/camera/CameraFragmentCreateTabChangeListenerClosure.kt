package com.cydafen.camera

import com.cydafen.camera.widget.ScrollableTabView
import app.log.LogUtils

class CameraFragmentCreateTabChangeListenerClosure(private val fragment: CameraFragment) : ScrollableTabView.OnTabChangeListener {
    override fun askAllowChange(allowCb: () -> Unit) {
        fragment.clearMultiShotsDataIfNeed { allowCb() }
    }

    override fun onTabSelected(position: Int) {
        LogUtils.d("Camera", "position: $position")
        fragment.lastPosition = position

        val newMode = fragment.tabViewAdapter.tabs[position].mode
        if (fragment.cameraScanVM.picMode.value != newMode) fragment.cameraScanVM.picMode.value = newMode
    }
}
