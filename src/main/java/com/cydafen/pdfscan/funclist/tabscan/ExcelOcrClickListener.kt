/*
 * Opens the camera in Excel OCR picture mode on click. The launch and the click tracking run
 * inside the callback handed to UseHelper.showHelpDlgOnce, not directly in onClick.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.app.Activity
import android.content.Context
import android.view.View
import app.analytics.ScanTabClickTracker
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.usehelp.UseHelper
import com.cydafen.pdfscan.R

class ExcelOcrClickListener(private val context: Context): View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast requires the listener to be built with an Activity context, or the click fails
        // with ClassCastException.
        UseHelper.showHelpDlgOnce(context as Activity, R.string.help_of_excel_ocr, "key_excel_cor_help") {
            CameraActivity.startTakePicture(context, Mode.PictureMode.EXCEL_OCR)
            ScanTabClickTracker.trackScanTabClick("表格识别")
        }
    }
}
