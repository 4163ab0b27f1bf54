/*
 * Scan page whose rows are one grid built from HomeScanViewModel.secondaryTools, followed by an
 * ItemTypeFour row. CommonScanFragment receives these rows through createToolItems.
 */
package com.cydafen.pdfscan.funclist.tabscan

import app.tabscan.model.GridItemType
import app.tabscan.model.ItemTypeFour
import app.tabscan.model.ScanItemType

class StuTeacherFragment: CommonScanFragment() {

    override fun createToolItems(): MutableList<ScanItemType> {
        return arrayOf(
            GridItemType(createGridAdapter(HomeScanViewModel.secondaryTools)),
            ItemTypeFour()
        ).toMutableList()
    }
}
