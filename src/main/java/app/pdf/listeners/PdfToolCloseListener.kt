/*
 * Finishes the PDF tool activity when the attached view is clicked.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfToolActivity

// 关闭PDF工具界面的点击监听器
internal class PdfToolCloseListener(private val activity: PdfToolActivity) : View.OnClickListener {

	override fun onClick(v: View?) {
		activity.finish()
	}
}
