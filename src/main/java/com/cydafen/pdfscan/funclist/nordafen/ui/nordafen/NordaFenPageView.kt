/*
 * Draws one page as a white background, then its layers in list order, then a watermark on top,
 * and lets a finger move, scale or rotate the touched layer. The adapter sets the delegate,
 * callback, position and page size before the view is used. A touch down picks the topmost layer
 * that is hit, moves it to the end of the list so it draws last, and records the new order in the
 * delegate. Later moves change that layer's three matrices through the shared touch state, and
 * touch up releases the layer and calls the delegate's updateHasChanges.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui.nordafen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.nordafen.NordaFenDelegate
import app.nordafen.view.NordaFenItem
import app.nordafen.view.WatermarkDrawer
import app.nordafen.loader.NordaFenTemplateConsumer
import app.nordafen.loader.NordaFenTemplateCreator
import app.nordafen.loader.NordaFenTouchState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NordaFenPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    lateinit var nordaFenDelegate: NordaFenDelegate
    var pageWidth: Int = 0
    var pageHeight: Int = 0
    /**
     * The layer whose control points are active; it changes only through selectLayer.
     */
    var selectedLayer: NordaFenItem? = null
    /**
     * Row index set by the adapter. It is the key into the delegate's pageIndexes, so it must be
     * set before any touch arrives.
     */
    var position = -1
    val puzzleLayers = mutableListOf<NordaFenItem>()
    val watermarkLayer = WatermarkDrawer()
    /**
     * Carries the touched item, the last touch point, the angle and the radius from down through
     * move to up events.
     */
    internal val touchHandler = NordaFenTouchState()
    lateinit var onClickCallback: (pageView: NordaFenPageView) -> Unit

    init {
        // ViewGroup skips onDraw by default; without this line, no layers or watermark would be
        // drawn.
        setWillNotDraw(false)
    }

    /**
     * Nothing to lay out, because all content is drawn in onDraw rather than through child views.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)
        // List order is draw order, so the last layer ends up on top; the hit test in onTouchEvent
        // relies on this.
        puzzleLayers.forEach {
            it.draw(canvas)
        }
        watermarkLayer.drawWatermark(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size comes from pageWidth and pageHeight set by the adapter, not from the parent's
        // constraints.
        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(pageWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pageHeight, View.MeasureSpec.EXACTLY))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // topmost layer whose bounds or border controls contain the touch point
                var selected: NordaFenItem? = null
                // Walks backwards so the layer drawn last wins where layers overlap. A hit on
                // either its bounds or its control points stops the loop.
                for (i in puzzleLayers.size - 1 downTo 0) {
                    selected = puzzleLayers[i]
                    val rect = RectF()
                    // The mapped rect is the on-screen bounding box of the layer after scale and
                    // rotation, so a rotated layer is hit inside that box.
                    selected.matrix.mapRect(rect, selected.bitmapRect)
                    if (rect.contains(event.x, event.y)) {
                        break
                    }
                    if (selected.controlPoint?.contains2(event.x, event.y) == true) {
                        break
                    }
                    // Reset so that a loop that ends without a hit leaves selected null.
                    selected = null
                }
                if (selected != null) {
                    // bring the touched layer to the front and store the page's layer order
                    puzzleLayers.remove(selected)
                    puzzleLayers.add(selected)
                    // Records each layer's column in the new order; for example, columns [0,1,2]
                    // with layer 0 touched become [1,2,0].
                    nordaFenDelegate.pageIndexes[position] = puzzleLayers.map { it.column }
                }
                selectLayer(selected)
                // Control points are attached asynchronously by selectLayer, so a first touch on a
                // layer returns false and lets the parent scroll. Only a layer that already shows
                // control points captures the gesture.
                val disallowIntercept = selected?.controlPoint != null
                requestDisallowInterceptTouchEvent(disallowIntercept)
                touchHandler.select(selected, event.x, event.y)
                // Lets the adapter clear the selection on any other page.
                onClickCallback.invoke(this)
                return disallowIntercept
            }
            MotionEvent.ACTION_MOVE -> {
                // No item was captured on down, so the move is not consumed.
                if (touchHandler.selectedItem == null)
                    return false
                if (touchHandler.touchInside) {
                    // The offset is measured from the previous event, since touchPoint is updated
                    // at the end of each move. previewMatrix gets offsets and pivots multiplied by
                    // the item's scale.
                    val offsetX = event.x - touchHandler.touchPoint.x
                    val offsetY = event.y - touchHandler.touchPoint.y
                    touchHandler.selectedItem?.apply {
                        matrix.postTranslate(offsetX, offsetY)
                        this.layerMatrix.postTranslate(offsetX, offsetY)
                        this.previewMatrix.postTranslate(offsetX * scale, offsetY * scale)
                    }
                }
                if (touchHandler.touchOnCorner) {
                    val touchPosX = event.x
                    val touchPosY = event.y
                    val startPosX = touchHandler.touchPoint.x
                    val startPosY = touchHandler.touchPoint.y
                    // The ratio is the step length relative to the bounds' size, with its sign set
                    // by whether the finger is now nearer the center than on the last move. For
                    // example, a step of 5 against a size of 250 scales by 1.02 away from the
                    // center or 0.98 toward it.
                    val newDelta = touchHandler.distanceTo(event.x - touchHandler.bounds.centerX(), event.y - touchHandler.bounds.centerY())
                    val oldDelta = touchHandler.distanceTo(touchPosX - startPosX, touchPosY - startPosY).toDouble() / touchHandler.distanceTo(touchHandler.bounds.width(), touchHandler.bounds.height())
                    // moving towards the center shrinks, moving away enlarges
                    val ratio = oldDelta.toFloat() * if (newDelta < touchHandler.radius) {
                        -1f
                    } else {
                        1f
                    }
                    // Kept for the nearer-or-farther comparison on the next move.
                    touchHandler.radius = newDelta
                    touchHandler.selectedItem?.apply {
                        matrix.postScale(1 + ratio, 1 + ratio, touchHandler.bounds.centerX(), touchHandler.bounds.centerY())
                        this.layerMatrix.postScale(1 + ratio, 1 + ratio, touchHandler.bounds.centerX(), touchHandler.bounds.centerY())
                        this.previewMatrix.postScale(1 + ratio, 1 + ratio, touchHandler.bounds.centerX() * scale, touchHandler.bounds.centerY() * scale)
                    }
                }
                if (touchHandler.touchOnRotate) {
                    // Rotates by the change since the last event and then stores the new angle, so
                    // the turns add up step by step.
                    val angle = touchHandler.angleTo(event.x, event.y)

                    touchHandler.selectedItem?.apply {
                        val angleDiff = angle - touchHandler.angle
                        matrix.postRotate(angleDiff, touchHandler.bounds.centerX(), touchHandler.bounds.centerY())
                        this.layerMatrix.postRotate(angleDiff, touchHandler.bounds.centerX(), touchHandler.bounds.centerY())
                        this.previewMatrix.postRotate(angleDiff, touchHandler.bounds.centerX() * scale, touchHandler.bounds.centerY() * scale)
                    }
                    touchHandler.angle = angle
                }
                // Updated after all three gestures so that every delta refers to the previous
                // event.
                touchHandler.touchPoint = PointF(event.x, event.y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Releases the captured item; updateHasChanges is called even when nothing moved.
                touchHandler.select(null, event.x, event.y)
                nordaFenDelegate.updateHasChanges()
                // Only a page with no selected layer reports the up event as not consumed.
                if (selectedLayer == null)
                    return false
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    fun selectLayer(nordaFenLayer: NordaFenItem?) {
        // Selecting the same layer again does not rebuild its control points.
        if (selectedLayer == nordaFenLayer)
            return
        // The old layer's control points are dropped, so it no longer passes the control-point hit
        // test.
        selectedLayer?.controlPoint = null
        selectedLayer = nordaFenLayer
        if (nordaFenLayer != null) {
            // Control points are built on an IO thread and attached on the main thread. Until then
            // the layer has none, which affects interception in onTouchEvent.
            Observable.fromCallable(NordaFenTemplateCreator(this@NordaFenPageView))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NordaFenTemplateConsumer {
                        nordaFenLayer.controlPoint = it
                        invalidate()
                    })
        } else {
            invalidate()
        }
    }
}
