/*
 * An image view that grows to 1.2 times its size while pressed and returns to normal size on
 * release.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 自定义点击放大效果
 */
class ScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Called whenever drawable state changes, so pressing and releasing both update the scale
     * here.
     */
    override fun refreshDrawableState() {
        this.scaleX = if (this.isPressed) 1.2f else 1.0f
        this.scaleY = if (this.isPressed) 1.2f else 1.0f

        super.refreshDrawableState()
    }
}
