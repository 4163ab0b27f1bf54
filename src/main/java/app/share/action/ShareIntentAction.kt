/*
 * Shares a file path through the system chooser. createShareIntent wraps the file in a
 * FileProvider content URI, picks an application MIME type from the file extension, and grants the
 * receiver read access. share launches that chooser and shows a failure toast if building or
 * starting it throws.
 */
package app.share.action

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.storage.file.FileUtil
import com.cydafen.pdfscan.R.string as StringResources
import com.cydafen.share.model.ShareFileType
import java.io.File

class ShareIntentAction : TextShareAction() {

    fun createShareIntent(context: Context, path: String): Intent {
        val applicationContext = context.applicationContext
        // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
        // provider with that authority covers the path, and share catches it.
        val fileUri = FileProvider.getUriForFile(
            context,
            applicationContext.packageName.toString() + ".fileprovider",
            File(path)
        )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // File type is derived from the extension of the shared path
            val fileType = when (FileUtil.getExtension(path)) {
                "apk" -> ShareFileType.APK
                "doc", "docx" -> ShareFileType.WORD
                "pdf" -> ShareFileType.PDF
                "ppt", "pptx" -> ShareFileType.PPT
                "txt" -> ShareFileType.TXT
                "xls", "xlsx" -> ShareFileType.EXCEL
                else -> ShareFileType.UNKNOWN
            }
            type = "application/${
                when (fileType) {
                    ShareFileType.PDF -> "pdf"
                    ShareFileType.TXT -> "txt"
                    ShareFileType.WORD -> "doc"
                    ShareFileType.PPT -> "ppt"
                    ShareFileType.EXCEL -> "xls"
                    ShareFileType.APK -> "vnd.android.package-archive"
                    ShareFileType.UNKNOWN -> "*"
                }
            }"
            // Without this flag the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser wraps the send intent and is titled with the share_to string.
        return Intent.createChooser(shareIntent, context.getString(StringResources.share_to))
    }

    override fun share(context: Context, data: String) {
        try {
            val target = createShareIntent(context, data)
            context.startActivity(target)
        } catch (e: Exception) {
            showTips(
                context,
                context.getString(StringResources.share_failure)
            )
        }
    }
}
