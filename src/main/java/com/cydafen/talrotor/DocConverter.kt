/*
 * Routes document format conversions either to on-device converter classes or to a cloud
 * conversion service, then follows a cloud task until its result file is downloaded. Each public
 * xxx2Yyy method moves to a background thread and, when isLocal is true, calls a local converter
 * with the same source path, target folder and ConvertReporter. Otherwise it passes a server
 * conversion type string to commonConvert. For cloud tasks, queryConvertState wraps the caller's
 * QueryCallback and starts delayed polling through queryState and QueryStateTask. When polling
 * reports success, it calls download to save the output into DirsDefine.convertDir before the
 * caller hears the outcome.
 */
package com.cydafen.talrotor

import android.annotation.SuppressLint
import app.util.AppInfo
import app.util.ThreadUtils
import app.storage.file.FileUtil
import talrotor.local.ConvertReporter
import talrotor.local.DocxConvertLocal
import talrotor.local.EpubConvertLocal
import app.core.convert.EpubToPdfConvertLocal
import app.core.convert.ExcelToPdfConvertLocal
import talrotor.local.HtmlConvertLocal
import app.core.convert.HtmlToPdfConvertLocal
import app.core.convert.PptToPdfConvertLocal
import talrotor.local.PptxConvertLocal
import talrotor.local.TxtConvertLocal
import app.core.convert.WordToPdfConvertLocal
import talrotor.local.XlsxConvertLocal
import g.a.h.download.DownloadListener
import g.a.h.download.DownloadSession
import app.log.LogUtils
import com.cydafen.cloudinterface.bean.convert.request.QueryRequestBean
import com.cydafen.commonlib.DirsDefine
import com.cydafen.talrotor.txt2pdf.Txt2Pdf
import java.io.File
import kotlin.math.max
import kotlin.math.min

object DocConverter {

