/*
 * Shows and hides a bottom grid of PDF tools inside a host container. show builds the list and
 * adapter once, reuses them later, and attaches the stored click listener. It then puts the list
 * into parentView and slides it in, and a tap on the container calls hide. hide slides the list
 * out. Only when that animation ends does it empty and hide the container and clear visible. Call
 * show before hide, because hide dereferences panelView, which only show sets.
 */
package app.pdf.tools

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pdf.toolitem.PDFToolItem as PdfToolItem
import app.util.AppInfo as AppUtil
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.panel.PDFToolAdapter
import com.cydafen.pdfscan.funclist.pdf.panel.bean.PDFToolType

class ToolPanel(
    var activity: Activity,
    var parentView: ViewGroup
) {
    /**
     * True from show until the hide animation ends, and it guards both methods against repeated
     * calls.
     */
    var visible = false
    /**
     * Set by show to the same RecyclerView as toolList.
     */
    var panelView : View? = null
    var toolList : RecyclerView? = null

    var toolAdapter: PDFToolAdapter? = null
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    /**
     * Kept so that a listener set before the first show still reaches the adapter once show
     * creates it.
     */
    var toolClickListener: BaseAdapter.OnItemClickListener? = null

    /**
     * Holds ten entries in a fixed order, shown five per row, which gives two rows. The labels are
     * read from resources when the panel is constructed.
     */
    val tools = arrayListOf(
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_signature),
            R.drawable.ic_sign_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Signature
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_add_watermark),
            R.drawable.ic_watermark_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Watermark
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_compress),
            R.drawable.ic_compress_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Compress
        ),
        PdfToolItem(
            name = AppUtil.getContext().getString(R.string.pdf_merge),
            drawableId = R.drawable.ic_pdf_merge,
            backgroundId = R.drawable.ic_bg_item_default,
            type = PDFToolType.Merge
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_split),
            R.drawable.ic_split_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Split
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_extract),
            R.drawable.ic_export_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Extract
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_extract_text),
            R.drawable.ic_ocr_export_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.ExtractText
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_adjust_page),
            R.drawable.ic_adjust_pdf_page_item,
            R.drawable.ic_bg_item_default,
            PDFToolType.AdjustPage
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.pdf_encrypt),
            R.drawable.ic_encrypt_pdf,
            R.drawable.ic_bg_item_default,
            PDFToolType.Encrypt
        ),
        PdfToolItem(
            AppUtil.getContext().getString(R.string.common_pdf_print),
            R.drawable.ic_print,
            R.drawable.ic_bg_item_default,
            PDFToolType.Print
        )
    )

    val isVisible: Boolean
        get() = visible

    val adapter: PDFToolAdapter?
        get() = toolAdapter

    fun setOnItemClickListener(listener: BaseAdapter.OnItemClickListener) {
        toolClickListener = listener
        // Before the first show the adapter is null, so only the stored field carries the
        // listener.
        toolAdapter?.onItemClickListener = listener
    }

    fun show() {
        if (visible) {
            return
        }
        // The list and adapter are created only on the first call, and later calls reuse them.
        val list = toolList ?: RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 5)
            setBackgroundColor(activity.resources.getColor(android.R.color.white))
            isClickable = true
        }
        toolList = list
        // setItems runs only when the adapter is created.
        val adapter = toolAdapter ?: PDFToolAdapter(activity).apply { setItems(tools) }
        toolAdapter = adapter
        adapter.onItemClickListener = toolClickListener
        list.adapter = adapter
        panelView = list

        // Clearing first removes other children. It also stops the reused list from being added
        // while it still has this parent, which Android rejects with an exception.
        parentView.removeAllViews()
        parentView.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        parentView.visibility = View.VISIBLE
        parentView.isClickable = true
        // A tap on the container outside the list closes the panel. Taps on the list itself don't
        // reach it because the list is clickable.
        parentView.setOnClickListener(PanelCloseListener(this))

        if (showAnimation == null) {
            showAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
        }
        list.startAnimation(showAnimation)
        visible = true
    }

    fun dismiss() = hide()

    fun hide() {
        if (!visible) {
            return
        }
        // Stops any running slide-in before starting the exit animation.
        panelView!!.clearAnimation()
        // The close listener is detached at once, so extra taps during the exit animation trigger
        // nothing.
        parentView.setOnClickListener(null)
        parentView.isClickable = false

        if (hideAnimation == null) {
            hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom)
        }

        // Sets a new listener on each hide, replacing the previous one on the shared animation.
        hideAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The container is emptied only after the slide-out. Until then visible stays
                // true, so a show call in that window returns early.
                parentView.visibility = View.GONE
                parentView.removeAllViews()

                visible = false
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })

        panelView!!.startAnimation(hideAnimation)
    }
}
