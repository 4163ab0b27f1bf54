/*
 * Opens a local document in the viewer that matches its suffix, then records an analytics click.
 * openFilePath builds the file item from a path and goes through the same flow.
 */
package app.file

import android.app.Activity
import app.analytics.PdfFileClickTracker
import app.agreement.FileSizeFormatter
import app.filetype.DocFileUtils
import app.res2.ToastUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.common.DocSuffix as FileSuffix
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import com.cydafen.pdfscan.funclist.x5.X5OpenFileActivity
import java.io.File

object FileOpener {

    fun openFile(activity: Activity, bean: FileItemBean) {
        // A missing file shows a toast and returns before any viewer or tracking call.
        if (!File(bean.filePath).exists()) {
            ToastUtil.showToast(R.string.fun_web_file_not_exist)
            return
        }

        when (bean.fileSuffix) {
            FileSuffix.PDF -> {
                PDFActivity.openDocuments(activity, bean.filePath, false)
            }
            FileSuffix.TXT -> {
                WebJSActivity.startWebActivity(
                    activity,
                    if (!bean.filePath.startsWith("http")) "file:" + bean.filePath else bean.filePath,
                    bean.fileFullName,
                    true
                )
                GCoreWrapper.getIns().cache.addRecent(bean.filePath)
            }
            else -> {
                X5OpenFileActivity.start(activity, bean.filePath)
                GCoreWrapper.getIns().cache.addRecent(bean.filePath)
            }
        }

        // Tracked after every opened file, with the tab label, a readable size and the suffix
        // name.
        PdfFileClickTracker.trackPdfFileClick(
            "TabAll",
            FileSizeFormatter.formatFileSize(bean.fileLength),
            bean.fileSuffix.name
        )
    }

    fun openFilePath(activity: Activity, filePath: String) {
        openFile(activity, DocFileUtils.toFileItem(File(filePath)))
    }
}
