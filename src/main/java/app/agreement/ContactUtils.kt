/*
 * Launches external contact targets through view intents built from fixed URIs; each method
 * catches launch failures and differs only in how it reports them.
 */
package app.agreement

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

object ContactUtils {
    @JvmStatic
    fun openSupportPage(context: Context) {
        var uri = Uri.parse("https://support.qq.com/product/PRODUCT_ID")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Any failure, including no app handling the link, is swallowed without feedback.
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun openQqChat(context: Context) {
        try {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=" + "1000000000" + "&version=1"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast(R.string.welcome_contact_lack_qq)
        }

    }

    @JvmStatic
    fun openQqAgent(context: Context, key: String): Boolean {
        // The key is appended unescaped inside an already percent-encoded query, so it must hold
        // no characters that need encoding.
        val URL = ("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
                + key)
        val intent = Intent()
        intent.data = Uri.parse(URL)
        // Returns true once an activity starts and false when the launch throws, so callers can
        // fall back.
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
