/*
 * On long press, copies the convert result's subtitle text to the clipboard and shows a copied
 * toast.
 */
package app.pdf.listeners

import android.view.View
import app.util.ClipboardUtils
import app.res2.ToastUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PdfConvertResultActivity

// 转换结果长按文件名的复制监听器
internal class PdfConvertNameLongClickListener(private val activity: PdfConvertResultActivity) : View.OnLongClickListener {

	override fun onLongClick(v: View?): Boolean {
		// Returning true consumes the long press, so no click follows it.
		activity.binding.subtitleView.text.let {
			ClipboardUtils.copyText(it)
			ToastUtil.show(R.string.word_copied)
			return true
		}
	}
}
