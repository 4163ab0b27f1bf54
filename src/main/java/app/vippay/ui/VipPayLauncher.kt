/*
 * Opens the VIP pay screen and passes the caller's source string under the extra_src key; Java can
 * call it statically.
 */
package app.vippay.ui

import android.content.Context
import android.content.Intent
import com.cydafen.pdfscan.funclist.vippay.ActivityPay

object VipPayLauncher {
    @JvmStatic
    fun launch(context:Context,source:String){
        val intent = Intent(context, ActivityPay::class.java)
        intent.putExtra("extra_src", source)
        context.startActivity(intent)
    }
}
