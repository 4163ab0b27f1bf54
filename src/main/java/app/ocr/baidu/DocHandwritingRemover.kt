/*
 * Sends a document image or PDF to the cloud handwriting-removal endpoint and writes the Base64
 * image in the reply out as a JPEG in the cache directory. removeHandwriting reads and encodes the
 * file, posts it with a freshly fetched token and parses the reply with Gson. It then hands the
 * saved path to the caller's callback, and saveResultImage does the decoding and writing. Failures
 * reach the callback as an empty string instead of being thrown.
 */
package app.ocr.baidu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.log.LogUtils
import app.util.AppInfo
import com.google.gson.Gson
import com.cydafen.commonlib.DirsDefine
import com.cydafen.mlkit.core.baiducloud.bean.DocRmHandWritingResult
import lib.baidu.util.FileUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URLEncoder

object DocHandwritingRemover {

    fun removeHandwriting(
        docFilePath: String,
        isPdf: Boolean = false,
        pdfFileNum: String = "1",
        callback: (picPath: String) -> Unit
    ) {
        try {
            LogUtils.debug("DocRemoveHandwriting", "开始去手写：$docFilePath")

            val filePathBytes = FileUtil.readFileByBytes(docFilePath)

            val base64 = Base64Util.encode(filePathBytes)

            var httpArg: String

            // The Base64 text is URL-encoded because it travels in a form body, where its plus,
            // slash and equals signs would otherwise be misread.
            val encodeFile = URLEncoder.encode(base64, "UTF-8")
            // PDFs go in the pdf_file field together with the caller's pdfFileNum, which defaults
            // to "1". Images go in the image field.
            if (isPdf) {
                httpArg = "pdf_file=${encodeFile}&pdf_file_num=${pdfFileNum}"
            } else {
                httpArg = "image=${encodeFile}"
            }
            val url = AppInfo.redirectUrl("https://aip.baidubce.com/rest/2.0/ocr/v1/remove_handwriting", "baidu_url")
            val result =
                FileUtil.post(
                    url,
                    BaiduTokenFetcher.fetchAccessToken(),
                    httpArg
                )
            LogUtils.debug("DocRemoveHandwriting", "" + result)
            val gson = Gson()
            // A reply Gson cannot parse becomes null, so it falls through to the empty-path
            // callback, just like a reply with an empty result.
            val docRes = try {
                gson.fromJson(result, DocRmHandWritingResult::class.java)
            } catch (e: Exception) {
                null
            }
            if (docRes != null && docRes.result.isNotEmpty()) {
                callback(saveResultImage(docRes))
                return
            }
            callback("")
        } catch (e: Exception) {
            e.printStackTrace()
            callback("")
        }
    }

    fun saveResultImage(res: DocRmHandWritingResult): String {
        val bytes = Base64.decode(res.result, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val compressFormat = Bitmap.CompressFormat.JPEG
        // The name is the current millisecond time appended directly to DirsDefine.cacheTempDir,
        // with no separator added.
        val path = "${DirsDefine.cacheTempDir}${System.currentTimeMillis()}.jpg"
        val file = File(path)

        var fos: FileOutputStream? = null
        try {
            val parentFile = file.parentFile
            parentFile.mkdirs()

            fos = FileOutputStream(path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // Quality 100 is JPEG's highest setting. The path is returned only when compress reports
        // success and the file exists, and an empty string otherwise.
        return if (bitmap.compress(
                compressFormat,
                100,
                fos
            ) && file.exists()
        ) {
            path
        } else {
            ""
        }
    }
}
