package app.base.common.util

import app.util.AppInfo

/** Where files for cloud conversion are uploaded (the tools host, redirectable like its download url). */
object UploadUtil {
    fun getUploadUrl(): String =
        AppInfo.redirectUrl("https://tools.example/" + "tools/file/upload", "custom_url")
}
