/*
 * Calls the controller's toggleCheckAll from the item menu, then records a context-menu event with
 * two fixed labels.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.analytics.ContextMenuTracker

class FileFragmentShowItemMoreMenuMultiEditClosure(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.fileController.toggleCheckAll()
        ContextMenuTracker.trackContextMenu(
            "\u6587\u4ef6Tab",
            "\u6279\u91cf\u7f16\u8f91"
        )
    }
}
