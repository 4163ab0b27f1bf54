/*
 * Extracts the last segment of a slash-separated path string for FileUtil's name helpers.
 */
package app.storage.file

import android.text.TextUtils

object PathUtil {
    @JvmStatic
    fun getFileName(filePath: String): String {
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        var result = ""
        val idx = filePath.lastIndexOf('/')
        // Only a slash after index 0 counts: "dir/a.jpg" gives "a.jpg", but both "a.jpg" and
        // "/a.jpg" give "".
        if (idx > 0) {
            result = filePath.substring(idx + 1)
        }
        return result
    }

}
