package com.cydafen.pdfscan.funclist.tabpdftool.bean

/**
 * One tool in a tool grid.
 * spanSize: columns taken in the six-column grid; layoutType 1 is the one-icon cell, 2 the two-icon cell.
 */
data class ToolEntry(
    val title: String,
    val type: ToolType,
    val icons: ArrayList<ToolIcon>,
    val spanSize: Int = 2,
    val layoutType: Int = 1,
    var enabled: Boolean = true,
)
