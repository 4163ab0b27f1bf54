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

    lateinit var viewBinding: PdfTitleBarBinding
    init {
        viewBinding = PdfTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.leftImage.visibility = View.GONE
        viewBinding.titleText.visibility = View.GONE

        viewBinding.rightImage.visibility = View.GONE
        viewBinding.centerImage.visibility = View.GONE
        viewBinding.subtitleText.visibility = View.GONE

    }

    fun setTitle(title: String): PDFTitleBar {
        viewBinding.titleText.visibility = View.VISIBLE
        viewBinding.titleText.text = title
        return this
    }

    fun setCenterTextColor(color: Int): PDFTitleBar {
        viewBinding.titleText.setTextColor(color)
        return this
    }

    fun setLeftImageOnclick(listener: View.OnClickListener): PDFTitleBar {
        viewBinding.leftImage.visibility = View.VISIBLE
        viewBinding.leftImage.setOnClickListener(listener)
        return this
    }

    fun setCenterImageOnclick(listener: View.OnClickListener): PDFTitleBar {
        viewBinding.centerImage.visibility = View.VISIBLE
        viewBinding.centerImage.setOnClickListener(listener)
        return this
    }
}
