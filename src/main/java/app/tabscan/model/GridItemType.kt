package app.tabscan.model

import com.cydafen.pdfscan.funclist.tabscan.ScanGridAdapter

class GridItemType(var scanGridAdapter: ScanGridAdapter) : ScanItemType(2)
