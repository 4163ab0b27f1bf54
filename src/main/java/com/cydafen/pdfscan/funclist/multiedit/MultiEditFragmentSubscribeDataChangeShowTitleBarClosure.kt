/*
 * Shows the fragment's document title bar by passing it and 150 to
 * AnimationHelper.slideUpWithFade.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.multiedit.observer.SelectableObserver
import app.util.AnimationHelper

class MultiEditFragmentSubscribeDataChangeShowTitleBarClosure(private val observer: SelectableObserver) : () -> Unit {
    override fun invoke() {
        AnimationHelper.slideUpWithFade(observer.fragment.binding.docTitleBar, 150)
    }
}
