/*
 * Packs every selected file into one zip archive in the temporary cache directory, then hides the
 * loading indicator and passes the archive path to the scanner's share action. The zipping runs on
 * whichever thread invokes the closure. Only the final UI steps are moved to the main thread.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import app.util.ThreadUtils
import app.util.TimeUtil
import app.kit.io.FileUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

class PdfAllFragmentOnShareAllSelectListClosure(
    private val selectedItems: java.util.ArrayList<FileItemBean>,
    private val baseActivity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        val files = selectedItems.map {
            File(it.filePath)
        }
        val shareFilepath = DirsDefine.cacheTempDir + File.separator +
                TimeUtil.formatter.formatNow("yyyy-MM-dd-hh-mm-ss") + ".zip"
        val shareFile = File(shareFilepath)
        // createNewFile returns false and leaves the file as it is when one already exists at this
        // path; the result is not checked here.
        shareFile.createNewFile()
        FileUtil.zipFiles(files, shareFile)
        // dismissLoading and the share call touch views and start UI, so they are posted to the
        // main thread.
        ThreadUtils.runOnMainThread {
            baseActivity.dismissLoading()
            GCoreWrapper.getIns().scanner.shareFile(baseActivity, shareFilepath, 0)
        }
    }
}
