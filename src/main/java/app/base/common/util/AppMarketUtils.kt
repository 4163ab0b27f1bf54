package app.base.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开应用市场里本应用的详情页 (好评)
 */
object AppMarketUtils {

    @JvmStatic
    fun goToMarket(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
