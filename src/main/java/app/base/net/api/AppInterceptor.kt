package app.base.net.api

import app.cloud.api.CloudApiBuilder
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app on requests to the tools host: platform, client version and device id headers. */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("client-ver", CloudApiBuilder.getClientVersion() ?: "")
            .header("device-id", CloudApiBuilder.getDeviceId() ?: "")
            .build()
        return chain.proceed(request)
    }
}
