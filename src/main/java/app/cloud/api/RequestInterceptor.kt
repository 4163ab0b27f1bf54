package app.cloud.api

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every cloud API request as one that expects a JSON answer. */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
