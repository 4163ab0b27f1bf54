/*
 * Turns an OkHttp upload reply into one UploadListener call. Network failures, non-2xx codes,
 * empty bodies and unparsable JSON all report false with task id 0 and an empty name. Otherwise
 * the parsed bean's success flag, task id and file name are passed on.
 */
package app.base.net.api

import app.log.LogUtils
import com.cydafen.cloudinterface.bean.convert.response.UploadResponseBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Reads the conversion server's upload answer (task id, file name) and tells [listener]. */
class UploadCallback(private val listener: UploadListener) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.error("UploadCallback", "upload failed: ${e.message}")
        listener.onUploadResult(false, 0, "")
    }

    override fun onResponse(call: Call, response: Response) {
        // The body can be read only once, so it is kept for both the parsing and the error log.
        val body = response.body?.string()
        val bean = if (response.isSuccessful && !body.isNullOrEmpty()) {
            try {
                Gson().fromJson(body, UploadResponseBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
        } else {
            null
        }
        if (bean == null) {
            LogUtils.error("UploadCallback", "upload answer ${response.code}: $body")
            listener.onUploadResult(false, 0, "")
        } else {
            listener.onUploadResult(bean.isSuccess, bean.taskId, bean.taskFile)
        }
    }
}
