/*
 * Shows a popup that cannot be dismissed while it converts files. It reads the selected files and
 * the conversion type from the launching intent and passes them to the view model's convert. Back
 * presses and touches outside the window are ignored.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.os.Bundle

import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.PdfConvertActivityBinding
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM

/**
 * pdf转换弹窗, 禁止back键
 */
class PdfDisposeActivity :
    BaseBindingActivity<PdfConvertActivityBinding, PdfDisposeVM>() {

    // 屏蔽back键
    override fun onBackPressed() {}

    override fun initParam() {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.pdf_convert_activity
    }

    override fun getBindingVariable(): Int {
        return com.cydafen.pdfscan.BR.viewModel
    }

    override fun initViewObservable() {
        // Together with the empty onBackPressed, this keeps the user from leaving the popup
        // mid-conversion.
        setFinishOnTouchOutside(false)

        // If either extra is absent or of the wrong type, the !! or the non-null cast throws, and
        // the activity finishes without converting.
        try {
            val imgPaths =
                intent.getParcelableArrayListExtra<FileItemBean>("extra_file_item")!!
            val convertType =
                intent.getSerializableExtra("extra_convert_type") as ConvertType
            viewModel.convert(imgPaths, convertType)
        } catch (e: Exception) {
            finish()
        }
    }

}
