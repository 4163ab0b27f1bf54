/*
 * Builds a configurable title bar. Construction inflates a fixed layout and hides its back icon,
 * title, two more-icons and more-text. Each chainable setter then reveals one of these parts,
 * fills it and attaches a click listener. The two menu setters build a PopupWindow whose
 * RecyclerView lists MoreItem rows through PopupItemAdapter, and show it below the bar when their
 * trigger is tapped. A tapped row reports its position to the caller's OnItemClickListener.
 * Calling a setter again replaces the earlier icon, text or listener.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.commonlib.BaseRecyclerViewAdapter
import com.cydafen.commonlib.R
import com.cydafen.commonlib.databinding.CommonTitleBarBinding
import com.cydafen.commonlib.util.DensityUtil

/**
 * Inflates its content in init, so viewBinding is ready once construction ends; the two-argument
 * constructor matches XML inflation.
 */
class TitleBar(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    lateinit var viewBinding: CommonTitleBarBinding
    /**
     * Holds the popup from the most recent menu setter; calling setMoreIconMenu and then
     * setMoreTextMenu leaves only the second here, though each trigger still shows its own popup.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Receives the adapter position of the tapped row, an index into the list given to the menu
     * setter.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    inner class PopupItemAdapter(context: Context, val dataList: ArrayList<MoreItem>,
                                 val onClickListener: OnItemClickListener):
            BaseRecyclerViewAdapter<RecyclerView.ViewHolder>(context) {
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only makes MoreItemViewHolder.
            val itemHolder = holder as MoreItemViewHolder
            val item = dataList.get(position)
            itemHolder.titleView.text = item.text
            // A resIcon of -1 leaves the icon view without a new image.
            if (item.resIcon != -1) {
                itemHolder.iconView.setImageResource(item.resIcon)
            }
            // The lambda captures the position at bind time and passes it to the caller's
            // listener.
            itemHolder.itemView.setOnClickListener { onClickListener.onItemClick(position) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = layoutInflater.inflate(R.layout.title_bar_more_item, parent, false)
            return MoreItemViewHolder(v)
        }

    }

    class MoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.more_item)
        val iconView: ImageView = itemView.findViewById(R.id.more_item_icon)
    }

    init {
        // Inflating with attachToRoot false and then calling addView adds the layout once as a
        // child of this bar.
        val view = LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, false)
        addView(view)
        viewBinding = CommonTitleBarBinding.bind(view)
        // All five parts start hidden; each setter below shows the one it fills.
        viewBinding.commonTitleBarImgBack.visibility = View.GONE
        viewBinding.commonTitleBarTxtTitle.visibility = View.GONE
        viewBinding.commonTitleBarImgMore.visibility = View.GONE
        viewBinding.commonTitleBarImgMore2.visibility = View.GONE
        viewBinding.commonTitleBarTextMore.visibility = View.GONE
    }

    /**
     * Shows the back icon, defaulting to common_icon_back, and attaches the listener; returns this
     * so setters chain.
     */
    fun setBackButton(onClickListener: OnClickListener,
                      @DrawableRes iconRes: Int = R.drawable.common_icon_back): TitleBar {
        viewBinding.commonTitleBarImgBack.visibility = View.VISIBLE
        viewBinding.commonTitleBarImgBack.setImageResource(iconRes)
        viewBinding.commonTitleBarImgBack.setOnClickListener(onClickListener)
        return this
    }

    // the back button with the default icon
    fun setBackButtonOrDefault(onClick: OnClickListener): TitleBar = setBackButton(onClick)

    fun setTitle(@StringRes titleRes: Int): TitleBar {
        viewBinding.commonTitleBarTxtTitle.visibility = View.VISIBLE
        viewBinding.commonTitleBarTxtTitle.setText(titleRes)
        return this
    }

    fun setMoreButton(onClickListener: OnClickListener, @DrawableRes iconRes: Int): TitleBar {
        viewBinding.commonTitleBarImgMore.visibility = View.VISIBLE
        viewBinding.commonTitleBarImgMore.setImageResource(iconRes)
        viewBinding.commonTitleBarImgMore.setOnClickListener(onClickListener)
        return this
    }

    /**
     * Uses the same text view as setMoreTextMenu, so whichever is called last sets the text and
     * listener.
     */
    fun setMoreText(onClickListener: OnClickListener, @StringRes textRes: Int): TitleBar {
        viewBinding.commonTitleBarTextMore.visibility = View.VISIBLE
        viewBinding.commonTitleBarTextMore.setText(textRes)
        viewBinding.commonTitleBarTextMore.setOnClickListener(onClickListener)
        return this
    }

    fun setTitle(title: String): TitleBar {
        viewBinding.commonTitleBarTxtTitle.visibility = View.VISIBLE
        viewBinding.commonTitleBarTxtTitle.text = title
        return this
    }

    fun setMoreIconMenu(dataList: ArrayList<MoreItem>,
                        onClickListener: OnItemClickListener): TitleBar {
        viewBinding.commonTitleBarImgMore2.visibility = View.VISIBLE
        // The popup is built once here and captured by the click listener, so each tap reuses it
        // rather than inflating again.
        val popup = createPopupWindow(dataList, onClickListener)
        popupWindow = popup
        viewBinding.commonTitleBarImgMore2.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                // Measuring with unspecified specs gives a measuredWidth before the popup is
                // shown, which the x offset below needs.
                popup.contentView.measure(0, 0)
                // Align the menu's right edge 20dp inside the title bar's end edge
                PopupWindowCompat.showAsDropDown(popup, this@TitleBar,
                    -popup.contentView.measuredWidth - DensityUtil.dpToPx(20f), 0, Gravity.END)
            }
        })
        return this
    }

    fun setMoreTextMenu(@StringRes textRes: Int, dataList: ArrayList<MoreItem>,
                        onClickListener: OnItemClickListener): TitleBar {
        viewBinding.commonTitleBarTextMore.visibility = View.VISIBLE
        viewBinding.commonTitleBarTextMore.setText(textRes)
        val popup = createPopupWindow(dataList, onClickListener)
        popupWindow = popup
        viewBinding.commonTitleBarTextMore.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // Same measure and offset as the icon menu, anchored to the whole bar.
                popup.contentView.measure(0, 0)
                PopupWindowCompat.showAsDropDown(popup, this@TitleBar,
                    -popup.contentView.measuredWidth - DensityUtil.dpToPx(20f), 0, Gravity.END)
            }
        })
        return this
    }

    fun createPopupWindow(list: ArrayList<MoreItem>,
                          onClickListener: OnItemClickListener): PopupWindow {
        // Inflated without a parent since the PopupWindow becomes its container.
        val moreMenuContent: View = LayoutInflater.from(context).inflate(R.layout.title_bar_popup, null)
        val recyclerView = moreMenuContent.findViewById<View>(R.id.folder_sheet_recyclerview) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = PopupItemAdapter(recyclerView.context, list, onClickListener)
        val dialog = PopupWindow(moreMenuContent, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.animationStyle = R.style.imagepicker_TopSheetDialog
        // Outside taps dismiss the popup; the transparent background keeps the layout's own look.
        dialog.isOutsideTouchable = true
        dialog.setBackgroundDrawable(resources.getDrawable(android.R.color.transparent))
        return dialog
    }

    /**
     * One menu row: text always shown, resIcon of -1 for no icon.
     */
    data class MoreItem(@DrawableRes val resIcon: Int, val text: String)
}
