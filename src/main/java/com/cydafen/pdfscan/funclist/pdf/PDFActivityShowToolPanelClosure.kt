/*
 * Click listener for the PDF tool panel. It looks up the clicked tool item by position, forwards
 * its type to the activity and closes the panel. Encrypt and Print go through at once. Every other
 * type waits for the VIP permission check and is dropped if the check fails.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import pdf.toolitem.PDFToolItem as PdfToolItem
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.pdf.panel.bean.PDFToolType
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class PDFActivityShowToolPanelClosure(private val activity: PDFActivity) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The cast throws if the adapter, its item list or the item is null, or if the item is not
        // a PdfToolItem.
        val item =
            activity.toolPanel
                .adapter?.items?.get(position)  as PdfToolItem
        val type = item.type

        // Encrypt and print are available without the VIP check
        if (type == PDFToolType.Encrypt || type == PDFToolType.Print) {
            activity.onPanelItemClick(type)
            activity.toolPanel.dismiss()
            return
        }

        VipPermission.checkVipPermission(
            activity,
            VipPermission.VipKey.PDF_OTHER_TOOL
        ) { _, success ->
            if (success && !activity.isFinishing && !activity.isDestroyed) {
                activity.onPanelItemClick(type)
                activity.toolPanel.dismiss()
            }
        }
    }
}
