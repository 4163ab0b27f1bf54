package com.cydafen.pdfscan.funclist.imgprocess.util

import android.view.View
import com.cydafen.pdfscan.databinding.ImgProcessingActivityBinding

/** The end of the clip animation: hides the cover that blocked touches and goes on to the filter page. */
class ImgAnimHelperStartClipAnimClosure(
    private val gotoFilter: () -> Unit,
    private val parentBinding: ImgProcessingActivityBinding
) : () -> Unit {
    override fun invoke() {
        parentBinding.frameContainer.visibility = View.GONE
        gotoFilter()
    }
}
