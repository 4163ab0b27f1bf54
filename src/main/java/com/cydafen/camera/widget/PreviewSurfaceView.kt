package com.cydafen.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.camera.ui.ClipAreaDrawer

class PreviewSurfaceView : SurfaceView {
    private var clipAreaHelper: ClipAreaDrawer? = null

    constructor(context: Context) : super(context) {
        setZOrderMediaOverlay(true)
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        setBackgroundColor(Color.TRANSPARENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setZOrderMediaOverlay(true)
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setClipAreaHelper(clipAreaHelper: ClipAreaDrawer) {
        this.clipAreaHelper = clipAreaHelper
    }

    private fun setLayoutSize(targetSize: Int) {
        val layoutParams = layoutParams
        if (layoutParams.width != targetSize || layoutParams.height != targetSize) {
            layoutParams.width = targetSize
            layoutParams.height = targetSize
            this.layoutParams = layoutParams
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        clipAreaHelper?.drawClipArea(canvas, width, height)
    }
}
