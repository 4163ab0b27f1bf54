/*
 * Shares one file through the Android chooser: buildShareIntent turns the path into a FileProvider
 * content URI inside a SEND intent, and share launches it, turning any exception into a generic
 * failure tip.
 */
package app.share.export

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.cydafen.share.model.ShareFileType
import java.io.File

class SystemShareHandler : FileShareBase() {
    override fun share(context: Context, data: String) {
        val filePath = data
        try {
            context.startActivity(buildShareIntent(context, filePath))
        } catch (e: Exception) {
            showTips(context, "操作失败")
        }
    }
    
    /**
     * build android system share intent
     */
    fun buildShareIntent(context: Context, filePath: String): Intent {
        val applicationContext = context.applicationContext
        // The authority is the app package plus .fileprovider; a path outside the provider's
        // configured roots throws, and share catches that.
        val uriForFile = FileProvider.getUriForFile(
            context, applicationContext.packageName + ".fileprovider", File(filePath)
        )
        val share = Intent()
        share.action = "android.intent.action.SEND"
        share.putExtra("android.intent.extra.STREAM", uriForFile)
        val shareType = when (resolveFileType(filePath)) {
            ShareFileType.PDF -> "pdf"
            ShareFileType.TXT -> "txt"
            ShareFileType.WORD -> "doc"
            ShareFileType.PPT -> "ppt"
            ShareFileType.EXCEL -> "xls"
            else -> "*"
        }
        share.type = "application/$shareType"
        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // content URI.
        share.addFlags(1)
        return Intent.createChooser(
            share, "Share files to.."
        )
    }
}
