/*
 * Opens ConvertPageActivity for a conversion, and each entry point fixes the VipKey and
 * ConvertType it passes along. Only pdf2Other checks for a password and derives the target suffix
 * from the convert type. startConvertPage and startTxtToPdf pass the given path unchanged with
 * DocSuffix.PDF.
 */
package com.cydafen.pdfscan.funclist.talrotor

import android.app.Activity

import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.common.askPasswordIfEncrypted
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission.VipKey

import app.filetype.DocFileUtils

object TalroTorUtil {

    fun startPdfToWord(activity: Activity, filePath: String) {
        pdf2Other(activity, filePath, VipKey.PDF_2_WORD, ConvertType.PDF_2_WORD)
    }

    fun pdf2Other(activity: Activity, filePath: String, vipKey: VipKey, convertType: ConvertType) {
        // The page opens only inside this callback and uses the path the callback supplies instead
        // of filePath.
        askPasswordIfEncrypted(activity, filePath) { decryptedFilePath ->
            val suffix = DocFileUtils.getTargetSuffix(convertType)
            ConvertPageActivity.start(activity, decryptedFilePath, suffix, convertType, vipKey)
        }
    }

    fun startConvertPage(activity: Activity, filePath: String, vipKey: VipKey, convertType: ConvertType) {
        ConvertPageActivity.start(activity, filePath, DocSuffix.PDF, convertType, vipKey)
    }

    fun startTxtToPdf(activity: Activity, filePath: String) {
        startConvertPage(activity, filePath, VipKey.TXT_2_PDF, ConvertType.TXT_2_PDF)
    }
}
