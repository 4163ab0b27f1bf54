/*
 * Holds a document path and two observable scale values that start at 0.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.databinding.ObservableFloat
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel

class PdfSlimVM : BaseViewModel() {

    var path: String? = null

    var scaleX = ObservableFloat(0F)

    var scaleY = ObservableFloat(0F)

}
