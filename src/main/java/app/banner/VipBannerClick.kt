package app.banner

import android.app.Activity
import android.view.View
import app.vippay.ui.VipPayLauncher

/** The VIP discount banner on the home screen opens the VIP purchase page. */
class VipBannerClick(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The string names this entry point to the purchase page.
        VipPayLauncher.launch(activity, "home_discount_banner")
    }
}
