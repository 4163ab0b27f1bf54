/*
 * A title bar view that inflates its layout into itself and starts with every element hidden. Each
 * element is shown only when a setter configures it. The setters return the bar, so calls can be
 * chained, e.g. setTitle(...).setLeftImageOnclick(...).
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydafen.commonlib.databinding.PdfTitleBarBinding

class PDFTitleBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Public so callers can reach views that no setter covers, such as commonTitleBarImgMore2 and
     * commonTitleBarTextMore, which otherwise stay GONE.
     */
    lateinit var viewBinding: PdfTitleBarBinding
    init {
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout.
        viewBinding = PdfTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.commonTitleBarImgBack.visibility = View.GONE
        viewBinding.commonTitleBarTxtTitle.visibility = View.GONE

        viewBinding.commonTitleBarImgMore.visibility = View.GONE
        viewBinding.commonTitleBarImgMore2.visibility = View.GONE
        viewBinding.commonTitleBarTextMore.visibility = View.GONE

    }

    fun setTitle(title: String): PDFTitleBar {
        viewBinding.commonTitleBarTxtTitle.visibility = View.VISIBLE
        viewBinding.commonTitleBarTxtTitle.text = title
        return this
    }

    /**
     * Changes only the colour; the title stays hidden until setTitle is called.
     */
    fun setCenterTextColor(color: Int): PDFTitleBar {
        viewBinding.commonTitleBarTxtTitle.setTextColor(color)
        return this
    }

    fun setLeftImageOnclick(listener: View.OnClickListener): PDFTitleBar {
        viewBinding.commonTitleBarImgBack.visibility = View.VISIBLE
        viewBinding.commonTitleBarImgBack.setOnClickListener(listener)
        return this
    }

    fun setCenterImageOnclick(listener: View.OnClickListener): PDFTitleBar {
        viewBinding.commonTitleBarImgMore.visibility = View.VISIBLE
        viewBinding.commonTitleBarImgMore.setOnClickListener(listener)
        return this
    }
}
