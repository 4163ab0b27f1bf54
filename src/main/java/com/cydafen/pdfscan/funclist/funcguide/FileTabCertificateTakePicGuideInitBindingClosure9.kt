/*
 * Click listener that opens the help dialog through UseHelper.showHelpDlgOnce under the key
 * "key_excel_cor_help". From its confirm callback, it starts the camera in EXCEL_OCR picture mode
 * and logs a scan-tab click.
 */
package com.cydafen.pdfscan.funclist.funcguide

import android.view.View
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.usehelp.UseHelper
import app.analytics.ScanTabClickTracker

internal class FileTabCertificateTakePicGuideInitBindingClosure9(checkNotNull: BaseActivity?) : View.OnClickListener {
    private var activity: BaseActivity? = null

    init {
        activity = checkNotNull
    }

    override fun onClick(v: View?) {
        // The camera start and the tracking sit in okCb, so neither runs until that callback
        // fires.
        UseHelper.showHelpDlgOnce(activity!!, R.string.help_of_excel_cor, "key_excel_cor_help", okCb = {
            CameraActivity.startTakePicture(activity!!, Mode.PictureMode.EXCEL_OCR)
            ScanTabClickTracker.trackScanTabClick("文件-表格识别")
        })
    }
}
