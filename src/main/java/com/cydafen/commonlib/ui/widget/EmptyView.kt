/*
 * A placeholder view whose layout is inflated lazily through view binding the first time a setter
 * runs; each setter returns this so icon and tip can be chained.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cydafen.commonlib.databinding.CommonEmptyViewBinding

class EmptyView : RelativeLayout {

    /**
     * Until a setter is called nothing is inflated and the view has no children.
     */
    private val viewBinding:CommonEmptyViewBinding by lazy {
        CommonEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setIconRes(@DrawableRes iconRes:Int): EmptyView {
        viewBinding.emptyImage.setImageResource(iconRes)
        return this
    }

    fun setTipRes(@StringRes tipRes:Int): EmptyView {
        viewBinding.emptyText.setText(tipRes)
        return this
    }

    fun setTip(tip:String): EmptyView {
        viewBinding.emptyText.text=tip
        return this
    }
}
