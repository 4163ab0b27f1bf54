/*
 * Launches the picker from the fragment's host activity, which must be attached.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import app.kit.util.PickerUtil

class FileFragmentShowMenuMoreSettingClosure(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        PickerUtil.launchPicker(fragment.requireActivity())
    }
}
