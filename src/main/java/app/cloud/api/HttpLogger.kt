/*
 * Sends every line from the OkHttp logging interceptor to the debug log under the "CloudAPI" tag.
 */
package app.cloud.api

import app.log.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtils.debug("CloudAPI", message)
    }
}
