/*
 * Asks the fragment to rename the item at the given position, then records a context-menu event
 * with two fixed labels.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.analytics.ContextMenuTracker

class FileFragmentShowItemMoreMenuRenameClosure(
    val fragment: FileFragment,
    val position: Int
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.requestRename(position)
        ContextMenuTracker.trackContextMenu(
            "\u6587\u4ef6Tab",
            "\u91cd\u547d\u540d"
        )
    }
}
