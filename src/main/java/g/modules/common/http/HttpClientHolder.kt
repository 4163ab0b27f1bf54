package g.modules.common.http

import okhttp3.OkHttpClient

/** The OkHttp client the application builds at start for the common library's requests. */
object HttpClientHolder {
    var httpClient: OkHttpClient? = null
        private set

    fun setClient(client: OkHttpClient) {
        httpClient = client
    }
}
