/*
 * Starts a move of the item at the given position through the fragment, then records a
 * context-menu event with two fixed labels.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.analytics.ContextMenuTracker

class FileFragmentShowItemMoreMenuMoveClosure(
    val fragment: FileFragment,
    val position: Int
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.onMove(position)
        ContextMenuTracker.trackContextMenu(
            "\u6587\u4ef6Tab",
            "\u79fb\u52a8"
        )
    }
}
