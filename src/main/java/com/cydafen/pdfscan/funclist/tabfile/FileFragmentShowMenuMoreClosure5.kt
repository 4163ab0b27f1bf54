package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.kit.util.PickerUtil

class FileFragmentShowMenuMoreClosure5(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        PickerUtil.launchPicker(fragment.requireActivity())
    }
}
