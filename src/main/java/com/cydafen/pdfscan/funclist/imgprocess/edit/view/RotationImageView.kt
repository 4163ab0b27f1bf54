package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 裁剪页的底图: 按页面的旋转角度转过来显示
 */
class RotationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var imageRotation = 0

    /** 图片顺时针转 [rotation] 度显示 */
    fun setImageRotation(rotation: Int) {
        imageRotation = rotation % 360
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (imageRotation == 0) {
            super.onDraw(canvas)
            return
        }
        canvas.save()
        canvas.rotate(imageRotation.toFloat(), width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }

    /** 切换滤镜时图片上扫光动画的开始与结束 */
    interface LightAnimationListener {
        fun onLightAnimationStart()

        fun onLightAnimationEnd()
    }
}
