/*
 * Fills search matches on a page with a colored shape. drawHighlights sends the current query and
 * the given coordinates to the document. It then fills each returned quad as a four-corner path
 * with the shared paint. Set query before drawing, because every search call reads it.
 */
package app.pdf.highlight

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.pdf.dialog.PdfDocument
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.cydafen.pdfscan.R

class TextHighlighter(
    val doc: PdfDocument
) {

    var query: String = ""
    private val path = Path()
    private val paint = Paint()
    init {
        paint.isAntiAlias = true
        paint.color = AppUtils.getApp().resources.getColor(R.color.colorTextHighLight)
        paint.style = Paint.Style.FILL
    }

    fun drawHighlights(canvas: Canvas?, x: Float, y: Float, page: Int) {
        val quads = doc.search(page, query, x.toInt(), y.toInt())!!
        for (quad in quads) {
            // Rewinding clears the previous quad's outline, so each drawPath fills only the
            // current match.
            path.rewind()
            val offset = 0f
            path.moveTo(quad.ul_x + offset, quad.ul_y + offset)
            path.lineTo(quad.ll_x + offset, quad.ll_y + offset)
            path.lineTo(quad.lr_x + offset, quad.lr_y + offset)
            path.lineTo(quad.ur_x + offset, offset + quad.ur_y)
            path.close()
            canvas!!.drawPath(path, paint)
        }
    }
}
