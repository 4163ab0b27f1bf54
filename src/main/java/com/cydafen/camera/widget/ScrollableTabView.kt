/*
 * A horizontal strip of tabs built from the views of a CameraTabAdapter, with a caption under it
 * naming the current sub-mode. setAdapter registers an observer so that any data change clears and
 * refills the strip, and refilling ends by reselecting the stored index. Taps on a tab reach
 * selectTab, which asks the listener to run the selection, restyles every tab, and starts a
 * Scroller animation that computeScroll applies frame by frame to the inner container until the
 * chosen tab sits centered.
 */
package com.cydafen.camera.widget

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.annotation.MainThread
import app.camera.ui.CameraTabAdapter
import com.cydafen.camera.R
import com.cydafen.camera.bean.CameraPicMode
import kotlin.math.abs

class ScrollableTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Set only through setAdapter, so the observer always moves from the old adapter to the new
     * one and only the current adapter triggers a refill.
     */
    var adapter: CameraTabAdapter? = null
        private set

    fun setAdapter(tabAdapter: CameraTabAdapter) {
        adapter?.unregisterDataSetObserver(dataSetObserver)
        adapter = tabAdapter
        tabAdapter.registerDataSetObserver(dataSetObserver)
        populateTabs()
    }

    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            onDataChanged()
        }

        override fun onInvalidated() {
            super.onInvalidated()
            onDataChanged()
        }
    }

    private var slideGestureDetector: GestureDetector? = null

    private lateinit var scroller: Scroller
    private var tabMargin: Int = 0
    private var selectedTextColor: Int = 0
    private var normalTextColor : Int = 0
    private var lastDownEvent: MotionEvent? = null
    private lateinit var containerView: LinearLayout
    private lateinit var indicatorView: View
    private lateinit var subItemTitle: TextView

    /**
     * Survives refills; assigning it directly does not restyle or scroll anything until selectTab
     * runs.
     */
    var selectedIndex = 0
    private var tabChangeListener: OnTabChangeListener? = null

    init {
        this.isHorizontalScrollBarEnabled = false
        this.isHorizontalFadingEdgeEnabled = false
        scroller = Scroller(context, DecelerateInterpolator(1.0f))

        val array = context.obtainStyledAttributes(attrs, R.styleable.ScrollableTabView)
        tabMargin = array.getDimensionPixelOffset(R.styleable.ScrollableTabView_tab_margin, resources.getDimensionPixelOffset(R.dimen.camerascan_tab_left_margin))
        selectedTextColor = array.getColor(R.styleable.ScrollableTabView_tab_txt_selected_color, resources.getColor(R.color.common_blue))
        normalTextColor = array.getColor(R.styleable.ScrollableTabView_tab_txt_normal_color, resources.getColor(R.color.camera_scan_tab_normal_color))
        array.getColor(R.styleable.ScrollableTabView_tab_bg_color, resources.getColor(R.color.camera_scan_tab_bg_color))
        array.recycle()

        val container = LayoutInflater.from(context).inflate(R.layout.camera_scan_tabview, null)

        containerView = container.findViewById(R.id.camera_scan_tab_container)
        indicatorView = container.findViewById(R.id.camera_scan_iv_tab_indicator)
        subItemTitle = container.findViewById(R.id.camera_scan_cur_sub_mode)

        // Holds the strip, the indicator and the caption; the strip scrolls inside it while this
        // view itself does not.
        addView(container, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener?) {
        tabChangeListener = listener
    }

    fun setSlideGestureDetector(detector: GestureDetector) {
        slideGestureDetector = detector
    }

    private fun onDataChanged() {
        populateTabs()
    }

    /**
     * Drives the animation started in selectTab: each frame moves the container to the scroller's
     * current offset and invalidates again until it finishes.
     */
    override fun computeScroll() {
        if (!scroller.isFinished) {
            if (scroller.computeScrollOffset()) {
                containerView.scrollTo(scroller.currX, scroller.currY)
                invalidate()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recenters after a size change, because the target offset depends on this view's width.
        if (changed) {
            selectTab(selectedIndex)
        }
    }

    private fun populateTabs() {
        containerView.removeAllViews()
        val count = adapter!!.count
        for (i in 0 until count) {
            val view: View = adapter!!.getView(i, null, null)
            // The first tab gets no margin and every later one gets tabMargin on its left, which
            // is the spacing selectTab adds up when computing offsets.
            if (i == 0) {
                containerView.addView(view)
            } else {
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.leftMargin = tabMargin
                containerView.addView(view, params)
            }

            view.isFocusable = true
            // The touch listener reads this tag back as the tab's index.
            view.tag = i
            view.setOnTouchListener(tabTouchListener)
        }
        selectTab(selectedIndex)
    }

    @JvmOverloads
    fun selectTab(position: Int, isCallBack: Boolean = true) {
        val curAdapter = adapter
        if (curAdapter == null || position < 0 || position >= curAdapter.count) {
            return
        }

        // The listener decides whether and when the selection block runs.
        tabChangeListener?.onTabSelectRequest {
            // Reselecting the current tab skips the callback and caption update but still restyles
            // and recenters.
            if (position != selectedIndex) {
                if (tabChangeListener != null && isCallBack) {
                    tabChangeListener!!.onTabSelected(position)
                }
                selectedIndex = position

                updateSubItemTitle()
            }

            for (i in 0 until containerView.childCount) {
                // Every adapter view must be a TextView, or this cast throws.
                val v = containerView.getChildAt(i) as TextView
                val selected = i == selectedIndex
                val color = if (selected) selectedTextColor else normalTextColor
                v.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                v.setTextColor(color)
            }

            // Scroll the container so that the selected tab ends up centered
            val scroller = scroller
            val startX = containerView.scrollX
            val startY = containerView.scrollY
            var w = 0
            for (i in 0 until position) {
                w += containerView.getChildAt(i).measuredWidth + tabMargin
            }

            val cView = containerView.getChildAt(position)
            if(cView.visibility == View.VISIBLE && cView.measuredWidth == 0){
                cView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Example: widths 100, 120, 80, margin 20, view width 400, position 2: the loop gives
            // 260, so w = 200 - 40 - 260 = -100 and the scroll ends at -w = 100, putting the tab's
            // center at 260 + 40 - 100 = 200.
            w = width / 2 - cView.measuredWidth / 2 - w
            // startScroll ends at startX + dx, which here is -w regardless of the current scroll.
            val dx = -(containerView.scrollX + w)
            val dy = 0
            scroller.startScroll(startX, startY, dx, dy, 180)
            invalidate()
        }
    }

    /** Shows, under the tabs, the name of the sub-mode being shot. */
    fun tryTipFunction() {
        if (adapter != null) updateSubItemTitle()
    }

    private fun updateSubItemTitle() {
        val adapter = adapter!!
        // An extra sub-mode name is shown as it is; only a fallback mode name gets parentheses.
        var subMode = adapter.extraPicModeNames[adapter.pictureMode]
        if (subMode.isNullOrEmpty()) {
            val pictureMode = adapter.pictureMode
            subMode =
                if (pictureMode != CameraPicMode.FILE_SCAN && pictureMode != CameraPicMode.CATEGORY_FILE_SCAN && pictureMode != CameraPicMode.CATEGORY_CERTIFICATE_SCAN) {
                    adapter.picModeNames[pictureMode] ?: ""
                } else {
                    ""
                }
            // For example, a mode name "Doc" becomes "(Doc)", while a missing one leaves the
            // caption empty.
            subMode = if (subMode.isNullOrEmpty()) "" else "($subMode)"
        }
        subItemTitle.text = subMode
    }

    @SuppressLint("ClickableViewAccessibility")
    private val tabTouchListener = OnTouchListener { v, ev ->
        slideGestureDetector?.onTouchEvent(ev)

        val index = v.tag as Int
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The event is copied because the system reuses the original after dispatch.
                lastDownEvent = MotionEvent.obtain(ev)
            }
            MotionEvent.ACTION_UP -> {
                if (lastDownEvent != null) {
                    // A finger that moved 10 px or more horizontally counts as a slide, not a tap,
                    // so no tab is selected.
                    if (abs(ev.x - lastDownEvent!!.x) >= 10) {
                        return@OnTouchListener true
                    }
                    selectTab(index)
                }
            }
        }
        // Every event is consumed so the tab keeps receiving the rest of the gesture up to
        // ACTION_UP.
        true
    }

    interface OnTabChangeListener {
        @MainThread
        fun onTabSelected(index: Int)

        @MainThread
        fun onTabSelectRequest(request: () -> Unit)
    }
}
