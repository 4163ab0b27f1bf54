/*
 * Scan list item of type 2 that carries the ScanGridAdapter for its grid.
 */
package app.tabscan.model

import com.cydafen.pdfscan.funclist.tabscan.ScanGridAdapter

class GridItemType(var adapter: ScanGridAdapter) : ScanItemType(2)
