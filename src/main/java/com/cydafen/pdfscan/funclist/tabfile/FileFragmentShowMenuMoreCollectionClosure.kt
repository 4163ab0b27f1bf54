/*
 * Starts the collection screen from the fragment's context. requireContext throws if the fragment
 * is not attached.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.content.Intent
import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.CollectActivity

class FileFragmentShowMenuMoreCollectionClosure(
    val fragment: FileFragment
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, CollectActivity::class.java))
    }
}
