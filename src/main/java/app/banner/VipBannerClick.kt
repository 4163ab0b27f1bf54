package app.banner

import android.app.Activity
import android.view.View
import app.vippay.ui.launch

/** The VIP discount banner on the home screen opens the VIP purchase page. */
class VipBannerClick(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        launch(activity, "home_discount_banner")
    }
}
