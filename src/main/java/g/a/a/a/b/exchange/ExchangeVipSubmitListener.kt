/*
 * Click handler for the exchange-VIP submit button. A tourist user is sent to login instead.
 * Anyone else has the click tracked and the typed code passed to DravaViaUtil.exchangeVip2, with
 * ExchangeVipActivityDoExchangeVipClosure receiving the result.
 */
package g.a.a.a.b.exchange

import android.view.View
import app.analytics.CommonClickTracker
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.funclist.dravavia.DravaViaUtil
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivity
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivityDoExchangeVipClosure
import lib.common.FileUtil

class ExchangeVipSubmitListener(private val activity: ExchangeVipActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.viewBinding
        // The code is read before the tourist check but used only for logged-in users; an empty
        // field is passed on as is.
        val code = binding.editTextSearch.text.toString()

        if (User.getInstance().isTourist()) {
            FileUtil.startLogin(activity, null, 1)
        } else {
            CommonClickTracker.trackCommonClick("兑换会员界面", "点击兑换")
            DravaViaUtil.exchangeVip2(activity, code, ExchangeVipActivityDoExchangeVipClosure(activity))
        }
    }
}
