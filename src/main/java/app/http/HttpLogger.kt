/*
 * Forwards each OkHttp logging-interceptor line to Logcat at debug level under one fixed tag.
 */
package app.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttpUtil", message)
    }
}
