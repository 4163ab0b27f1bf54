/*
 * Holds the state of a sign adjustment panel and hides it by sliding the bound root view down over
 * 300 ms, then removing it from the container.
 */
package com.cydafen.pdfscan.funclist.pdf.signmodify

import android.view.ViewGroup
import pdf.signmodify.listener.SignOpacityListener
import app.util.AnimationHelper
import com.cydafen.pdfscan.databinding.SignModifyLayoutBinding

class PdfSignModify {

    var container: ViewGroup? = null
    var binding: SignModifyLayoutBinding? = null
    var listener: SignOpacityListener? = null
    var isShown = false

    fun hidePanel() {
        // isShown is cleared before the animation starts, so a second call returns early.
        if (!isShown) return

        isShown = false
        container?.let { container ->
            AnimationHelper.slideDown(binding!!.root, 300) {
                container.removeView(binding!!.root)
            }
        }

        // The listener is dropped at once, before the slide-down finishes.
        listener = null
    }
}
