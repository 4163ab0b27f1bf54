/*
 * Uploads a local file with a command string as a multipart POST to the URL from UploadUtil,
 * packaged as a no-argument function. OkHttp's asynchronous call reports through UploadCallback to
 * ConvertUploadListener, which also gets the file path and save folder. The listener passes events
 * to an anonymous ConvertReporter that forwards each one to the optional caller-supplied reporter.
 * Nothing is returned; outcomes arrive only through callbacks.
 */
package com.cydafen.talrotor

import app.base.net.api.AppInterceptor
import app.base.net.api.UploadCallback
import app.log.LogUtils as Logger
import app.base.common.util.UploadUtil
import app.base.common.util.FileTypeUtil
import talrotor.local.ConvertReporter
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * @Description: 上传需要转换的文件
 */
class DocConverterCommonConvertClosure(
    private val cmd: String,
    private val filePath: String,
    private val saveFolder: String,
    private val callback: ConvertReporter?
) : () -> Unit {
    override fun invoke() {
        val finalFilePath = filePath
        val finalCmd = cmd
        Logger.debug(
            "DocConverter commonConvert",
            "cmd=${cmd}, filePath：${finalFilePath} uploadUrl: ${UploadUtil.getUploadUrl()}"
        )
        val url = UploadUtil.getUploadUrl()

        // Sent before the existence check, so a caller sees onStart even when the file turns out
        // to be missing below.
        callback?.onStart(finalFilePath, false)
        //上传回调
        val listener = ConvertUploadListener(
            object : ConvertReporter {
                // Each override forwards its arguments unchanged; with a null reporter every event
                // is dropped.
                override fun onError(filePath: String?) {
                    callback?.onError(filePath)
                }

                override fun onStatus(filePath: String, status: Int) {
                    callback?.onStatus(filePath,status)
                }

                override fun onResult(filePath: String, result: Boolean) {
                    callback?.onResult(filePath,result)
                }

                override fun onProgress(filePath: String, progress: Int) {
                    callback?.onProgress(filePath,progress)
                }

                override fun onWarning(reason: String?) {
                    callback?.onWarning(reason)
                }

                override fun onResultWithFlag(filePath: String, result: Boolean, flag: Boolean?) {
                    callback?.onResultWithFlag(filePath,result, flag)
                }

                override fun onFinished(filePath: String, savePath: String, result: Boolean) {
                    callback?.onFinished(filePath,savePath, result)
                }

            },
            finalFilePath,
            saveFolder
        )
        val file = File(finalFilePath)
        // A missing file ends the call with no request and no further callback.
        if (!file.exists()) {
            return
        }
        // If the MIME string cannot be parsed, toMediaTypeOrNull yields null and the part carries
        // no content type.
        val fileBody = RequestBody.create(
            FileTypeUtil.getMimeType(finalFilePath).toMediaTypeOrNull(),
            file
        )
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .addFormDataPart("cmd", finalCmd)
            .build()
        val request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        // A new client is built on each invocation; only connect and write timeouts are raised,
        // and reads keep OkHttp's default.
        val client: OkHttpClient =
            OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .addInterceptor(AppInterceptor())
                .build()
        val call = client.newCall(request)
        // This local name shadows the constructor's callback and refers to the OkHttp callback
        // wrapping the listener.
        val callback = UploadCallback(listener)
        // enqueue returns at once, so invoke finishes before the upload does.
        call.enqueue(callback)
    }

}
