/*
 * Each render call keys the cache by page uri plus target width, tags the view with that key, then
 * draws on the io scheduler. The result is cached on the main thread, but shown only if the view's
 * tag still holds the same key. drawPage serialises use of the shared PDFDocument and derives the
 * dpi from the target width. cancel drops pending renders and keeps the cache, while release also
 * empties the cache.
 */
package g.app.feature.tools.pdf.render

import android.app.FragmentManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache
import android.widget.ImageView
import app.log.LogUtils
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import g.app.feature.tools.pdf.render.options.RenderOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Renders PDF pages into image views off the main thread, newest request per view wins.
 * A page is named by a uri "<pdf path>?id=<timestamp>&page=<index>"; rendered bitmaps are cached by that uri.
 */
class RenderTask(context: Context, private val document: PDFDocument) {

    private var options = RenderOptions()
    private val disposables = CompositeDisposable()
    /**
     * sizeOf counts bytes, so the budget is an eighth of the heap in bytes: for example, a 256 MB
     * heap allows 32 MB of bitmaps.
     */
    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    fun attach(fragmentManager: FragmentManager?, options: RenderOptions) {
        this.options = options
    }

    fun render(pageUri: String?, view: ImageView, width: Int, height: Int) {
        if (pageUri == null) {
            return
        }
        // The width is part of the key, so one page shown at 540 and at 1080 pixels is cached as
        // two entries.
        val key = "$pageUri#$width"
        // The tag marks the newest request for this view, so an older render that finishes later
        // is still cached but not shown here.
        view.tag = key
        cache.get(key)?.let {
            view.setImageBitmap(it)
            return
        }
        // Clears a bitmap left over from an earlier page while the new one renders.
        view.setImageDrawable(null)
        // the query alone: a ':' in the pdf's file name (saved PDFs carry the time "mm:ss") would read as a scheme
        val pageIndex = Uri.parse("?" + pageUri.substringAfterLast('?')).getQueryParameter("page")?.toIntOrNull() ?: 0
        disposables.add(
            Single.fromCallable { drawPage(pageIndex, width) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    cache.put(key, bitmap)
                    if (view.tag == key) {
                        view.setImageBitmap(bitmap)
                    }
                }, { LogUtils.error("RenderTask", "render page $pageIndex failed: ${it.message}") })
        )
    }

    /**
     * Locks the document because several io threads may draw pages at the same time.
     */
    private fun drawPage(pageIndex: Int, width: Int): Bitmap = synchronized(document) {
        val page = document.loadPage(pageIndex)
        val bounds = page.bounds
        val pageWidth = bounds.x1 - bounds.x0
        // The dpi makes the bitmap as wide as the target: a page 612 points wide drawn at 1080 px
        // gives 72 × 1080 / 612 ≈ 127 dpi. Without a width, zoomFactor scales from 72 dpi.
        val dpi = if (width > 0 && pageWidth > 0) 72f * width / pageWidth else 72f * options.zoomFactor
        val bitmap = AndroidDrawDevice.drawPage(page, dpi)
        page.destroy()
        bitmap
    }

    fun cancel(mayInterrupt: Boolean) {
        disposables.clear()
    }

    fun release() {
        disposables.dispose()
        cache.evictAll()
    }
}
