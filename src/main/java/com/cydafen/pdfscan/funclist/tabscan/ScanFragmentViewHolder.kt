/*
 * Binds scan tab rows by their numeric type. Title rows get a cleared title. Grid rows get the
 * item's own adapter and a two-span max-height grid layout. The header row (type 3) wires every
 * tool entry to a click listener. Other types are not touched here, so an ad row keeps what its
 * inflated layout shows.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.ui.recyclerdecoration.GridMaxHeightLayoutMgr
import com.cydafen.commonlib.ui.widget.CardTitleView
import com.cydafen.pdfscan.databinding.TabScanHeaderBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.screenshotocr.ScreenshotManager
import app.tabscan.model.CertificateClickListener
import app.tabscan.model.GridItemType
import app.tabscan.model.ItemTypeZero
import app.tabscan.model.ScanItemType
import unnamed.ToolMenuClickListener

class ScanFragmentViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {

    override fun bind(data: Any?, position: Int) {
        // Both casts assume the adapter passes only ScanItemType and that the type number matches
        // the subclass (1 is ItemTypeZero, 2 is GridItemType). A mismatch throws
        // ClassCastException.
        val itemData = data as ScanItemType
        when (itemData.type) {
            1 -> {
                val itemView = itemView as CardTitleView
                itemData as ItemTypeZero
                itemView.setTitleText(null)
            }
            2 -> {
                val itemView = itemView as RecyclerView
                itemData as GridItemType
                itemView.adapter = itemData.adapter

                // A new layout manager and span lookup are built on each bind and read this row's
                // items. With 2 spans, an item whose column is 1 takes half the width, and one
                // whose column is 2 takes the full width.
                val layoutManager: GridLayoutManager = GridMaxHeightLayoutMgr(itemView.context, 2)
                layoutManager.spanSizeLookup = ToolSpanSizeLookup(itemData)
                itemView.layoutManager = layoutManager
            }
            3 -> {
                val binding = TabScanHeaderBinding.bind(itemView)
                val context = itemView.context
                // Every listener needs an Activity. With any other context no click handling is
                // set and the visibilities keep their layout defaults.
                if (context is Activity) {
                    // The codes given to ToolMenuClickListener in this block are all distinct and
                    // cover 0 through 15, so a new entry needs an unused code.
                    binding.fileScanLayout.setOnClickListener(ToolMenuClickListener(10, context))

                    // The row shows only when the global cloud config enables the feature. Its
                    // click listener is set either way.
                    binding.docRmHandwritingRoot.visibility = if (CloudCfgMgr.globalCfg.isRmHandwritingEnable) View.VISIBLE else View.GONE
                    binding.docRmHandwritingRoot.setOnClickListener(
                        DocRmHandwritingClickListener(context)
                    )

                    binding.docRmHandwritingHelpIcon.setOnClickListener(ToolMenuClickListener(11, context))
                    // CertificateClickListener is passed as a single shared instance rather than
                    // built per bind.
                    binding.certificateScanText.setOnClickListener(CertificateClickListener)
                    binding.ocrLayout.setOnClickListener(ToolMenuClickListener(12, context))
                    binding.ocrRecordText.setOnClickListener(ToolMenuClickListener(13, context))

                    binding.openGlobalOcr.setOnClickListener(ToolMenuClickListener(14, context))

                    binding.excelOcrLayout.setOnClickListener(
                        ExcelOcrClickListener(context)
                    )

                    binding.excelOcrHelpIcon.setOnClickListener(ToolMenuClickListener(15, context))
                    binding.excelOcrRecordText.setOnClickListener(ToolMenuClickListener(0, context))
                    binding.translateLayout.setOnClickListener(ToolMenuClickListener(1, context))
                    binding.translateRecordText.setOnClickListener(ToolMenuClickListener(2, context))

                    binding.translate1Layout.setOnClickListener(ToolMenuClickListener(3, context))
                    binding.translate1RecordText.setOnClickListener(ToolMenuClickListener(4, context))

                    binding.talroTorLayout.setOnClickListener(ToolMenuClickListener(5, context))
                    binding.talroTorRecordText.setOnClickListener(ToolMenuClickListener(6, context))

                    binding.pdfToolBoxLayout.setOnClickListener(ToolMenuClickListener(7, context))
                    binding.picToolBoxLayout.setOnClickListener(ToolMenuClickListener(8, context))
                    binding.printAndShareLayout.setOnClickListener(ToolMenuClickListener(9, context))

                    // Checked on every header bind. The global OCR entry is hidden while
                    // ScreenshotManager reports it opened.
                    binding.openGlobalOcr.visibility = if (ScreenshotManager.isGlobalOcrOpened()) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
