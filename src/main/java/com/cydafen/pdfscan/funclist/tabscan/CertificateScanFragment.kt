/*
 * Certificate tab variant of the shared scan page that only swaps the tool rows: a grid built from
 * HomeScanViewModel.idTools followed by an ItemTypeFour row, with no ItemTypeThree header.
 */
package com.cydafen.pdfscan.funclist.tabscan

import app.tabscan.model.GridItemType
import app.tabscan.model.ItemTypeFour
import app.tabscan.model.ScanItemType

class CertificateScanFragment : CommonScanFragment() {
    override fun createToolItems(): MutableList<ScanItemType> = mutableListOf(
        GridItemType(createGridAdapter(HomeScanViewModel.idTools)),
        ItemTypeFour()
    )

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
