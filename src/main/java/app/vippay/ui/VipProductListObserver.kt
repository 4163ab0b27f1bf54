/*
 * Applies each newly observed product list to the pay activity's adapter, choosing a selected
 * position, and then refreshes the shown product info. An empty list changes nothing.
 */
package app.vippay.ui

import androidx.lifecycle.Observer
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.funclist.vippay.ActivityPay

class VipProductListObserver<T>(private val pay: ActivityPay) : Observer<ArrayList<ProductBean>> {
    override fun onChanged(t: ArrayList<ProductBean>) {
        val productList = t
        if (productList.isNotEmpty()) {
            var selectPosition = productList.indexOfFirst { it.isSelect }
            // With no preselected product and more than one product, the one whose header contains
            // 买一年 is selected, otherwise the first. A single unselected product leaves the
            // position at -1.
            if (selectPosition == -1 && productList.size > 1) {
                selectPosition = productList.indexOfFirst { it.headerText.contains("买一年") }
                if (selectPosition == -1) selectPosition = 0
                productList[selectPosition].isSelect = true
            }
            with(pay.vipPayListAdapter) {
                this.selectedPosition = selectPosition
                this.dataList.clear()
                this.dataList.addAll(t)
                this.notifyDataSetChanged()
            }
            pay.updateProductInfo()
        }
    }
}
