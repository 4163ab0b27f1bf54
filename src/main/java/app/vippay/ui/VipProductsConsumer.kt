/*
 * Receives the VIP products response, logs its selected pay settings as JSON for debugging, and
 * publishes a copy of them as the view model's product list.
 */
package app.vippay.ui

import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.vip.VipProductsResponse
import com.cydafen.pdfscan.funclist.vippay.VipPayViewModel
import io.reactivex.functions.Consumer
import app.log.LogUtils

class VipProductsConsumer<T>(private val viewModel: VipPayViewModel) : Consumer<VipProductsResponse> {
  override fun accept(t: VipProductsResponse) {
    // A serialization failure only puts a null into the log line.
    val json = try {
      Gson().toJson(t.paySettingsSelected)
    } catch (e: Exception) {
      null
    }
    LogUtils.debug(
        VipPayViewModel.getTag(),
        "refreshPayList = $json"
    )
    viewModel.productList.value = ArrayList(t.paySettingsSelected)
  }
}
