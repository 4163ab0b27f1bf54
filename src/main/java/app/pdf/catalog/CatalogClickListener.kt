/*
 * Turns a tap on a catalog row into navigation by writing that row's page into the fragment's view
 * model.
 */
package app.pdf.catalog

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.pdf.fragment.PdfCatalogFragment

class CatalogClickListener(private val fragment: PdfCatalogFragment) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        fragment.adapter.items[position].run {
            fragment.viewModel.currentPage.value = page
        }
    }
}
