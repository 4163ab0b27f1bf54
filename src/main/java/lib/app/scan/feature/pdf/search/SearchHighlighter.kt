/*
 * drawHighlights asks the document for the page's hits and scales each quad from page size to
 * drawn size. It then fills the quad's bounding box with translucent amber. Nothing is drawn
 * without a canvas or with an empty query.
 */
package lib.app.scan.feature.pdf.search

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.pdf.dialog.PdfDocument

/** Draws the hits of the search query over a displayed PDF page, scaled from page points to view pixels. */
class SearchHighlighter(private val document: PdfDocument) {
    var query: String = ""

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        // An alpha of 0x66 is about 40 %, so the text stays visible under the fill.
        color = Color.argb(0x66, 0xFF, 0xC1, 0x07)
    }

    fun drawHighlights(canvas: Canvas?, pageWidth: Float, pageHeight: Float, page: Int) {
        if (canvas == null || query.isEmpty()) {
            return
        }
        val hits = document.searchPage(page, query) ?: return
        val size = document.getPageSize(page)
        // A 612-point page drawn 1224 px wide gives sx = 2.
        val sx = pageWidth / size.width
        val sy = pageHeight / size.height
        for (quad in hits) {
            // A quad may be skewed, so the minimum and maximum of its corners give the
            // axis-aligned box around it.
            val left = minOf(quad.ul_x, quad.ll_x) * sx
            val right = maxOf(quad.ur_x, quad.lr_x) * sx
            val top = minOf(quad.ul_y, quad.ur_y) * sy
            val bottom = maxOf(quad.ll_y, quad.lr_y) * sy
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }
}
