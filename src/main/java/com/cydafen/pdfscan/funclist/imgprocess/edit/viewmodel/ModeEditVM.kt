/*
 * Holds one data-binding flag, initially false, for whether edit mode is enabled.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel

import androidx.databinding.ObservableBoolean

import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel

class ModeEditVM : BaseViewModel() {
    val editEnabled = ObservableBoolean(false)
}
