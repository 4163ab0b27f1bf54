package com.cydafen.pdfscan.funclist.tabpdftool.bean

/** Icon of a tool: a background image and the image drawn on it (-1 = none), optionally tinted and padded (dp). */
data class ToolIcon(
    val iconRes: Int,
    val secondIconRes: Int,
    val secondIconColorRes: Int = -1,
    val iconPadding: Float = 0f,
    val secondIconPadding: Float = 0f,
)
