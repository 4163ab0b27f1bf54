/*
 * Each page call loads its page, uses it and destroys it before returning, so no page stays open
 * between calls. When a null path or null bytes open nothing, the count, password, outline and
 * search calls give 0, false, empty or null, while page size, render and save throw. close() must
 * be the last call.
 */
package app.pdf.dialog

import android.graphics.Bitmap
import android.util.SizeF
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Outline
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.Quad
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import lib.app.scan.pdf.engine.options.SaveOptions
import pdf.outline.OutlineWrapper

/** An opened PDF (MuPDF document) with the reader's operations: pages, outline, search, render, save. */
class PdfDocument private constructor(val fitzDocument: Document?) {

    constructor(path: String?) : this(path?.let { Document.openDocument(it) })

    /**
     * A null mime type opens the bytes as a PDF.
     */
    constructor(bytes: ByteArray?, mimeType: String?) : this(bytes?.let { Document.openDocument(it, mimeType ?: "application/pdf") })

    constructor(document: PDFDocument) : this(document as Document)

    /**
     * Null unless the opened document is a PDF; the modified check and save go through it.
     */
    val pdfDocument: PDFDocument?
        get() = fitzDocument as? PDFDocument

    fun needsPassword(): Boolean = fitzDocument?.needsPassword() ?: false

    fun verifyPassword(password: String): Boolean = fitzDocument?.authenticatePassword(password) ?: false

    fun pageCount(): Int = fitzDocument?.countPages() ?: 0

    fun getPageSize(pageIndex: Int): SizeF {
        val page = fitzDocument!!.loadPage(pageIndex)
        val bounds = page.bounds
        page.destroy()
        // Size in page points from the bounds, e.g. bounds 0,0 to 595,842 give 595 x 842.
        return SizeF(bounds.x1 - bounds.x0, bounds.y1 - bounds.y0)
    }

    fun renderPageBitmap(pageIndex: Int, dpi: Float): Bitmap {
        val page = fitzDocument!!.loadPage(pageIndex)
        val bitmap = AndroidDrawDevice.drawPage(page, dpi)
        page.destroy()
        return bitmap
    }

    fun searchPage(pageIndex: Int, needle: String): Array<Quad>? {
        val page = fitzDocument?.loadPage(pageIndex) ?: return null
        val hits = page.search(needle)
        page.destroy()
        return hits
    }

    /** The hits of [needle] on a page, scaled from page points to the page shown [width] x [height] pixels. */
    fun search(pageIndex: Int, needle: String, width: Int, height: Int): Array<Quad>? {
        val hits = searchPage(pageIndex, needle) ?: return null
        val size = getPageSize(pageIndex)
        // X and y scale apart, e.g. a 595 x 842 page shown at 1190 x 1684 gives 2 and 2; the quads
        // are changed in place and returned.
        val sx = width / size.width
        val sy = height / size.height
        for (quad in hits) {
            quad.ul_x *= sx
            quad.ur_x *= sx
            quad.ll_x *= sx
            quad.lr_x *= sx
            quad.ul_y *= sy
            quad.ur_y *= sy
            quad.ll_y *= sy
            quad.lr_y *= sy
        }
        return hits
    }

    fun outline(): List<OutlineWrapper> {
        val result = ArrayList<OutlineWrapper>()
        // Depth-first: each entry is added before its children, which get level + 1, so the flat
        // list keeps reading order with top entries at level 0.
        fun walk(items: Array<Outline>?, level: Int) {
            items?.forEach {
                result.add(OutlineWrapper(it.title, it.uri, it.page, level))
                walk(it.down, level + 1)
            }
        }
        walk(fitzDocument?.loadOutline(), 0)
        return result
    }

    fun isModified(): Boolean = pdfDocument?.hasUnsavedChanges() ?: false

    fun save(path: String, options: SaveOptions?) {
        // Options are passed as their string form, and no options as an empty string.
        pdfDocument!!.save(path, options?.toString() ?: "")
    }

    fun close() {
        fitzDocument?.destroy()
    }
}
