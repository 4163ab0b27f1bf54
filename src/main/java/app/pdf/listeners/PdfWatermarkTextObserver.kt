/*
 * Sets the status text to the edit string when the observed flag is true, and to the set string
 * when it is false or null.
 */
package app.pdf.listeners

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PdfWatermarkActivity

//PdfWatermark的水印状态监听器
internal class PdfWatermarkTextObserver<T>(private val activity : PdfWatermarkActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // A null value falls to the set string, because only true selects edit.
        val hasText = t as Boolean?
        activity.viewBinding.statusText.text = if (hasText == true) activity.getString(R.string.pdf_edit) else activity.getString(R.string.pdf_set)
    }
}
