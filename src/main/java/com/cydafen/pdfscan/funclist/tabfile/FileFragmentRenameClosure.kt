/*
 * Passes a folder size reported after a rename to the fragment's error toast.
 */
package com.cydafen.pdfscan.funclist.tabfile

class FileFragmentRenameClosure(
    val fragment: FileFragment
): (Int) -> (Unit)
{
    override fun invoke(folderSize: Int) {
        fragment.showErrorToast(folderSize)
    }
}
