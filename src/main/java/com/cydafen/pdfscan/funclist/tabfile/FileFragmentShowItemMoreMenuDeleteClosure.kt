/*
 * Deletes the item at the given position through the fragment, then records a context-menu event
 * with two fixed labels.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.analytics.ContextMenuTracker

class FileFragmentShowItemMoreMenuDeleteClosure(
    val fragment: FileFragment,
    val position: Int
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.delete(position)
        ContextMenuTracker.trackContextMenu(
            "\u6587\u4ef6Tab",
            "\u5220\u9664"
        )
    }
}
