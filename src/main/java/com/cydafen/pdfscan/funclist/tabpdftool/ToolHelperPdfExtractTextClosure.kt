/*
 * Takes the file name the user entered and, on a background thread, extracts the text of the PDF
 * at filePath into a .txt file of that name in the text directory. On success it reports the save
 * on the main thread. If the PDF_OTHER_TOOL VIP check then passes and the activity is alive, it
 * opens the file browser on the text directory. An empty result is reported as a duplicate file
 * name.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.res2.ToastUtil
import app.util.ThreadUtils
import app.pdf.tools2.PdfTextUtil

class ToolHelperPdfExtractTextClosure(private val activity: BaseActivity, private val filePath: String) :
    (String?) -> Unit {
    override operator fun invoke(fileName: String?) {
        // A null or empty name returns before the loading dialog is shown, so nothing is left
        // open.
        if (fileName.isNullOrEmpty()) return
        activity.showLoading()
        ThreadUtils.runInBackground {
            // Example: fileName "report" writes to DirsDefine.txtDir + "report.txt".
            val res = PdfTextUtil.extractText(
                filePath,
                DirsDefine.txtDir + fileName + ".txt"
            )

            // This branch runs on the background thread itself, unlike the success branch, which
            // switches to the main thread first.
            if (res.isEmpty()) {
                activity.dismissLoading()
                ToastUtil.show(R.string.file_name_repeat)
            } else {
                ThreadUtils.runOnMainThread {
                    activity.dismissLoading()
                    ToastUtil.show(
                        activity.getString(R.string.extract_text) +
                                activity.getString(R.string.dialog_title_save_file_success)
                    )

                    // The browser is gated on the VIP check only after extraction has already
                    // returned a result.
                    VipPermission.checkVipPermission(activity, VipPermission.VipKey.PDF_OTHER_TOOL, { _, passed: Boolean ->
                        if (passed && !activity.isFinishing && !activity.isDestroyed) {
                            ActivitySDCardBrowser.start(
                                activity,
                                ConvertType.ALL_FILE_OPERATE,
                                true,
                                activity.getString(R.string.title_file_manager2),
                                DirsDefine.txtDir
                            )
                        }
                    })
                }
            }
        }
    }
}
