package app.kit.util

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.util.AppInfo
import java.io.File

object FileUtil {

    /** Content URI of [file] from the app's file provider, with read access granted to the app [packageName]. */
    @JvmStatic
    fun getUriForFile(file: File, packageName: String): Uri {
        val context = AppInfo.getContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }
}
