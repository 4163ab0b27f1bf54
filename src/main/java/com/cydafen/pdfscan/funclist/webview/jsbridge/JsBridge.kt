package com.cydafen.pdfscan.funclist.webview.jsbridge

import android.webkit.WebView

/** Object the page reaches as window.AndroidJSInterface; it holds the web view until the page is torn down. */
class JsBridge(webView: WebView) {
    private var webView: WebView? = webView

    fun doDestroy() {
        webView = null
    }
}
