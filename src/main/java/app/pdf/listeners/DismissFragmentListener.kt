/*
 * Any click on the PDF range page's close button dismisses that fragment.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragment

// PDF区间页面关闭按钮监听器
internal class DismissFragmentListener(private val fragment: PdfPrecinctFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismissFragment()
    }
}
