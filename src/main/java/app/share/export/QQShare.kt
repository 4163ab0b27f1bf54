/*
 * Sends one file path to a fixed app activity. The explicit send intent takes any MIME type and
 * carries the file as a content URI with a read grant. canResolve receives the intent together
 * with a closure built on the same context and intent.
 */
package app.share.export

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.kit.util.FileUtil
import com.cydafen.pdfscan.funclist.share.action.FileShare2QQPerformClosure
import java.io.File

/** Sends one file to QQ; tells the user when QQ cannot take it. */
class QQShare : FileShareBase() {
    override fun share(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getUriForFile(File(data), "com.tencent.mobileqq"))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        canResolve(context, intent, FileShare2QQPerformClosure(context, intent))
    }
}
