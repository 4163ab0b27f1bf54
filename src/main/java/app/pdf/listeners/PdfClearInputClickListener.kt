/*
 * On click, empties the PDF search input and then redraws the PDF view, in that order.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

// 清除输入框文本点击监听器
internal class PdfClearInputClickListener(private val activity: PDFActivity) : View.OnClickListener {

	override fun onClick(v: View?) {
		activity.viewBinding.etSearchInput.setText("")
		activity.viewBinding.pdfView.redraw()
	}
}
