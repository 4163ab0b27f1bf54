/*
 * Sets a password on the PDF at pdfPath from the password field.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.res2.ToastUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfEncryptVM:ViewModel() {

    var password: String? = null
    var pdfPath: String = ""

    /** Sets [password] on the PDF, then closes the screen; without a password nothing is changed. */
    fun encrypt(activity: Activity) {
        // Trimming makes a password of only spaces count as empty and drops surrounding spaces
        // from the saved password.
        val pwd = password?.trim()
        if (pwd.isNullOrEmpty()) {
            ToastUtil.show(R.string.password_cannot_be_null)
            return
        }
        // The boolean result of setPdfPassword decides the outcome: only success closes the
        // screen, and failure leaves it open for another try.
        runAsync({ PdfUtils.setPdfPassword(pdfPath, pwd) }, { ok ->
            if (ok) {
                ToastUtil.show(R.string.base_setting_successed)
                activity.finish()
            } else {
                ToastUtil.show(R.string.pdf_op_pw_error)
            }
        })
    }
}
