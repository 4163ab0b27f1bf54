/*
 * On any product item click, has the pay activity refresh its product info, whatever the view or
 * type.
 */
package app.vippay.ui

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.vippay.ActivityPay

class VipPayItemClickListener(private val pay: ActivityPay) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(view: View, viewType: Int) {
        pay.updateProductInfo()
    }
}
