/*
 * Runs cloud table recognition over a batch of pictures, one request per picture, and fetches each
 * result spreadsheet through a download session. startExcelOcr stores the callback and file list
 * in shared fields and moves the work to a background thread. There, recognizeFiles posts each
 * picture with a fresh token, parses the reply and starts a download when the status allows.
 * getResults reads resultCache in tempFiles order, and copyResultFile copies a result's temporary
 * file elsewhere. Each new batch overwrites this shared state.
 */
package app.ocr.baidu

import app.log.LogUtils
import app.ocr.callback.OcrTextCallback
import app.storage.file.FileUtil as FileHelper
import app.util.AppInfo
import app.util.ThreadUtils
import app.util.TimeUtil
import com.google.gson.Gson
import com.cydafen.commonlib.DirsDefine
import com.cydafen.mlkit.core.baiducloud.ExcelOcrStartCallback
import com.cydafen.mlkit.core.baiducloud.NotifyExcelOcrStartCallback
import com.cydafen.mlkit.core.baiducloud.RecognizeOnePicCallback
import com.cydafen.mlkit.core.baiducloud.bean.ExcelTableAsyncResult
import com.cydafen.mlkit.core.bean.ExcelOcrResult
import g.a.h.download.DownloadListener
import g.a.h.download.DownloadSession
import lib.baidu.util.FileUtil
import kotlin.jvm.internal.Ref
import java.io.File
import java.net.URLEncoder

object ExcelOcrManager {
    var tempFiles: List<File>? = null
    var ocrConfig: OcrTextCallback? = null
    /**
     * Results are keyed by each picture's absolute path, and recognizeFiles clears them at the
     * start of every run.
     */
    var resultCache = HashMap<String, ExcelOcrResult>()

    /** Starts table recognition of the pictures off the main thread; progress and results go to callback. */
    fun startExcelOcr(callback: OcrTextCallback, files: List<File>) {
        ocrConfig = callback
        tempFiles = files
        ThreadUtils.runInBackground { recognizeFiles(files) }
    }

    fun recognizeFiles(
        files: List<File>
    ) {
        val finished = Ref.IntRef()
        finished.element = 0

        val count = files.size
        // 先清理旧的识别结果
        resultCache.clear()
        for (file in files) {
            val key = file.absolutePath
            // The start notice is posted to the main thread, while the network work stays on this
            // background thread.
            ThreadUtils.runOnMainThread(NotifyExcelOcrStartCallback(key))
            val finishOnePic = ExcelOcrStartCallback(finished, count)
            val ocrResult = ExcelOcrResult()
            ocrResult.oriPicPath = file.absolutePath
            try {
                LogUtils.debug("ExcelOcrCloudMgr", "" + file.absolutePath)
                val filePathBytes = FileUtil.readFileByBytes(file.absolutePath)
                val base64 = Base64Util.encode(filePathBytes)

                val httpArg: String
                val encodeFile = URLEncoder.encode(base64, "UTF-8")

                httpArg = "image=${encodeFile}&is_sync=true&request_type=excel"

                val url = AppInfo.redirectUrl("https://aip.baidubce.com/rest/2.0/solution/v1/form_ocr/request", "baidu_url")
                val result =
                    FileUtil.post(
                        url,
                        BaiduTokenFetcher.fetchAccessToken(),
                        httpArg
                    )
                ocrResult.resultJsonStr = result
                LogUtils.debug("ExcelOcrCloudMgr", "" + result)
                val gson = Gson()
                // An unparseable reply becomes null, so both apply blocks are skipped and only the
                // finish callback runs.
                val excelTableResult = try {
                    gson.fromJson(result, ExcelTableAsyncResult::class.java)
                } catch (e: Exception) {
                    null
                }
                excelTableResult?.apply {
                    this.result?.apply {
                        // retCode 为 3 时下载结果文件
                        if (retCode == 3) {
                            // recognizeSuc is set before the download starts, so it reflects the
                            // recognition status, not the download outcome. resultData serves as
                            // the download URL.
                            ocrResult.recognizeSuc = true
                            downloadResultFile(
                                resultData,
                                RecognizeOnePicCallback(
                                    ocrResult,
                                    finishOnePic
                                )
                            )
                        }
                    }
                }
                // This runs whether or not a download was started. A started download also reports
                // back later through RecognizeOnePicCallback.
                finishOnePic(ocrResult)
                LogUtils.debug("ExcelOcrCloudMgr", "" + excelTableResult)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failing picture is still passed to the finish callback, and the loop goes on
                // to the next file.
                finishOnePic(ocrResult)
            }
        }
    }

    fun downloadResultFile(url: String, callback: (isSuccess: Boolean, targetPath: String) -> Unit) {
        val localDirPath = "${DirsDefine.cacheTempDir}${File.separator}"
        // The extension is the URL text after its last dot, so a URL ending in table.xlsx gives a
        // timestamped name ending in .xlsx. A URL with no dot would use the whole URL as the
        // extension.
        val localFilePath = "$localDirPath${TimeUtil.formatter.formatNow("yyyyMMdd_HHmmss_SSS")}.${url.substringAfterLast('.')}"
        LogUtils.debug("ExcelOcrCloudMgr", "$url localPath:$localFilePath")
        val downloadListener = ResultDownloadListener(callback)
        val downloadSession = DownloadSession(url, localFilePath)
        downloadSession.context.listener = downloadListener
        downloadSession.start()
    }

    fun copyResultFile(parentFolder: String, fileName: String, excelOcrResult: ExcelOcrResult): Boolean {
        // For example, parentFolder /out/, fileName t and temp file /cache/a.xls give /out/t.xls.
        // parentFolder is joined with no separator, so it must end with one.
        val targetPath = "${parentFolder}${fileName}.${File(excelOcrResult.tempFilePath ?: "").extension}"
        val tmpFilePath = excelOcrResult.tempFilePath
        if (tmpFilePath.isNullOrEmpty()) {
            return false
        }
        val tmpFile = File(tmpFilePath)
        if (!tmpFile.exists()) {
            return false
        }
        val copyFile =
            FileHelper.copyFile(tmpFilePath, targetPath)
        return copyFile > 0
    }

    fun getResults(): ArrayList<ExcelOcrResult> {
        // Entries follow tempFiles order, and files with no cached result are skipped. A null
        // tempFiles yields an empty list.
        return ArrayList<ExcelOcrResult>().apply {
            tempFiles?.forEach {
                resultCache[it.absolutePath]?.let { result ->
                    add(result)
                }
            }
        }
    }

    /**
     * Adapts the download listener to the two-argument callback. Finish gives true and the path,
     * or an empty path if it is null. Error logs and gives false. Progress, cancel and stop never
     * call the callback.
     */
    class ResultDownloadListener(val callback: (isSuccess: Boolean, targetPath: String) -> Unit) :
        DownloadListener {
        override fun onProgress(current: Long, count: Long) {
        }

        override fun onFinish(path: String?, totalSize: Long) {
            callback(true, path ?: "")
        }

        override fun onError(code: Int, msg: String?) {
            LogUtils.debug("ExcelOcrCloudMgr", "${code} msg:$msg")
            callback(false, "")
        }

        override fun onCancel() {
        }

        override fun onStop() {
        }

    }
}
