/*
 * A WebView whose every constructor first passes its context through wrapContext. On API 22 and
 * below, the view is built on a new context made from an empty Configuration instead of the
 * caller's context. On newer versions the caller's context is used unchanged.
 */
package com.cydafen.pdfscan.funclist.webview.view

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {

    constructor(context: Context) : super(wrapContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(wrapContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(wrapContext(context), attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(wrapContext(context), attrs, defStyleAttr, defStyleRes)

    /**
     * Forwards the WebView constructor that takes a private-browsing flag, again with the wrapped
     * context.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) : super(wrapContext(context), attrs, defStyleAttr, privateBrowsing)

    companion object {

        // On API 22 and below, the WebView is built from a context with a fresh Configuration
        @JvmStatic
        fun wrapContext(context: Context): Context {
            // createConfigurationContext returns a new context whose resources use the given
            // Configuration, and the caller's context itself is left unchanged.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) context.createConfigurationContext(
                Configuration()
            ) else context
        }
    }
}
