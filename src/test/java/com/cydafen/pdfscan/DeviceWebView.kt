package com.cydafen.pdfscan

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The device's WebView engine, which Robolectric's shadow only records: a loaded http(s) or file: URL is fetched
 * on a background thread and the page's client hears what a phone's WebView tells it (page started, then an
 * error if it could not be had, then page finished). Each load is printed with its status, size and title.
 * Registered for every test and the start command in robolectric.properties.
 */
@Implements(WebView::class)
class DeviceWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation // loadUrl(url) comes here too
    override fun loadUrl(url: String, headers: Map<String, String>?) {
        // The shadow still records the load, as before.
        super.loadUrl(url, headers)
        fetch(url)
    }

    private fun fetch(url: String) {
        // The "http" prefix covers https too. Any other scheme gets no fetch and no client
        // callbacks.
        if (!url.startsWith("http") && !url.startsWith("file:")) return
        val main = Handler(Looper.getMainLooper())
        // The client is read once here, so one set after loadUrl hears nothing of this load.
        val client: WebViewClient? = webViewClient
        main.post { client?.onPageStarted(view, url, null) }
        Thread({
            val page = try {
                if (url.startsWith("file:")) File(url.removePrefix("file://").removePrefix("file:")).readText()
                else (URL(url).openConnection() as HttpURLConnection).run {
                    connectTimeout = 5000
                    readTimeout = 10000
                    // Status 400 or above counts as a failed load, like an unreachable host.
                    if (responseCode >= 400) throw java.io.IOException("HTTP $responseCode")
                    inputStream.use { it.readBytes().decodeToString() }
                }
            } catch (e: Exception) {
                println("web-view: $url -> failed: $e")
                main.post {
                    @Suppress("DEPRECATION")
                    client?.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, e.toString(), url)
                    client?.onPageFinished(view, url)
                }
                return@Thread
            }
            // This takes the first title, matched lazily, and may span lines.
            val title = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(page)?.groupValues?.get(1)
            // Without a title, the first 80 characters stand in for it.
            println("web-view: $url -> ${page.length} chars: " + (title ?: page.take(80)).trim())
            main.post { client?.onPageFinished(view, url) }
        }, "web-view").start()
    }
}
