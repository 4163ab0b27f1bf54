/*
 * Opens the exchange-VIP activity from the fragment's host activity and tracks the click; inside
 * with, startActivity is called on that activity.
 */
package app.tabme.listener

import android.content.Intent
import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivity
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class ExchangeVipClickListener(private val fragment: MeFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        with(fragment.requireActivity()){
            startActivity(Intent(this, ExchangeVipActivity::class.java))
            MeTabItemTracker.trackMeTabItemClick("兑换会员")
        }
    }

}
