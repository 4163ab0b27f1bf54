/*
 * post sends params as a UTF-8 form body and returns the response as text. For non-2xx codes it
 * reads the error stream, so a failure yields the server's error text, or "" if there is none. The
 * connection is closed in finally either way.
 */
package lib.baidu.util

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** File reading and the form-encoded POST the recognition service takes (its access token goes in the query). */
object FileUtil {
    /**
     * Reads the whole file into memory at once.
     */
    fun readFileByBytes(filePath: String): ByteArray = File(filePath).readBytes()

    fun post(requestUrl: String, accessToken: String?, params: String): String {
        val url = URL("$requestUrl?access_token=$accessToken")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.doOutput = true
            connection.outputStream.use { it.write(params.toByteArray(Charsets.UTF_8)) }
            val stream = if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream
            return stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
        } finally {
            connection.disconnect()
        }
    }
}
