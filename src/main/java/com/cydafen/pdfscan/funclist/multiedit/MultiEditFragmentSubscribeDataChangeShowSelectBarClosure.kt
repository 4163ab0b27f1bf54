/*
 * Shows the fragment's document select bar by passing it and 150 to
 * AnimationHelper.slideUpWithFade.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.multiedit.observer.SelectableObserver
import app.util.AnimationHelper

class MultiEditFragmentSubscribeDataChangeShowSelectBarClosure(private val observer: SelectableObserver) : () -> Unit {
    override fun invoke() {
        AnimationHelper.slideUpWithFade(observer.fragment.binding.docSelectBar, 150)
    }
}
