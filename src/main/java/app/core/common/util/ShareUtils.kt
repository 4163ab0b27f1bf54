/*
 * Sends plain text to the system share sheet through a chooser with no title.
 */
package app.core.common.util

import android.content.Context
import android.content.Intent

object ShareUtils {
    // Hands plain text to the system share sheet
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a non-Activity context needs a new task, or Android refuses
        // the start.
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
