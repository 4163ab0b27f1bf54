/*
 * Runs after a delete prompt: only when ok is true, it sends the selected documents' file ids for
 * deletion.
 */
package com.cydafen.pdfscan.funclist.multiedit

import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModelDeleteSelectItemsDoneClosure

class MultiEditFragmentClickDocDelClosure(private val fragment: MultiEditFragment) : (Boolean)->Unit{
    override fun invoke(ok: Boolean) {
        if (ok) {
            val model = fragment.docViewModel
            // Requires selectDocList to hold a value, and takes each item's fileInfo.fileId.
            val paths = model.selectDocList.value!!.map { it.fileInfo.fileId }
            // The completion closure is bound to this model.
            model.submitDelTask(paths as ArrayList<String>, MultiEditViewModelDeleteSelectItemsDoneClosure(model))
        }
    }
}
