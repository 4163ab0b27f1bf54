/*
 * Splits the PDF at filePath on a background thread, using the page range string the user entered
 * and pageCnt as the page count. When splitting returns a non-empty result, it announces success
 * on the main thread. It then runs a PDF_OTHER_TOOL VIP check, and if that passes with the
 * activity still alive, opens the file browser on the PDF directory under the split title.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.res2.ToastUtil
import app.util.ThreadUtils

class ToolHelperPdfSplitClosure(
    private val activity: BaseActivity,
    private val filePath: String,
    private val pageCnt: Int
) : (String?) -> Unit {
    override operator fun invoke(range: String?) {
        // A null or empty range returns before the loading dialog is shown.
        if (range == null || range.isEmpty()) return
        activity.showLoading()
        ThreadUtils.runInBackground {
            // The range string is passed through unchanged; its accepted format is whatever
            // splitPdf parses.
            val res = PdfUtils.splitPdf(filePath, range, pageCnt)

            // A null or empty result only closes the loading dialog, with no message, from the
            // background thread.
            if (res.isNullOrEmpty()) {
                activity.dismissLoading()
            } else {
                ThreadUtils.runOnMainThread {
                    activity.dismissLoading()
                    ToastUtil.show(
                        activity.getString(R.string.split) +
                                activity.getString(R.string.dialog_title_save_file_success)
                    )

                    // The VIP check comes after splitPdf has returned, so a failed check only
                    // skips opening the browser.
                    VipPermission.checkVipPermission(activity, VipPermission.VipKey.PDF_OTHER_TOOL, { _, passed: Boolean ->
                        if (passed && !activity.isFinishing && !activity.isDestroyed) {
                            ActivitySDCardBrowser.start(
                                activity,
                                ConvertType.ALL_FILE_OPERATE,
                                true,
                                activity.getString(R.string.frag_pdf_tool_title_split_pdf),
                                DirsDefine.pdfDir
                            )
                        }
                    })
                }
            }
        }
    }
}
