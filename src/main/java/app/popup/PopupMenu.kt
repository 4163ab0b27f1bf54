/*
 * Builds and shows a list popup menu anchored to a view. Items are collected with addItem. The
 * first show inflates a scrolling container with one row per item, wraps it in a PopupWindow
 * through createWindow, and keeps both for reuse. Every show then goes through positionWindow,
 * which picks above or below the anchor and right-aligns to the screen. A row click runs that
 * item's callback and dismisses the window.
 */
package app.popup

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import com.cydafen.pdfscan.R
import app.util.ScreenUtil
import com.cydafen.commonlib.ui.widget.AlphaLinearLayout
import com.cydafen.commonlib.util.DensityUtil

class PopupMenu {
    var contentView: View? = null
    /**
     * Read only while the content view is built, so items added after the first show do not
     * appear.
     */
    val items: ArrayList<PopupItem> = ArrayList()
    var popupWindow: PopupWindow? = null

    /**
     * 菜单宽度，经 DensityUtil 换算为像素
     */
    var widthDp: Int = 0

    /**
     * 菜单item条目是否大于等于 10 条，菜单超出窗口范围，添加滚动条
     */
    fun createWindow(width: Int) {
        // With ten or more items, the height is capped at 10.5 rows so a half row hints at
        // scrolling; a 48 px row gives 504 px. Fewer items wrap their content. contentView must
        // already be set.
        val height = if (items.size >= 10) (contentView!!.context.resources.getDimension(R.dimen.pop_menu_item_height) * 10.5f).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow = PopupWindow(contentView, width, height, true)
        // A ColorDrawable with no colour gives the window a transparent background.
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * 添加菜单 item 文本
     *
     * @param itemText   文本内容
     * @param onClickListener id
     */
    fun addItem(itemText: String, onClickListener: ((View) -> Unit)): PopupMenu {
        items.add(PopupItem(text = itemText, clickListener = onClickListener))
        return this
    }

    /**
     * 添加菜单 item 文本资源
     *
     * @param txtId   文本资源 id
     * @param onClickListener id
     */
    fun addItem(txtId: Int, onClickListener: ((View) -> Unit)): PopupMenu {
        // The string resource id goes into iconRes, and show resolves it with getString.
        items.add(PopupItem(iconRes = txtId, clickListener = onClickListener))
        return this
    }

    /**
     * PopWindow展示位置偏移
     *
     * @param view         锚点
     * @param xOffset      px值 x偏移
     * @param yOffset      px值 y偏移
     * @param preDerection 初试方向 1-向上  2-向下  其他-自动
     */
    fun show(view: View, xOffset: Int = 20, yOffset: Int = 20, preDerection: Int = -1) {
        // Content is built only on the first call; later calls just reposition the existing
        // window.
        if (popupWindow == null || contentView == null) {
            val width = DensityUtil.dpToPx(widthDp.toFloat())
            val context = view.context
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.pop_menu_layout, null, false)
            val popMenuContainer = root.findViewById<LinearLayout>(R.id.pop_menu_container)
                    ?: throw NullPointerException("Missing required view with ID: popMenuContainer")
            // The root must be a ScrollView, which scrolls the rows when the height is capped.
            val parent = root as ScrollView
            popMenuContainer.layoutParams.width = width
            for ((i, item) in items.withIndex()) {
                val item2 = inflater.inflate(R.layout.pop_menu_itemt, null, false)
                val menuBottomDivider = item2.findViewById<View>(R.id.menu_bottom_divider)
                        ?: throw NullPointerException("Missing required view with ID: menuBottomDivider")
                val menuText = item2.findViewById<TextView>(R.id.menu_text)
                        ?: throw NullPointerException("Missing required view with ID: menuText")
                val menuItemContainer = item2 as AlphaLinearLayout
                if (item.iconRes != -1) {
                    menuText.text = context.getString(item.iconRes)
                } else {
                    menuText.text = item.text
                }
                // The divider is hidden only under the last row.
                menuBottomDivider.visibility = if (i == items.size - 1) View.GONE else View.VISIBLE
                menuItemContainer.setOnClickListener(PopupItemClickListener(this, item))
                popMenuContainer.addView(menuItemContainer)
            }
            contentView = parent
            createWindow(width)
        }
        positionWindow(view, xOffset, yOffset, preDerection)
    }

    /**
     * 不创建菜单内容视图，仅按已有内容视图创建窗口并显示
     */
    fun showAt(view: View, xOffset: Int, yOffset: Int, preDerection: Int) {
        // Unlike show, nothing is inflated here: a missing window is made from contentView, which
        // the caller must have set.
        if (popupWindow != null && contentView != null) {
            positionWindow(view, xOffset, yOffset, preDerection)
            return
        }
        createWindow(DensityUtil.dpToPx(widthDp.toFloat()))
        positionWindow(view, xOffset, yOffset, preDerection)
    }

    fun positionWindow(view: View, xOff: Int, yOff: Int, preDerection: Int) {
        val gravity: Int
        val derection: Int
        val xOffset: Int
        var yOffset: Int
        val resources = view.context.resources
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val anchorViewH = view.height
        val screenH = resources.displayMetrics.heightPixels
        val screenW = ScreenUtil.getScreenWidth(view.context)
        // measure(0, 0) passes UNSPECIFIED specs, which yields the content's natural size for
        // placement.
        contentView!!.measure(0, 0)
        val height = contentView!!.measuredHeight
        val width = contentView!!.measuredWidth
        val bottomGap = screenH - location[1] - anchorViewH
        // 1 forces above and 2 forces below. Any other value opens above only when the gap below
        // the anchor is smaller than the popup. For example, with a 2000 px screen and a 100 px
        // anchor at y 1500, the gap is 400, so a 500 px popup goes above at y 1000.
        if (preDerection == 1 ||
                preDerection != 2 && bottomGap < height) {
            gravity = Gravity.TOP or Gravity.START
            derection = 1
            // Both branches align the right edge with the screen's; a 1080 px screen and a 400 px
            // width give x 680.
            xOffset = screenW - width
            yOffset = location[1] - height
        } else {
            gravity = Gravity.TOP or Gravity.START
            derection = 2
            xOffset = screenW - width
            yOffset = location[1] + anchorViewH
        }
        // Caller offsets are added last, so the default of 20 shifts the popup 20 px right and
        // down.
        yOffset += yOff
        val finalX = xOff + xOffset
        popupWindow?.animationStyle =
                if (derection == 1)
                    R.style.popwindow_bottom_right_anim_style
                else
                    R.style.popwindow_top_right_anim_style
        popupWindow?.showAtLocation(view, gravity, finalX, yOffset)
    }
}
