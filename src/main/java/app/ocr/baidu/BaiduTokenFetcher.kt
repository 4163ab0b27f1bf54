/*
 * Obtains an OAuth access token for the cloud OCR calls with a client-credentials GET request, and
 * returns the access_token field of the JSON reply. The other objects in this package call
 * fetchAccessToken before each upload and pass its result to FileUtil.post.
 */
package app.ocr.baidu

import app.log.LogUtils
import app.util.AppInfo
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object BaiduTokenFetcher {
    fun fetchAccessToken(): String? {
        val apiKey = ""
        val secretKey = ""
        val host = "https://aip.baidubce.com/oauth/2.0/token?" +
                "grant_type=client_credentials" +
                "&client_id=$apiKey" +
                "&client_secret=$secretKey"
        try {
            // The token URL is passed through AppInfo.redirectUrl under the baidu_url key, and the
            // string it returns is the one opened.
            val realUrl = URL(AppInfo.redirectUrl(host, "baidu_url"))
            val connection = realUrl.openConnection()
            val conn = connection as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            val map = conn.headerFields

            for (key in map.keys) {
                System.err.println(
                    key + "--->" + map[key]
                )
            }

            val `in` = BufferedReader(
                InputStreamReader(
                    conn.inputStream
                )
            )
            var line: String?
            var result = ""
            // readLine strips line terminators, so the body is joined into one string without
            // them, which JSONObject still parses.
            while (`in`.readLine().also { line = it } != null) {
                result += line
            }
            // 响应里含有 access_token，不写入日志
            LogUtils.debug("ExcelOcrCloudMgr", "token response length:" + result.length)
            val json = JSONObject(result)
            // getString throws if the field is absent, and that exception lands in the catch below
            // and yields null.
            return json.getString("access_token")
        } catch (e: Exception) {
            LogUtils.debug("ExcelOcrCloudMgr", "" + e)
            e.printStackTrace(System.err)
        }
        return null
    }
}
