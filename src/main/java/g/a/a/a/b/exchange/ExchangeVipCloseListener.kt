/*
 * Click handler that closes the exchange-VIP screen by finishing the given ExchangeVipActivity.
 */
package g.a.a.a.b.exchange

import android.view.View
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivity

class ExchangeVipCloseListener(
    private val activity: ExchangeVipActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
