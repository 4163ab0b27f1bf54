/*
 * Draws the image view's drawable clipped to a circle or a rounded rectangle, with an optional
 * stroked border on top. XML attributes or the setters choose the shape, radius and border. onDraw
 * turns the drawable into a bitmap, stretches it to the view size, masks it inside an offscreen
 * layer and then strokes the border. onSizeChanged must have run before drawing, because the layer
 * bounds and the circle geometry come from the size it records.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cydafen.pdfscan.R

class RoundCornerImageView : AppCompatImageView {

    companion object {
        /**
         * Config for the bitmaps created when the drawable is not a BitmapDrawable.
         */
        private val bitmapConfig = Bitmap.Config.ARGB_8888
    }

    /**
     * Size recorded by the last onSizeChanged. It sets the layer bounds and the circle geometry,
     * while the rectangle paths read width and height directly.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    private var borderWidth: Int = 0

    private var borderColor: Int = 0

    private var cornerRadius: Int = 0

    //0:none
    //1:circle
    //2:rect
    private var shapeType: Int = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        invalidate()
    }

    fun setBorderWidth(borderWidth: Int) {
        // Stores the stroke width in pixels; it takes effect at the next redraw.
        this.borderWidth = borderWidth
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius
        invalidate()
    }

    fun setShapeType(shapeType: Int) {
        this.shapeType = shapeType
        invalidate()
    }

    /**
     * These defaults are raw pixel values. Each XML attribute, read as a pixel offset, overrides
     * its default only when present, and the typed array is recycled after reading.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        borderWidth = 6
        borderColor = 0xddffffff.toInt()
        cornerRadius = 16
        shapeType = 2

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.RoundCornerImageView)
            borderColor = a.getColor(R.styleable.RoundCornerImageView_rciv_border_color, borderColor)
            borderWidth = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_border_width, borderWidth)
            cornerRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_corner_radius, cornerRadius)
            shapeType = a.getInteger(R.styleable.RoundCornerImageView_rciv_shape, shapeType)
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Shape 0 falls back to plain ImageView drawing, so padding, scale type and image matrix
        // apply only then; the other shapes stretch the image over the whole view.
        if (shapeType == 0) {
            super.onDraw(canvas)
            return
        }

        var bitmap: Bitmap? = null
        val drawable: Drawable = drawable ?: return
        if (width == 0 || height == 0) return

        try {
            when(drawable) {
                is BitmapDrawable -> {
                    bitmap = drawable.bitmap
                }
                is ColorDrawable -> {
                    // A color drawable gets a one-pixel bitmap, which is filled below and then
                    // stretched to the whole view.
                    bitmap = Bitmap.createBitmap(1, 1, bitmapConfig)
                }
                else -> {
                    // Other drawables render at their intrinsic size, falling back to the view
                    // size on any axis that has no intrinsic size.
                    bitmap = Bitmap.createBitmap(if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else width, if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else height, bitmapConfig)
                }
            }

            // Render non-bitmap drawables into the created bitmap
            if (drawable !is BitmapDrawable) {
                val canvas1 = Canvas(bitmap!!)
                drawable.setBounds(0, 0, canvas1.width, canvas1.height)
                drawable.draw(canvas1)
            }

        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            bitmap = null
        }

        val paint = Paint()
        paint.color = -0x1
        paint.isAntiAlias = true
        val mode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Everything up to restore goes to an offscreen layer the size of the view, so SRC_IN
        // below sees only the mask shape and not what is already on the canvas.
        canvas.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), null)

        // The mask is drawn first: a circle with radius half the width minus one, or a rounded
        // rectangle inset by one pixel with a radius one larger than cornerRadius.
        if (shapeType == 1) {
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, (viewWidth / 2 - 1).toFloat(), paint)
        } else if (shapeType == 2) {
            val rectF = RectF(1f, 1f, (width - 1).toFloat(), (height - 1).toFloat())
            canvas.drawRoundRect(rectF, (cornerRadius + 1).toFloat(), (cornerRadius + 1).toFloat(), paint)
        }

        // SRC_IN keeps bitmap pixels only where the mask was drawn, which cuts the image to the
        // shape.
        paint.xfermode = mode
        val matrix = Matrix()
        // Per-axis factors stretch the bitmap to exactly the view size without keeping its aspect
        // ratio. For example, a 50x50 bitmap in a 200x100 view gets scaleX 4 and scaleY 2.
        val scaleX = width / bitmap!!.width.toFloat()
        val scaleY = height / bitmap.height.toFloat()
        matrix.postScale(scaleX, scaleY)
        canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true), 0f, 0f, paint)
        // restore composites the masked layer back onto the view canvas.
        canvas.restore()

        // The border is stroked on the main canvas after the layer, so it sits over the edge of
        // the image.
        if (borderWidth > 0) {
            val paint1 = Paint()
            paint1.strokeWidth = borderWidth.toFloat()
            paint1.style = Paint.Style.STROKE
            paint1.color = borderColor
            paint1.isAntiAlias = true

            if (shapeType == 1) {
                // A radius of (viewWidth - borderWidth) / 2 keeps the outer edge of the centered
                // stroke at the left and right sides of the view.
                canvas.drawCircle(viewWidth / 2f,
                    viewHeight / 2f,
                    (viewWidth - borderWidth) / 2f, paint1)
            } else if (shapeType == 2) {
                // The stroke is centered on its path, so the path is inset by half the width to
                // keep the whole stroke inside the view. A width of 6 in a 200x100 view gives a
                // rectangle from 3,3 to 197,97.
                val rectF2 = RectF((borderWidth / 2).toFloat(), (borderWidth / 2).toFloat(),
                    (width - borderWidth / 2).toFloat(), (height - borderWidth / 2).toFloat())
                canvas.drawRoundRect(rectF2, cornerRadius.toFloat(), cornerRadius.toFloat(), paint1)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

}
