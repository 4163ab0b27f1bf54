package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.tabnav.TabName

class FileFragmentShowMenuMoreClosure5(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        ActivityMain.startWithTab(fragment.requireActivity(), TabName.TAB_ME)
    }
}