    // 云端转换：type 为服务端的转换类型
    private fun commonConvert(filePath: String, saveFolder: String, type: String, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            // Builds a closure from the server type, source path, target folder and reporter, and
            // runs it at once on the background thread; commonConvert itself only schedules this
            // work.
            DocConverterCommonConvertClosure(type, filePath, saveFolder, callback).invoke()
        }
    }

    @JvmStatic
    fun epub2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                EpubToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            }
        }
    }

    @JvmStatic
    fun excel2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        // A local conversion runs on this background job. The cloud branch calls commonConvert,
        // which schedules a second background job, so this job returns right after handing the
        // work off.
        ThreadUtils.runInBackground {
            if (isLocal) {
                ExcelToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                // The string is the server's conversion type; each cloud branch in this object
                // passes its own fixed type name in this form.
                commonConvert(filePath, saveFolder, "xlsx_to_pdf", callback)
            }
        }
    }

    @JvmStatic
    fun html2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                HtmlToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Epub(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                EpubConvertLocal().convertFile(filePath, saveFolder, callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Excel(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                XlsxConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "pdf_to_xlsx", callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Html(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                HtmlConvertLocal().convertFile(filePath, saveFolder, callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Ppt(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                PptxConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "pdf_to_pptx", callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Txt(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                TxtConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "pdf_to_txt", callback)
            }
        }
    }

    @JvmStatic
    fun pdf2Word(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                DocxConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "pdf_to_docx", callback)
            }
        }
    }

    @JvmStatic
    fun ppt2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                PptToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "pptx_to_pdf", callback)
            }
        }
    }

    @JvmStatic
    fun txt2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                // Txt2Pdf is called through its convert function rather than through a new
                // converter instance like the other local branches.
                Txt2Pdf.convert(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "txt_to_pdf", callback)
            }
        }
    }

    @JvmStatic
    fun word2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                WordToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "docx_to_pdf", callback)
            }
        }
    }

    @JvmStatic
    fun cad2Pdf(filePath: String, saveFolder: String, isLocal: Boolean, callback: ConvertReporter?) {
        ThreadUtils.runInBackground {
            if (isLocal) {
                PptToPdfConvertLocal().convertFile(filePath, saveFolder, callback)
            } else {
                commonConvert(filePath, saveFolder, "cad_to_pdf", callback)
            }
        }
    }

    /**
     * taskId identifies the cloud task to poll, cloudFileName is the result's name on the server
     * used for the download, and filePath only supplies the base name of the local output file.
     */
    @JvmStatic
    fun queryConvertState(
        taskId: Int,
        cloudFileName: String,
        filePath: String,
        timeout: Int?,
        interval: Int?,
        queryCallback: QueryCallback
    ) {
        // 默认超时 10 分钟
        val timeoutMs = timeout ?: 600000
        // Progress passes straight through, but onFinish is intercepted so that a successful
        // conversion is downloaded before the caller is told.
        val callback = object : QueryCallback {
            override fun onProgress(progress: Int) {
                queryCallback.onProgress(progress)
            }

            override fun onFinish(isTimeOut: Boolean, bResult: Boolean) {
                LogUtils.debug(
                    "DocConverter",
                    "queryConvertState 查询到转换结果：isTimeOut=$isTimeOut bResult=$bResult"
                )
                // A failed or timed-out conversion is forwarded unchanged, and no download is
                // attempted.
                if (!bResult) {
                    queryCallback.onFinish(isTimeOut, bResult)
                    return
                }
                // 转换成功后下载结果文件
                download(FileUtil.getFileName(filePath), cloudFileName, DirsDefine.convertDir) { success, _ ->
                    LogUtils.debug("DocConverter", "下载结果：$success")
                    // isTimeOut is always false here and bResult becomes the download outcome. A
                    // successful conversion whose download fails therefore reaches the caller as
                    // onFinish(false, false).
                    queryCallback.onFinish(false, success)
                }
            }
        }
        queryState(taskId, timeoutMs, interval, callback)
    }

    private fun queryState(taskId: Int, timeout: Int, interval: Int?, queryCallback: QueryCallback) {
        val request = QueryRequestBean()
        request.taskId = taskId
        LogUtils.debug("DocConverter 查询转换状态", "taskId: $taskId")
        // 未指定轮询间隔时取 2~5 秒
        val delay = interval ?: max(2000, min(5000, timeout))
        ThreadUtils.runInBackgroundDelayed(delay) {
            // The first poll starts only after delay ms, and QueryStateTask receives the same
            // taskId, timeout, chosen delay and wrapped callback.
            QueryStateTask(taskId, timeout, delay, queryCallback).invoke()
        }
    }

    @SuppressLint("CheckResult")
    fun download(srcFileName: String, fileName: String, saveFolder: String, finish: (Boolean, String) -> Unit) {
        // The target folder is created first so that the download session has a directory to write
        // localPath into.
        val file = File(saveFolder)
        if (!file.exists()) {
            file.mkdirs()
        }
        val dotIndex = fileName.lastIndexOf('.')
        var srcExt = ""
        // A dotIndex of 0 or less means the name has no dot or starts with its only dot, as in
        // ".docx", and both cases give an empty extension.
        val ext = if (dotIndex <= 0) {
            ""
        } else {
            fileName.substring(dotIndex + 1)
        }
        val srcDotIndex = srcFileName.lastIndexOf('.')
        if (srcDotIndex > 0) {
            srcExt = srcFileName.substring(srcDotIndex + 1)
        }
        // 本地文件名沿用源文件名，扩展名换成云端结果的扩展名
        val localFileName = if (srcExt.isEmpty()) srcFileName else srcFileName.removeSuffix(".$srcExt") + ".$ext"
        val localPath = File(saveFolder, localFileName).absolutePath
        // The server file name is appended to the query string as is, and the result goes through
        // AppInfo.redirectUrl with the "custom_url" key before use.
        val url = AppInfo.redirectUrl("https://tools.example/" + "tools/file/download" + "?filename=" + fileName, "custom_url")
        LogUtils.debug("DocConverter", "开始下载：url:$url localPath:$localPath")
        val session = DownloadSession(url, localPath)
        session.context.listener = object : DownloadListener {
            override fun onFinish(filePath: String?, totalSize: Long) {
                // Success is reported with the path the listener supplies, or an empty string when
                // that path is null.
                finish(true, filePath ?: "")
            }

            override fun onError(errCode: Int, msg: String?) {
                LogUtils.debug("DocConverter", "下载失败：errCode:$errCode msg:$msg")
                // Any download error collapses to finish(false, ""); the error code and message
                // reach only the log.
                finish(false, "")
            }

            // Cancel, progress and stop do not call finish, so in those cases the caller's finish
            // lambda is never invoked.
            override fun onCancel() {}

            override fun onProgress(current: Long, total: Long) {}

            override fun onStop() {}
        }
        // start only begins the transfer, and finish is called later from the listener.
        session.start()
    }

    /**
     * onProgress carries a progress value, and onFinish reports whether polling timed out and
     * whether the overall result succeeded.
     */
    interface QueryCallback {
        fun onProgress(progress: Int)

        fun onFinish(isTimeOut: Boolean, bResult: Boolean)
    }
}
