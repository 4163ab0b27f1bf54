/*
 * Copies text to the system clipboard as a plain-text clip. The manager is fetched from
 * AppInfo.appContext on each access, so that context must be set first.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    val clipboardManager: ClipboardManager
        get() = AppInfo.appContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copyText(text: CharSequence){
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboardManager.setPrimaryClip(clip)
    }
}
