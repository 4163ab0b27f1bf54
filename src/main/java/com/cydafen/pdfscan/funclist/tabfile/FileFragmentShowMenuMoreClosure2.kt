package com.cydafen.pdfscan.funclist.tabfile

import android.view.View

class FileFragmentShowMenuMoreClosure2(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.onCreateNewDirClick()
    }
}
