/*
 * Finishes the convert result activity when the attached view is clicked.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfConvertResultActivity

// 关闭转换结果界面的点击监听器
internal class PdfConvertResultCloseListener(private val activity: PdfConvertResultActivity) : View.OnClickListener {

	override fun onClick(v: View?) {
		activity.finish()
	}
}
