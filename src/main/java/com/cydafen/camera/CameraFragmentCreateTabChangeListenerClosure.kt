/*
 * Turns tab-strip events into camera mode changes. A tab switch may only go ahead after the
 * multi-shot check.
 */
package com.cydafen.camera

import com.cydafen.camera.widget.ScrollableTabView
import app.log.LogUtils

class CameraFragmentCreateTabChangeListenerClosure(private val fragment: CameraFragment) : ScrollableTabView.OnTabChangeListener {
    override fun onTabSelectRequest(request: () -> Unit) {
        // The switch is passed on as the continuation, so it runs only if
        // clearMultiShotsDataIfNeed calls it back.
        fragment.clearMultiShotsDataIfNeed { request() }
    }

    override fun onTabSelected(position: Int) {
        LogUtils.d("Camera", "position: $position")
        fragment.lastTabIndex = position

        val newMode = fragment.tabViewAdapter.tabItems[position].pictureMode
        // Setting a LiveData to an equal value would still notify observers, so it is written only
        // on a real change.
        if (fragment.cameraScanVM.picMode.value != newMode) fragment.cameraScanVM.picMode.value = newMode
    }
}
