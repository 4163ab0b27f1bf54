/*
 * Calls toggleCheckAll on the file controller from the top more menu.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View

class FileFragmentShowMenuMoreClosure(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.fileController.toggleCheckAll()
    }
}
