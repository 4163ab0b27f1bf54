/*
 * Refresh callback that ignores its Boolean argument and has the fragment's adapter rebind all
 * rows.
 */
package com.cydafen.pdfscan.funclist.tabpdf

class PdfAllFragmentOnRenameSelectListRefreshClosure(private val fragment: PdfAllFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        fragment.adapter.notifyDataSetChanged()
    }

}
