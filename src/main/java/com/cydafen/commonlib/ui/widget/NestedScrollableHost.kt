/*
 * Lets a scrollable child nested in a ViewPager2 keep drags along the pager's axis while it can
 * still scroll that way. onInterceptTouchEvent never intercepts itself; it only tells ancestors,
 * via requestDisallowInterceptTouchEvent, whether they may, using the down position, touch slop
 * and the child's scroll limits.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    constructor(context: Context) : super(context) {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    /**
     * Pixels; scaled movement must exceed this before anything is decided.
     */
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is checked; with no child every scroll test is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the ancestors until a ViewPager2 is found; a non-View parent ends the walk with
     * null.
     */
    private val parentViewPager: ViewPager2? get() {
        val parentCast = parent as? View

        var parent = parentCast

        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent as? View?
        }

        return if(parent is ViewPager2) {
            parent
        } else {
            null
        }
    }

    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // Finger delta and scroll direction are opposite: a drag with dx = +40 asks
        // canScrollHorizontally(-1), whether content can move back toward its start. Orientation 0
        // is horizontal, 1 vertical.
        val sign = -sign(direction).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(sign) ?: false
            1 -> child?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = parentViewPager
        if (parentViewPager != null) {
            val parentOrientation = parentViewPager.orientation
            val canChildScroll = canScrollInDirection(
                parentOrientation,
                -1f
            ) || canScrollInDirection(
                parentOrientation,
                1f
            )
            // If the child cannot scroll either way along the pager axis, ancestors are left alone
            // and the pager handles the gesture.
            if (canChildScroll) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    downX = e.x
                    downY = e.y

                    // Block ancestors from the first touch so the pager cannot take the gesture
                    // before a move has been judged.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    val isVpHorizontal = ViewPager2.ORIENTATION_HORIZONTAL == parentOrientation

                    // Movement along the pager axis is halved. Example, horizontal pager: dx = 30,
                    // dy = 20 gives 15 and 20, so the gesture counts as perpendicular.
                    val scaledDx =  abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canScrollInDirection(parentOrientation,if (isVpHorizontal) dx else dy)) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
