/*
 * Sends one signed, form-encoded POST per task on AsyncTask's background thread and parses the
 * JSON reply into BaiduBean with Gson. Any exception gives null instead. The address goes through
 * AppInfo.redirectUrl under the key baidu_url before the connection opens.
 */
package com.cydafen.mlkit.engine.translate.task

import android.os.AsyncTask
import app.log.LogUtils
import app.util.AppInfo
import com.cydafen.mlkit.core.onlinetranslate.bean.BaiduBean
import com.cydafen.mlkit.engine.translate.TranslateTaskCallback
import com.google.gson.Gson
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest

// Asks the online translate service for `text` from `src` to `dest`; the answer goes to `callback` on the main thread
class TranslateTask(
    private val src: String,
    private val dest: String,
    private val text: String,
    private val callback: TranslateTaskCallback
) : AsyncTask<Void, Void, BaiduBean?>() {

    override fun doInBackground(vararg params: Void?): BaiduBean? {
        // The salt is the current time in milliseconds, and the sign is the MD5 of app id, text,
        // salt and key joined in that order. The salt sent in the body must be the same one that
        // was signed.
        val salt = System.currentTimeMillis().toString()
        val sign = md5(APP_ID + text + salt + SECRET_KEY)
        val body = "q=" + URLEncoder.encode(text, "UTF-8") + "&from=" + src + "&to=" + dest +
                "&appid=" + APP_ID + "&salt=" + salt + "&sign=" + sign
        return try {
            val conn = URL(AppInfo.redirectUrl(URL_TRANSLATE, "baidu_url")).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(body.toByteArray()) }
            val result = conn.inputStream.bufferedReader().use { it.readText() }
            conn.disconnect()
            Gson().fromJson(result, BaiduBean::class.java)
        } catch (e: Exception) {
            LogUtils.e("TranslateTask", "translate failed: $e")
            null
        }
    }

    override fun onPostExecute(result: BaiduBean?) {
        callback.onResult(result)
    }

    /**
     * %032x pads with zeros, so a digest that starts with zero bytes still gives all 32 hex
     * digits.
     */
    private fun md5(s: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    companion object {
        private const val URL_TRANSLATE = "https://fanyi-api.baidu.com/api/trans/vip/translate"
        private const val APP_ID = ""
        private const val SECRET_KEY = ""
    }
}
