/*
 * Runs once the storage permission is granted: it stores the callback statically, then starts
 * SelectFileActivity with the convert type and, if given, the PDF path as extras.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import android.app.Activity
import android.content.Intent
import com.cydafen.pdfscan.common.ConvertType

class SelectFileActivityCompanionStartActivityClosure constructor(
    private val selectFileCb: ((java.util.ArrayList<String>)->Unit)?
    , private val activity: Activity
    , private val convertType: ConvertType?
    , private val pdfPath: String?
) : () -> Unit {
    override fun invoke() {
        // Set before startActivity so that the new screen can find the callback.
        SelectFileActivity.selectFileCallback = selectFileCb
        val intent = Intent(activity, SelectFileActivity::class.java)
        intent.putExtra("extra_convert_type", convertType)
        if (pdfPath != null) {
            intent.putExtra("extra_pdf_path", pdfPath)
        }
        activity.startActivity(intent)
    }
}
