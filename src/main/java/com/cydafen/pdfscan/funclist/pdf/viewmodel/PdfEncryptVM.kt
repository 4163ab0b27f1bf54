package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.lifecycle.ViewModel

class PdfEncryptVM:ViewModel() {

    var password: String? = null
}
