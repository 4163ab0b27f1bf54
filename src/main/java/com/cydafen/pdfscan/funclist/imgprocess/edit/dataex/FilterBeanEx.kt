package com.cydafen.pdfscan.funclist.imgprocess.edit.dataex

import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner

/** One entry of the filter list: its name, the filter, the picture its thumbnail shows, and whether it is chosen. */
class FilterBeanEx(
    val name: String,
    val filterType: Scanner.FilterType,
    var scanBean: PictureBean?
) {
    var isSelected = false
}
