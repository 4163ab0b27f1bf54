package app.core.pdf.feature.tool.data

import com.cydafen.pdfscan.funclist.tabpdftool.adapter.ToolGridAdapter

/** Grid of tools shown in one row of the tool tab list. */
class ToolListItemData internal constructor(internal val adapter: ToolGridAdapter) : ToolItemData(2)
