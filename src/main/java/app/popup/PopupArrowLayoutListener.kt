/*
 * Places the popup's arrow under the anchor's centre once layout has run. It reads the screen X of
 * the layout and of the anchor, then shows one arrow by direction: 1 shows the down arrow and
 * hides the up one. It gives both arrows the same left margin and removes itself after its first
 * call.
 */
package app.popup

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.cydafen.pdfscan.R

/**
 * 箭头位置处理监听
 */
class PopupArrowLayoutListener(val direction: Int, val layout: FrameLayout, val anchorView: View) : ViewTreeObserver.OnGlobalLayoutListener {


    override fun onGlobalLayout() {
        val isUp = direction == 1
        val upArrow: View = layout.findViewById(R.id.up_arrow)
        val downArrow: View = layout.findViewById(R.id.down_arrow)
        val rcvLoc = IntArray(2)
        layout.getLocationOnScreen(rcvLoc)
        //布局左上角 X 坐标
        val tlLeftX = rcvLoc[0]

        // Reusing rcvLoc overwrites the layout's position, so the layout's left X must be saved
        // first.
        anchorView.getLocationOnScreen(rcvLoc)

        //锚点中心相对布局的 X 坐标
        val selectedCenterX = rcvLoc[0] - tlLeftX + anchorView.width / 2

        //箭头 leftMargin 值
        val arrowLeftMgr = selectedCenterX - upArrow.width / 2

        //箭头显示隐藏
        upArrow.visibility = if (isUp) View.INVISIBLE else View.VISIBLE
        downArrow.visibility = if (isUp) View.VISIBLE else View.INVISIBLE

        // The arrows must sit in a RelativeLayout for this cast. For example, a layout at x 100
        // and a 80 px anchor at x 300 give a centre of 240; with a 20 px arrow the margin is 230.
        val upLp = upArrow.layoutParams as RelativeLayout.LayoutParams
        upLp.leftMargin = arrowLeftMgr
        val downLp = downArrow.layoutParams as RelativeLayout.LayoutParams
        downLp.leftMargin = arrowLeftMgr

        //只执行一次 释放监听器引用
        layout.viewTreeObserver.removeGlobalOnLayoutListener(this)

    }
}
