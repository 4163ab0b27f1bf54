/*
 * Shows bitmap stickers over the view and lets the user select, drag, resize and delete them by
 * touch. addSticker fits a bitmap into the view's center, stores it in bank under a rising id and
 * makes it currentItem. onTouchEvent hit-tests every sticker on ACTION_DOWN to choose a touch
 * mode. ACTION_MOVE then either translates currentItem while its rotated corners stay inside the
 * view height, or scales it about its border center. touchMode, lastX/lastY and currentItem carry
 * state between the events of one gesture, and onDraw paints each selected sticker with its border
 * and corner icons.
 */
package com.cydafen.pdfscan.funclist.pdf.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import pdf.sticker.StickerItem
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class StickerView : View {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private val paint = Paint()
    /**
     * Holds one of the TOUCH_MODE_ constants: set on ACTION_DOWN, read on ACTION_MOVE, and reset
     * to TOUCH_MODE_IDLE on ACTION_UP or ACTION_CANCEL.
     */
    private var touchMode = 0//表示点击删除、移动等情况
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Scratch point for the rotated hit test; its integer coordinates truncate the computed
     * position.
     */
    private val touchPoint = Point(0, 0)
    /**
     * Incremented before each insert, so the first sticker gets id 1 and every id is positive,
     * which the deleteIndex > 0 test depends on.
     */
    private var stickerId = 0
    /**
     * Insertion order sets both draw order (later stickers paint over earlier ones) and hit-test
     * order.
     */
    val bank: LinkedHashMap<Int, StickerItem> =
        LinkedHashMap<Int, StickerItem>() //保存sticker，按添加顺序
    var currentItem: StickerItem? = null//当前选中的StickerIntem


    private val viewBounds = RectF()//整个view的bounds
    /**
     * Both scratch objects are reused on every drag move instead of being allocated per event.
     */
    private var scratchRect: RectF = RectF()
    private var rotateMatrix: Matrix = Matrix()

    /**
     * Called from every constructor, so each view starts idle.
     */
    fun init() {
        touchMode = TOUCH_MODE_IDLE
        paint.color = Color.RED
        paint.alpha = 100
    }

    private var boundaryListener: OnStickerBoundaryTouchedListener? = null

    fun setStickerBoundaryTouchedListener(listener: OnStickerBoundaryTouchedListener?) {
        boundaryListener = listener
    }

    private var itemClickListener: OnStickerItemClickListener? = null
    fun setStickerItemClickListener(listener: OnStickerItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * onBoundaryTouched(true) fires when a drag is refused at the top edge and false at the
     * bottom; onBoundaryReleased fires when a drag step is accepted and at gesture end.
     */
    interface OnStickerBoundaryTouchedListener {
        fun onBoundaryReleased()
        fun onBoundaryTouched(upward: Boolean)
    }

    /**
     * onItemAction receives the sticker id and TOUCH_MODE_DRAG when a sticker body is pressed, or
     * TOUCH_MODE_DELETE when a sticker is removed.
     */
    interface OnStickerItemClickListener {
        fun onItemDeselected()
        fun onItemAction(stickerId: Int, action: Int)
    }

    /**
     * Requires currentItem to be non-null, otherwise the !! throws; callers check it first.
     */
    fun clearSelection() {
        currentItem!!.selected = false
        currentItem = null
        invalidate()
        itemClickListener?.onItemDeselected()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only items with selected set are painted, so unselected stickers do not appear in this
        // view's drawing.
        for (id in bank.keys) {
            val item = bank[id]
            if (item == null) {
                continue
            } else {
                if (item.selected) {
                    canvas.drawBitmap(item.bitmap!!, item.matrix, null)

                    canvas.save()
                    // The canvas is rotated by item.scale degrees about dstRect's center so the
                    // border and icons follow the sticker's angle; the bitmap above is drawn
                    // through its own matrix before the save, so this rotation does not apply to
                    // it.
                    canvas.rotate(item.scale, item.dstRect.centerX(), item.dstRect.centerY())
                    canvas.drawRoundRect(item.dstRect, 10f, 10f, item.borderPaint)
                    // clipRect spans the whole icon bitmap; the delete icon lands on contentRect
                    // at the top-right corner and the rotate icon on iconRect at the bottom-right.
                    // Both companion icons must already be loaded or the !! throws.
                    canvas.drawBitmap(StickerItem.deleteIcon!!, item.clipRect, item.contentRect, null)
                    canvas.drawBitmap(StickerItem.rotateIcon!!, item.clipRect, item.iconRect, null)
                    canvas.restore()
                }
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewBounds.left = 0f
        viewBounds.right = w.toFloat()
        viewBounds.top = 0f
        viewBounds.bottom = h.toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Starts from the superclass result; branches that handle the press set it to true so the
        // rest of the gesture is delivered here.
        var consumed = super.onTouchEvent(event)

        val action = event.action
        val x = event.x
        val y = event.y

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // -1 means no delete icon was hit; otherwise it holds the last id whose flipRect
                // contains the touch.
                var deleteIndex = -1
                // No branch breaks out of the loop, so when several stickers match, the last one
                // in insertion order ends up as currentItem or deleteIndex.
                for (id in bank.keys) {
                    val item = bank[id]
                    if (item == null) {
                        continue
                    } else {
                        when {
                            // flipRect equals contentRect, the square where the delete icon is
                            // drawn, and is tested unrotated in view coordinates.
                            item.flipRect.contains(x, y) -> { // 点击删除图标
                                deleteIndex = id
                                touchMode = TOUCH_MODE_DELETE
                            }
                            // rotateRect equals iconRect, the bottom-right handle; this branch
                            // only selects and arms the resize and does not notify the listener.
                            item.rotateRect.contains(x, y) -> { // 点击旋转
                                currentItem?.selected = false
                                currentItem = item
                                currentItem!!.selected = true
                                touchMode = TOUCH_MODE_ROTATE
                                lastX = x
                                lastY = y
                                consumed = true
                            }
                            else -> {
                                touchPoint.set(x.toInt(), y.toInt())
                                // rotate the touch point back by the sticker's angle around its center
                                val centerX = item.dstRect.centerX()
                                val centerY = item.dstRect.centerY()
                                // Worked case: angle 90, center (100,100), touch (100,150) gives
                                // sin -1, cos 0, dx 0, dy 50, so the point becomes (100+50, 0+100)
                                // = (150,100).
                                val radians = Math.toRadians(-item.scale.toDouble())
                                val sinValue = sin(radians).toFloat()
                                val cosValue = cos(radians).toFloat()
                                val dx = touchPoint.x - centerX
                                val dy = touchPoint.y - centerY
                                touchPoint.set(
                                    (dx * cosValue + centerX - dy * sinValue).toInt(),
                                    (dx * sinValue + (dy * cosValue + centerY)).toInt()
                                )
                                // After undoing the rotation, the plain axis-aligned dstRect can
                                // be used for the body hit test.
                                if (item.dstRect.contains(
                                        touchPoint.x.toFloat(),
                                        touchPoint.y.toFloat()
                                    )
                                ) { //点在了贴纸上

                                    currentItem?.selected = false
                                    currentItem = item
                                    currentItem!!.selected = true
                                    touchMode = TOUCH_MODE_DRAG
                                    lastX = x
                                    lastY = y
                                    invalidate()
                                    itemClickListener?.onItemAction(id, touchMode)
                                    consumed = true
                                }
                            }
                        }
                    }
                }

                // A press that hit no sticker while idle deselects the current one; a delete-icon
                // hit leaves touchMode at TOUCH_MODE_DELETE, so it skips this.
                if (!consumed) {
                    if (currentItem != null) {
                        if (touchMode == TOUCH_MODE_IDLE) {
                            clearSelection()
                        }

                    }

                }

                // The removal happens after the key loop, because removing from a LinkedHashMap
                // while iterating its keys would throw ConcurrentModificationException.
                if (deleteIndex > 0) {
                    // remove sticker when delete icon touched
                    if (touchMode == TOUCH_MODE_DELETE) {//点击了删除按钮
                        bank.remove(deleteIndex)
                        itemClickListener?.onItemAction(deleteIndex, touchMode)
                        touchMode = TOUCH_MODE_IDLE
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchMode == TOUCH_MODE_DRAG) { //点了贴纸的中间区域并移动了
                    var translateY: Float
                    // Deltas are measured from the previous event, not from the press.
                    val translateX = x - lastX
                    translateY = y - lastY

                    val item = currentItem
                    if (item != null) {
                        // check if item is out of view bound after it's translated
                        scratchRect.set(item.dstRect)
                        // Maps the four corners through the sticker's rotation to get the quad as
                        // it appears on screen.
                        rotateMatrix.setRotate(item.scale, scratchRect.centerX(), scratchRect.centerY())
                        val rotatedPoints = FloatArray(8)
                        rotatedPoints[0] = scratchRect.left
                        rotatedPoints[1] = scratchRect.top
                        rotatedPoints[2] = scratchRect.right
                        rotatedPoints[3] = scratchRect.top
                        rotatedPoints[4] = scratchRect.left
                        rotatedPoints[5] = scratchRect.bottom
                        rotatedPoints[6] = scratchRect.right
                        rotatedPoints[7] = scratchRect.bottom
                        rotateMatrix.mapPoints(rotatedPoints)

                        // Moving up picks the corner with the smallest y; moving down picks the
                        // one with the largest y. For an unrotated rect (0,0)-(100,50), moving up
                        // picks y 0 and moving down picks y 50.
                        val topPoint: PointF = if (translateY < 0) {
                            var tempPoint = PointF(rotatedPoints[0], rotatedPoints[1])
                            var i = 0
                            while (i < rotatedPoints.size) {
                                val pointX = rotatedPoints[i]
                                val pointY = rotatedPoints[i + 1]
                                if (pointY < tempPoint.y) tempPoint!!.set(
                                    pointX,
                                    pointY
                                )
                                i += 2
                            }
                            tempPoint!!
                        } else {
                            var tempPoint = PointF(rotatedPoints[0], rotatedPoints[1])
                            var i = 0
                            while (i < rotatedPoints.size) {
                                val pointX = rotatedPoints[i]
                                val pointY = rotatedPoints[i + 1]
                                if (pointY > tempPoint.y) tempPoint!!.set(
                                    pointX,
                                    pointY
                                )
                                i += 2
                            }
                            tempPoint!!
                        }
                        if (translateY < 0) { // move up

                            // The test uses the corner position before this step, and a refused
                            // step also drops its horizontal part.
                            if (topPoint.y >= 0f) {
                                boundaryListener?.onBoundaryReleased()
                                item.translate(translateX, translateY)
                                invalidate()
                            } else {
                                boundaryListener?.onBoundaryTouched(true)
                            }
                        } else { // move down

                            // Compared against the view height, the bottom edge.
                            if (topPoint.y <= height) {
                                boundaryListener?.onBoundaryReleased()
                                item.translate(translateX, translateY)
                                invalidate()
                            } else {
                                boundaryListener?.onBoundaryTouched(false)
                            }
                        }
                    }
                    // Updated even when the step was refused, so a blocked delta is discarded
                    // rather than accumulated.
                    lastX = x
                    lastY = y

                } else if (touchMode == TOUCH_MODE_ROTATE) {
                    val item = currentItem
                    if (item != null) {
                        val viewWidth = width

                        // scale
                        val cX = item.borderRect.centerX()
                        val cY = item.borderRect.centerY()
                        val pX = item.rotateRect.centerX()
                        val pY = item.rotateRect.centerY()
                        // Offset of the resize handle from the border center before this move.
                        val xa = pX - cX
                        val ya = (pY - cY).toDouble()
                        val srcLen = sqrt(ya * ya + xa * xa).toFloat()

                        // Offset after adding the finger's delta. For example, center (100,100),
                        // handle (150,100) and a +10 x move give srcLen 50, curLen 60 and scale
                        // 1.2, so a 100-wide border would become 120.
                        val xb = x - lastX + pX - cX
                        val yb = (y - lastY + pY - cY).toDouble()
                        val curLen = sqrt(yb * yb + xb * xb).toFloat()
                        val scale = curLen / srcLen
                        val width = item.borderRect.width() * scale
                        // stateId holds the width set in addSticker, so a resize is refused once
                        // it would drop below a quarter of that width or grow wider than the view.
                        if (width / item.stateId < 0.25f || width > viewWidth) {
                            ///移动的太小了或者无法再变大了
                        } else {
                            // The bitmap matrix and borderRect are scaled about the same center so
                            // the image and its frame stay aligned.
                            item.matrix.postScale(
                                scale,
                                scale,
                                item.borderRect.centerX(),
                                item.borderRect.centerY()
                            )
                            // scale borderRect about its center
                            val rect = item.borderRect
                            val rectWidth = rect.width()
                            val rectHeight = rect.height()
                            // Half the growth on each side keeps the center fixed. With width 100
                            // and scale 1.2, dx is 10, so left moves -10 and right +10.
                            val dx = (scale * rectWidth - rectWidth) / 2
                            val dy = (scale * rectHeight - rectHeight) / 2
                            rect.left -= dx
                            rect.top -= dy
                            rect.right += dx
                            rect.bottom += dy
                            item.dstRect.set(item.borderRect)
                            item.inflateBounds()

                            // The handle squares keep their size and only move so their centers
                            // sit on dstRect's right corners, keeping the hit rects in step with
                            // the drawn icons.
                            item.iconRect.offsetTo(
                                item.dstRect.right - DELETE_ICON_SIZE / 2,
                                item.dstRect.bottom - DELETE_ICON_SIZE / 2
                            )
                            item.contentRect.offsetTo(
                                item.dstRect.right - DELETE_ICON_SIZE / 2,
                                item.dstRect.top - DELETE_ICON_SIZE / 2
                            )
                            item.rotateRect.offsetTo(
                                item.dstRect.right - DELETE_ICON_SIZE / 2,
                                item.dstRect.bottom - DELETE_ICON_SIZE / 2
                            )
                            item.flipRect.offsetTo(
                                item.dstRect.right - DELETE_ICON_SIZE / 2,
                                item.dstRect.top - DELETE_ICON_SIZE / 2
                            )
                        }
                        invalidate()
                    }

                    lastX = x
                    lastY = y
                }
                // Every move event is reported as handled, whatever the mode.
                consumed = true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touchMode = TOUCH_MODE_IDLE

                if (currentItem != null) {
                    invalidate()
                }
                boundaryListener?.onBoundaryReleased()
                // The gesture end is reported as not handled.
                consumed = false
            }
        }
        return consumed
    }

    /**
     * Needs a measured view, since it uses width and height, a bitmap wider than zero for the
     * division, and a loaded delete icon. Example: view 1080x1920 and bitmap 2000x1000 give w =
     * 540, h = 270, left = 270, top = 825, using integer math throughout.
     */
    fun addSticker(addBit: Bitmap) {
        val item = StickerItem(context)

        item.bitmap = addBit
        item.thumbnail = addBit
        item.bounds.set(0f, 0f, addBit.width.toFloat(), addBit.height.toFloat())

        val w = min(addBit.width, width shr 1)
        val h = addBit.height * w / addBit.width
        val left = (width shr 1) - //left
                (w shr 1)
        val top = (height shr 1) - //top
                (h shr 1)
        item.borderRect.set(
            left.toFloat(),
            top.toFloat(),
            (left + w).toFloat(),
            (top + h).toFloat()
        )


        // Translates first, then scales about the new top-left, so the bitmap's origin lands on
        // borderRect's corner and its size shrinks to w by h there.
        with(item.matrix) {
            postTranslate(item.borderRect.left, item.borderRect.top)
            postScale(
                w.toFloat() / addBit.width,
                h.toFloat() / addBit.height,
                item.borderRect.left,
                item.borderRect.top
            )
        }


        // Stores the initial width in pixels, which the resize code uses as the base for its
        // minimum size.
        item.stateId = item.borderRect.width().toInt()
        item.selected = true
        item.dstRect.set(item.borderRect)
        item.inflateBounds()
        item.clipRect.set(0, 0, StickerItem.deleteIcon!!.width, StickerItem.deleteIcon!!.height)
        // A DELETE_ICON_SIZE square centered on dstRect's top-right corner; iconRect below is the
        // same square on the bottom-right corner.
        item.contentRect.set(
            item.dstRect.right - DELETE_ICON_SIZE / 2,
            item.dstRect.top - DELETE_ICON_SIZE / 2,
            item.dstRect.right + DELETE_ICON_SIZE / 2,
            item.dstRect.top + DELETE_ICON_SIZE / 2
        )
        item.iconRect.set(
            item.dstRect.right - DELETE_ICON_SIZE / 2,
            item.dstRect.bottom - DELETE_ICON_SIZE / 2,
            item.dstRect.right + DELETE_ICON_SIZE / 2,
            item.dstRect.bottom + DELETE_ICON_SIZE / 2
        )
        item.rotateRect.set(item.iconRect)
        item.flipRect.set(item.contentRect)

        // Only one sticker stays selected: the previous one is cleared and the listener is told
        // before the new one replaces it.
        if (currentItem != null) {
            currentItem!!.selected = false
            itemClickListener?.onItemDeselected()
        }

        currentItem = item
        stickerId++
        bank.set(stickerId, item)

        invalidate()
    }


    companion object {

        /**
         * These values are also sent to onItemAction as its action argument.
         */
        const val TOUCH_MODE_IDLE = 0
        const val TOUCH_MODE_DELETE = 2//点击删除
        const val TOUCH_MODE_ROTATE = 3//点击旋转
        const val TOUCH_MODE_DRAG = 1//点击贴纸并拖动

        /**
         * Side length in pixels of every corner handle square.
         */
        private const val DELETE_ICON_SIZE = 60f

    }

}
