/*
 * Immutable description of one tool entry: its label, drawable and colour resource ids, and its
 * PDFToolType.
 */
package pdf.toolitem

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cydafen.pdfscan.funclist.pdf.panel.bean.PDFToolType

data class PDFToolItem(val name:String, @DrawableRes val drawableId:Int,
                       @ColorRes val backgroundId:Int, val type: PDFToolType)
