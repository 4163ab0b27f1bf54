/*
 * Shows one local file at a time inside a frame, either as an image through ImageLoader or as a
 * document through TbsReaderView, and reports through OpenStateListener whether it opened. Each
 * showFile call stops the current reader and clears the frame before adding the new view. A
 * document opens in two steps: preOpen by file extension, then openFile with a bundle. Success for
 * a document is reported later through onCallBackAction. Size changes are forwarded to whichever
 * reader is current.
 */
package com.cydafen.pdfscan.funclist.x5

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.res2.ToastUtil
import app.imageload.ImageLoader
import app.storage.file.FileUtil
import app.log.LogUtils
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.imgloader.ScaleType
import com.cydafen.pdfscan.R
import com.tencent.smtt.sdk.TbsReaderView

class OfficeReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    TbsReaderView.ReaderCallback {

    var listener: OpenStateListener? = null

    /**
     * Starts as a reader with no callback, so onStop and onSizeChanged have a target before any
     * document is shown. Each document call to showFile replaces it.
     */
    var readerView = TbsReaderView(context, null)
    private val imageView = ImageView(context)

    init {
        imageView.adjustViewBounds = true
    }

    fun showFile(filePath: String, isImage: Boolean) {
        readerView.onStop()
        removeAllViews()

        if (isImage) {
            addView(imageView)
            ImageLoader.loadImage(filePath, imageView, ScaleType.NONE)
            // For images, success is reported at once, without waiting for the image load to
            // finish.
            listener?.onOpenResult(true)
        } else {
            // Passing this as the callback routes reader events to onCallBackAction.
            readerView = TbsReaderView(context, this)
            addView(
                readerView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )

            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            bundle.putString("tempPath", DirsDefine.pdfRootDir)

            var tbsReaderViewOpen = false
            // If preOpen throws, the flag stays false and the code takes the failure branch, which
            // shows a toast and reports false.
            kotlin.runCatching {
                tbsReaderViewOpen = readerView.preOpen(FileUtil.getExtension(filePath), false)
            }

            if (tbsReaderViewOpen) {
                readerView.openFile(bundle)
            } else {
                LogUtils.e("TbsReaderView", "Type is not support")
                ToastUtil.showToast(R.string.x5_open_failed)
                listener?.onOpenResult(false)
            }
        }
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
        LogUtils.d("TbsReaderView", "p0 $actionType p1 $args p2 $result")
        // 5049 视为文件已打开
        if (actionType == 5049) {
            listener?.onOpenResult(true)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        readerView.onSizeChanged(w, h)
    }

    interface OpenStateListener {
        fun onOpenResult(success: Boolean)
    }
}
