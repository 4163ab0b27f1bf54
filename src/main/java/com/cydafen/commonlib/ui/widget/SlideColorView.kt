/*
 * A horizontal strip of colour cells that the user picks from by touching or dragging across it.
 * The first onDraw with a measured width splits the width into one equal cell per entry of colors
 * and caches the cells in colorItems; later draws reuse that layout. onTouchEvent finds the cell
 * under the touch, stores it as selectedItem, redraws the view and passes the cell's colour to the
 * listener. onDraw then paints that cell enlarged over the strip.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.lang.Math as FileUtil
import g.a.f.s.touch.ItemLocation
import g.a.f.s.touch.OnPositionSelectListener
import com.cydafen.commonlib.util.DensityUtil

class SlideColorView constructor(val ctx: Context, val attrs: AttributeSet) : View(ctx, attrs) {

    /**
     * Null until the first draw with a non-zero width. Each ItemLocation holds a colour in
     * position and its cell rectangle in bounds.
     */
    private var colorItems: ArrayList<ItemLocation>? = null
    private var colorWidth: Int = 0
    private var cellHeight: Int = 0
    private var selectedItem: ItemLocation? = null
    private var highlightPaddingX: Int = 0
    private var highlightPaddingY: Int = 0
    private var listener: OnPositionSelectListener? = null


    private val colors = arrayOf(Color.BLACK, Color.parseColor("#0022f7"), Color.parseColor("#eb3223"), Color.parseColor("#ffffff"),
            Color.parseColor("#0022f7"), Color.parseColor("#693911"), Color.parseColor("#ed8a42"), Color.parseColor("#f5be41"), Color.parseColor("#fcf35c"), Color.parseColor("#a9e956"), Color.parseColor("#60c153"), Color.parseColor("#71dac3"),
            Color.parseColor("#4c6eea"), Color.parseColor("#732dc2"), Color.parseColor("#b136ae"), Color.parseColor("#eb5fa9"), Color.parseColor("#f1ab93"))

    private val paint = Paint()
    private var bounds = Rect()
    private var highlightRect = Rect()
    private var scale = 1.4
    /**
     * These padding fields are separate from View's padding. setPadding writes to them, and they
     * only affect the cells if set before colorItems is built.
     */
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0
    private var gap = 0

    init {
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.isAntiAlias = true
        paddingLeft = DensityUtil.dpToPx(20F)
        paddingRight = paddingLeft
        paddingBottom = DensityUtil.dpToPx(20F)
        paddingTop = paddingBottom
        gap = DensityUtil.dpToPx(2F)
        setBackgroundColor(Color.TRANSPARENT)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Lay out the color cells once, after the view has been measured
        if (width > 0 && colorItems == null) {
            bounds[0, 0, width] = height
            colorItems = ArrayList()

            // Each cell gets an equal share of the width left after padding and gaps, rounded by
            // FileUtil.round (java.lang.Math). For example, a width of 1080 with padding of 60 on
            // each side and a gap of 6 gives (1080-120-16*6)/17 = 50.8, so 51.
            colorWidth = FileUtil.round((width - paddingLeft - paddingRight - gap * (colors.size - 1)) / (colors.size.toFloat()))
            cellHeight = (height - paddingTop - paddingBottom)

            // Extra size on each side so the selected cell is drawn enlarged by scale
            highlightPaddingX = ((colorWidth.toDouble() * (scale - 1)) / 2).toInt()
            // With scale 1.4, a 51px cell gets (51*0.4)/2 = 10.2, truncated to 10px on each side.
            highlightPaddingY = ((cellHeight.toDouble() * (scale - 1)) / 2).toInt()


            var left = paddingLeft
            for (color in colors) {
                val item = ItemLocation(color, Rect(left, paddingTop, left + colorWidth, paddingTop + cellHeight))
                left += colorWidth + gap
                colorItems?.add(item)
            }
        }


        paint.color = Color.TRANSPARENT
        paint.style = Paint.Style.FILL
        canvas.drawRect(bounds, paint)

        for (item in colorItems!!) {
            paint.color = item.position
            canvas.drawRect(item.bounds, paint)
        }

        // Draw the selected cell enlarged on top of the others
        if (selectedItem != null && selectedItem!!.bounds != null) {
            val bounds = selectedItem!!.bounds
            // Left and top are clamped at 0 so the enlarged cell does not start off the canvas;
            // right and bottom are not clamped.
            highlightRect.left = if (bounds.left < highlightPaddingX) 0 else bounds.left - highlightPaddingX
            highlightRect.right = bounds.right + highlightPaddingX
            highlightRect.top = if (bounds.top < highlightPaddingY) 0 else bounds.top - highlightPaddingY
            highlightRect.bottom = bounds.bottom + highlightPaddingY
            paint.color = selectedItem!!.position
            canvas.drawRect(highlightRect, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // Only x is tested, so a touch at any height selects the column it falls in. Move events
        // are handled too, so dragging changes the selection.
        colorItems?.forEach {
            if (x >= it.bounds.left && x < it.bounds.right) {
                // Touching the cell that is already selected neither redraws the view nor notifies
                // the listener.
                if (it == selectedItem) return true

                selectedItem = it
                invalidate()
                listener?.onPositionSelected(it.position)

                return true
            }
        }

        // The event is consumed even outside every cell, so the view keeps receiving the rest of
        // the gesture.
        return true
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.paddingLeft = left
        this.paddingTop = top
        this.paddingRight = right
        this.paddingBottom = bottom
    }


    fun setSelectColorListener(listener: OnPositionSelectListener) {
        this.listener = listener
    }
}
