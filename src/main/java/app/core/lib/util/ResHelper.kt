/*
 * Reads a resource's text, with its styling kept, through the app-wide context.
 */
package app.core.lib.util

import app.util.AppInfo

object ResHelper {
    fun getText(resId: Int): CharSequence = AppInfo.getContext().getText(resId)
}
