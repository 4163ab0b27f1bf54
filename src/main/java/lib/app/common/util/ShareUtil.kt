/*
 * Shares the file at filePath through a new ShareHelper, passing 1 each time.
 */
package lib.app.common.util

import android.content.Context
import app.file.ShareHelper

object ShareUtil {

    fun shareFile(context: Context, filePath: String) {
        ShareHelper().shareFile(context, filePath, 1)
    }
}
