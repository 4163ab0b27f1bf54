/*
 * Gives the first child a rubber-band drag. When the child cannot scroll further in the finger's
 * direction, a vertical drag shifts it by half the finger distance, and on release it animates
 * back. onLayout stores the child's resting bounds in childRect. dispatchTouchEvent uses childRect
 * both as the base for the offset and as the band in which touches are accepted. onFinishInflate
 * must run first so that childView is set.
 */
package com.cydafen.pdfscan.funclist.pdf.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.view.View
import kotlin.math.abs

class OverScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    lateinit var childView: View
    /**
     * Turns off only the downward pull; the upward pull still works.
     */
    var canPullDown = true
    private var touchStartY = 0f
    private var touchStartX = 0f
    /**
     * Set by a second finger; it blocks dragging until the next ACTION_DOWN resets it.
     */
    private var multiPointer = false

    private val childRect = Rect()
    /**
     * Stays -1 until the first ACTION_DOWN; findPointerIndex then returns a negative index and the
     * move goes straight to super.
     */
    private var activePointerId = -1

    /**
     * The layout snaps back at once, while the TranslateAnimation only draws the move from the old
     * offset back to zero.
     */
    private fun resetPosition() {
        if (
            childView.top - childRect.top != 0
        ) {
            val animation = TranslateAnimation(
                0f,
                0f,
                (childView.top - childRect.top).toFloat(),
                0f
            )
            animation.duration = 250
            childView.startAnimation(animation)

            childView.layout(childRect.left, childRect.top, childRect.right, childRect.bottom)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches above or below the child's resting band restore the position and are consumed,
        // so they never reach the children.
        if (ev.y >= childRect.bottom.toFloat() || ev.y <= childRect.top) {
            resetPosition()
            return true
        }

        return when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val index = ev.actionIndex
                activePointerId = ev.getPointerId(index)
                touchStartY = ev.getY(index)
                touchStartX = ev.getX(index)
                multiPointer = false
                super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                multiPointer = true
                super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL-> {
                resetPosition()
                super.dispatchTouchEvent(ev)
            }


            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return super.dispatchTouchEvent(ev)
                }
                val y = ev.getY(pointerIndex)
                val x = ev.getX(pointerIndex)
                // Offsets are measured from the touch-down point, not the last move. For example,
                // a start at y 100 and a current y of 180 gives a yOffset of 80.
                val yOffset = (y - touchStartY).toInt()
                val xOffset = (x - touchStartX).toInt()

                // A downward pull needs the child scrolled to its top, mostly vertical motion, a
                // single finger and canPullDown.
                val isGoingDown = !multiPointer && yOffset > 0 &&
                        abs(yOffset) > abs(xOffset) &&
                        (!childView.canScrollVertically(-1) && canPullDown)
                val isGoingUp = !multiPointer && yOffset < 0 &&
                        abs(yOffset) > abs(xOffset) &&
                        !childView.canScrollVertically(1)

                if (isGoingDown || isGoingUp) {
                    // The event is turned into a cancel so that children drop their pending
                    // gesture before the child moves.
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(ev)
                    // Halves the drag for resistance: a yOffset of 80 shifts the child 40 px.
                    val finalYOffset = (yOffset * 0.5f).toInt()
                    childView.layout(
                        childRect.left,
                        childRect.top + finalYOffset,
                        childRect.right,
                        childRect.bottom + finalYOffset
                    )
                    true
                } else {
                    super.dispatchTouchEvent(ev)
                }
            }
            else -> super.dispatchTouchEvent(ev)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        childView = getChildAt(0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val left = childView.left
        val top = childView.top
        val right = childView.right
        val bottom: Int = childView.bottom
        // Rect's set operator stores left, top, right and bottom as the resting bounds.
        childRect[left, top, right] = bottom
    }
}
