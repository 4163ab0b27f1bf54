/*
 * Click handler that ignores the clicked View and calls jump2AllFilePage on the captured activity.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import android.view.View
import kotlin.jvm.internal.Lambda

class SelectFileActivityShowMenuMoreClosure(private val activity: SelectFileActivity) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.jump2AllFilePage()
    }
}
