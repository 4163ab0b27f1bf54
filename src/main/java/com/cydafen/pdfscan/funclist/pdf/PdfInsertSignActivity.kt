/*
 * Lets the user place signature images on the pages of a PDF and adjust their color and stroke.
 * The path from the intent is opened off the main thread and its pages fill pageList, while the
 * view model's saved signatures fill the horizontal thumbList. Tapping a signature puts it on
 * stickerView, one overlay above all pages, and opens the PdfSignModify panel, whose callbacks
 * redraw the selected sticker. updateStickerPages splits the overlay into vertical bands, one per
 * visible page, and gives each page's adapter entry copies of the stickers centered in its band.
 * initParam must run before initData, and onDestroy cancels the animators and delayed tasks held
 * here.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import pdf.dialog.bottom.ActionSheetDialog
import app.core.image.bitmap.load.BitmapUtils
import app.log.LogUtils
import base.app.scan.tools.pdf.PageBlinkUpdateListener
import app.pdf.listeners.PdfInsertSignBackListener
import app.pdf.listeners.PdfInsertSignClickListener
import app.pdf.listeners.PdfInsertSignScrollListener
import app.pdf.listeners.PdfInsertStickerListener
import app.pdf.listeners.PdfInsertStickerStateListener
import pdf.signmodify.listener.SignStrokeListener as SignColorListener
import pdf.signmodify.listener.SignOpacityListener as SignModifyListener
import pdf.signmodify.listener.SignSeekBarListener
import pdf.signmodify.listener.SignViewAttachTask
import pdf.sticker.StickerItem
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.PdfInsertSignActivityBinding
import com.cydafen.pdfscan.databinding.SignModifyLayoutBinding
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFInsertSignAdapter
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFSignImageAdapter
import com.cydafen.pdfscan.funclist.pdf.signmodify.PdfSignModify
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVM
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMAddSignClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMAddSignDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMInitDataDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMRemoveSignClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVMRemoveSignDoneClosure
import com.cydafen.scan.core.Scanner
import java.util.concurrent.atomic.AtomicReference

class PdfInsertSignActivity : BaseBindingActivity<PdfInsertSignActivityBinding, PdfInsertSignVM>() {

    /**
     * Read once, on first access; false when the extra is missing, and start always passes false.
     */
    internal val isJustForResult by lazy {
        intent.getBooleanExtra("extra_just_for_result", false)
    }

    override fun initParam() {
        // initData depends on this value and does nothing at all when it is null.
        pdfPath = intent.getStringExtra("extra_path")
    }

    override fun initData() {

        // Returning here also skips the thumbnail list setup and the signature click and delete
        // listeners.
        val path = pdfPath ?: return

        binding.pageList.layoutManager =
            LinearLayoutManager(this@PdfInsertSignActivity)

        val vm = viewModel
        vm.pdfPath = path
        // Shared by the background init closure and its done closure, so the document opened off
        // the main thread reaches the page adapter; it starts as null.
        val documentRef = AtomicReference<PDFDocument?>(null)
        runAsync(
            PdfInsertSignVMInitDataClosure(vm, documentRef, path),
            PdfInsertSignVMInitDataDoneClosure({ document, pages ->
                adapter = PDFInsertSignAdapter(
                    this@PdfInsertSignActivity,
                    document
                )
                // The adapter exists only from this point on, so updateStickerPages returns early
                // while the document is still loading.
                binding.pageList.adapter = adapter
                adapter?.let {
                    it.items.clear()
                    it.items.addAll(pages)
                    it.notifyDataSetChanged()
                }
            }, documentRef)
        )

        // Each emission of the saved signature list replaces every thumbnail item.
        viewModel.signImages.observe(this, Observer {
            signImageAdapter.setItems(it)
        })

        //点击签名图片，添加到页面上
        signImageAdapter.onItemClickListener =
            BaseAdapter.OnItemClickListener { _, position ->
                val uri = signImageAdapter.items[position].pageUri
                // Decoded on the main thread from the tapped signature's pageUri, then added as a
                // new sticker.
                val bitmap = BitmapUtils.decode(uri)
                binding.stickerView.addSticker(bitmap)
                showSignModifyPanel()
            }

        //签名删除
        signImageAdapter.onItemDeleteListener =
            BaseAdapter.OnItemDeleteListener { _, position ->
                val signVm = viewModel
                // Removal is by list position and runs in the background; the done closure
                // receives the shared deletion callback.
                runAsync(
                    PdfInsertSignVMRemoveSignClosure(signVm, position),
                    PdfInsertSignVMRemoveSignDoneClosure(signVm, PdfInsertSignActivityInitDataSignDeletedClosure))
            }

        binding.thumbList.layoutManager =
            LinearLayoutManager(
                this@PdfInsertSignActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.thumbList.adapter = signImageAdapter
    }

    override fun initEvent() {
        binding.topLayout.setOnClickListener(PdfInsertSignBackListener(this))
        binding.bottomLayout.setOnClickListener(PdfInsertSignActivityShareClickEventClosure(this))
        binding.panelLayout.setOnClickListener(PdfInsertSignClickListener(this))
        binding.toolbarLayout.setOnClickListener(PdfInsertSignActivityCompleteClickEventClosure(this))

        binding.pageList.addOnScrollListener(PdfInsertSignActivityRecyclerViewScrollListenerClosure(this))

        binding.stickerView.setStickerBoundaryTouchedListener(PdfInsertStickerStateListener(this))

        binding.stickerView.setStickerItemClickListener(PdfInsertStickerListener(this))
    }

    /**
     * Returns true only when an open panel was closed, so the back key is consumed instead of
     * leaving the screen.
     */
    internal fun dismissSignPanelIfShown(): Boolean {
        if (signModify.isShown) {
            binding.stickerView.clearSelection()
            signModify.hidePanel()
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (dismissSignPanelIfShown()) true else super.onKeyDown(keyCode, event)
            else -> super.onKeyDown(keyCode, event)
        }
    }


    internal fun showSignModifyPanel() {
        val modify = signModify
        val parent = binding.contentFrame
        // Both callbacks rebuild the selected sticker from its stored thumbnail rather than its
        // current bitmap, so repeated changes never compound; with no selected sticker or no
        // thumbnail they do nothing.
        val listener = object : SignModifyListener {
            override fun setProgress(i: Int) {
                binding.stickerView.currentItem?.let { pdfSticker ->
                    pdfSticker.thumbnail?.let { thumB ->
                        signColorIndex = i
                        pdfSticker.bitmap = Scanner.createPDFSignImage(
                            thumB,
                            signColorIndex, signStrokeSize
                        )
                        binding.stickerView.invalidate()
                    }
                }
            }

            override fun setOpacity(f: Float) {
                binding.stickerView.currentItem?.let { pdfSticker ->
                    pdfSticker.thumbnail?.let { thumB ->
                        signStrokeSize = ((0.5 - f) * 12).toInt()
                        LogUtils.debug("PdfInsertSignActivity", "scale = $f SignStrokeSize = $signStrokeSize")
                        pdfSticker.bitmap = Scanner.createPDFSignImage(
                            thumB,
                            signColorIndex, signStrokeSize
                        )
                        binding.stickerView.invalidate()
                    }
                }
            }
        }
        // Setup runs only while the panel is hidden, so a second call while it is shown keeps the
        // earlier listener and slider state.
        if (!modify.isShown) {
            modify.isShown = true
            modify.container = parent
            modify.listener = listener
            // The binding is inflated once and then reused each time the panel opens.
            if (modify.binding == null) {
                modify.binding = SignModifyLayoutBinding.inflate(LayoutInflater.from(this))
            }
            // The slider is reset on each opening, while signStrokeSize keeps its last value until
            // setOpacity fires again.
            modify.binding!!.sizeSeekBar.progress = 50
            modify.binding!!.sizeSeekBar.setOnSeekBarChangeListener(SignSeekBarListener(modify))
            modify.binding!!.colorSlider.setSelectColorListener(SignColorListener(modify))
            //先从原来的父布局移除
            if (modify.binding!!.root.parent != null && modify.binding!!.root.parent is ViewGroup) {
                (modify.binding!!.root.parent as ViewGroup).removeView(modify.binding!!.root)
            }
            parent.removeView(modify.binding!!.root)
            // The attach is posted, so it runs after the current layout pass of the container.
            parent.post(SignViewAttachTask(modify, parent))
        }
    }

    /**
     * Kept across callbacks, so a color change reuses the last stroke size and a stroke change
     * reuses the last color.
     */
    private var signStrokeSize = 0
    private var signColorIndex: Int = 0

    private var pendingFlag = false

    /**
     * A single animator is reused for every page; startBlinkAnimation swaps its listener instead
     * of creating a new one.
     */
    private var blinkAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)

    internal var boundaryTouched = false
    internal var scrollAnimator: ValueAnimator? = null

    /** A sticker dragged to the top (-1) or bottom (1) edge scrolls the pages that way until it is let go. */
    internal fun autoScroll(direction: Int) {
        // With INFINITE repeat only a cancel stops the animator, so the old one must be cancelled
        // before this field is overwritten.
        scrollAnimator?.cancel()
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(PdfInsertSignScrollListener(this@PdfInsertSignActivity, direction))
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the animators and the pending fade runnable keeps them from touching the
        // binding after destruction; render task errors are only printed.
        blinkAnimator?.cancel()
        fadeOutAnimation.cancel()
        binding.titleText.removeCallbacks(hideIndicatorRunnable)
        try {
            this.adapter?.let {
                it.renderTask?.cancel(true)

                it.renderTask?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun startBlinkAnimation(pageNo: Int) {
        blinkAnimator?.cancel()
        // Dropping old listeners stops the previously blinking page, so only pageNo is driven.
        blinkAnimator?.removeAllUpdateListeners()
        blinkAnimator?.repeatCount = ValueAnimator.INFINITE
        blinkAnimator?.addUpdateListener(PageBlinkUpdateListener(this, pageNo))
        blinkAnimator?.start()
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.pdf_insert_sign_activity
    }

    override fun getBindingVariable(): Int {
        return 14
    }

    internal var adapter: PDFInsertSignAdapter? = null

    internal val signImageAdapter by lazy {
        PDFSignImageAdapter(this)
    }

    /**
     * Built on first use through PdfInsertSignActivitySignModifyInitClosure, so
     * showSignModifyPanel and the back key handler share one instance.
     */
    internal val signModify: PdfSignModify by lazy(PdfInsertSignActivitySignModifyInitClosure)

    private var pdfPath: String? = null

    /**
     * Stickers whose id equals exceptId are left out. Pages are walked top to bottom, and each one
     * owns the overlay band from the previous page's bottom to its own, so each sticker is
     * assigned by its center.
     */
    internal fun updateStickerPages(exceptId: Int = -1) {
        if (adapter == null) {
            return
        }

        // The cast holds because initData installs a LinearLayoutManager on pageList.
        val lm = binding.pageList.layoutManager as LinearLayoutManager
        val lastIndex = lm.findLastVisibleItemPosition()
        val startIndex = lm.findFirstVisibleItemPosition()

        //先找位置对应的页  first -> last
        var lastBottom = 0
        for (pageNo in startIndex..lastIndex) {

            // Children are indexed from the first visible one, so position startIndex maps to
            // child 0.
            val view = lm.getChildAt(pageNo - startIndex)
            view?.let {
                //找页对应的 sticker
                val map = linkedMapOf<Int, StickerItem>()

                view.getLocationOnScreen(intArrayOf(0, 0))
                val rect = Rect()
                view.getLocalVisibleRect(rect)
                var bottom = rect.bottom - rect.top
                // Example: a first page showing 400px gives band (0,400]; a second page showing
                // 800px with a 16px top margin gives 400+800+16=1216, band (400,1216].
                bottom += lastBottom + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

                //最后一页的底部至少取到贴纸视图的高度
                if (pageNo == adapter!!.itemCount-1 && bottom < binding.stickerView.height) {
                    bottom = binding.stickerView.height
                }

                //全部sticker
                binding.stickerView.bank.keys.filter {
                    it != exceptId
                }.forEach { idx ->
                    binding.stickerView.bank[idx]?.run {
                        // The lower bound is exclusive, so a center exactly on a band edge goes to
                        // the upper page.
                        if (this.dstRect.centerY() > lastBottom
                            && this.dstRect.centerY() <= bottom
                        ) {
                            clone().run {
                                //记录相对位置
                                translate(0f, -view.top.toFloat())
                                map[idx] = this
                            }
                        }
                    }
                }
                // A page that had stickers is overwritten even with an empty map, so stickers
                // moved away are removed from it.
                if (map.size > 0 || adapter!!.pageStickers[pageNo] != null) {
                    adapter!!.pageStickers[pageNo] = map
                    adapter!!.notifyDataSetChanged()
                }
                // The next page's band starts where this one ended.
                lastBottom = bottom
            }
        }
    }

    internal fun clearStickerSelection() {
        // With -1 no sticker is left out, so every sticker is recorded on its page before it is
        // deselected.
        updateStickerPages(-1)
        binding.stickerView.currentItem?.let {
            it.selected = false
            binding.stickerView.invalidate()
        }
    }

    private val fadeOutAnimation: Animation by lazy {
        val animation by lazy {
            // The listener shows the page indicator while it fades and hides it when the animation
            // ends.
            AnimationUtils.loadAnimation(this, R.anim.sign_page_indicator_fade_out).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                        binding.titleText.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        binding.titleText.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        }
        animation
    }
    internal val hideIndicatorRunnable = Runnable {
        // Guards against a delayed post running after the screen has finished or been destroyed.
        if (!isFinishing && !isDestroyed) {
            binding.titleText.startAnimation(fadeOutAnimation)
        }
    }

    /**
     * Offers two ways to create a signature, each handled by its own closure when chosen.
     */
    internal fun showSignatureDialog() {
        val list: MutableList<ActionSheetDialog.SignatureOptionItem> = mutableListOf()
        //背板签名
        list.add(ActionSheetDialog.SignatureOptionItem(R.drawable.back_sketching_ic,
            getString(R.string.sign_back_plate_sign),
            PdfInsertSignActivityShowSignatureDialogItemDataListClosure(this)))

        //笔迹签名
        list.add(ActionSheetDialog.SignatureOptionItem(R.drawable.hand_writen_ic,
            getString(R.string.sign_hand_sign),
            PdfInsertSignActivityShowSignatureDialogItemDataListAlbumClosure(this)))

        ActionSheetDialog(this).setData(ActionSheetDialog.ActionSheetData(getString(R.string.common_signature), list)).show()
    }

    internal fun addSticker(bitmap: Bitmap) {
        binding.stickerView.addSticker(bitmap)
        showSignModifyPanel()
        val vm = viewModel
        // The sticker shows at once, and saving it to the signature list runs in the background.
        runAsync(
            PdfInsertSignVMAddSignClosure(vm, bitmap),
            PdfInsertSignVMAddSignDoneClosure(vm, PdfInsertSignActivityAddStickerClosure))
    }

    companion object {

        /**
         * Starts the editor for pdfPath as a normal screen, not for a result.
         */
        fun start(activity: Context, pdfPath: String) {
            val intent = Intent(activity, PdfInsertSignActivity::class.java).apply {
                putExtra("extra_path", pdfPath)
                putExtra("extra_just_for_result", false)
            }
            activity.startActivity(intent)
        }
    }
}
