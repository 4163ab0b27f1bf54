/*
 * Hosts a WebView in a fragment, configures it from a bit-flag set, and loads either inline HTML
 * or a URL from the fragment arguments on each resume. onCreate copies the arguments and registers
 * a file-picker launcher. onCreateView inflates the layout, takes the WebView and may replace the
 * default flags. onActivityCreated then applies settings, attaches the JS bridge and both clients,
 * and may show a loading dialog that onPageFinished dismisses. currentUrl is shared state:
 * onPageStarted and onResume write it, saved state restores it, and a crashed renderer reloads it.
 */
package com.cydafen.pdfscan.funclist.webview.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.util.AppInfo
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.util.TimeUtil
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.log.MLog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.webview.config.FeatureFlags
import com.cydafen.pdfscan.funclist.webview.config.UrlConstants
import com.cydafen.pdfscan.funclist.webview.jsbridge.JsBridge
import com.cydafen.pdfscan.funclist.webview.listener.BackClickListener

class WebViewFragment : Fragment() {
    /**
     * onDestroy sets this to null, so later calls guard with null checks or assume it still
     * exists.
     */
    var webView: WebView? = null
    /**
     * Last non-file URL that started loading; onResume compares against it to decide whether to
     * load again.
     */
    var currentUrl: String? = null
    var rootView: View? = null
    /**
     * Copied in onCreate and read with !! in onCreateView and onResume, so the fragment must be
     * created with arguments.
     */
    var arguments1: Bundle? = null

    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null

    private var jsBridge: JsBridge? = null

    private var loadingDialog: Dialog? = null

    private var pageStartTime: Long = 0

    /**
     * Holds the WebView's pending chooser callback between onShowFileChooser and the launcher
     * result, which answers it once and clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserLauncher: ActivityResultLauncher<String>? = null

    // Default flags: 1 JavaScript, 2 default cache mode, 32 loading dialog, 128 title bar
    val featureFlags = FeatureFlags(163)
    /**
     * Mirrors flag 32 as of the last applySettings call; dialog show and dismiss both read this
     * copy.
     */
    var loadingEnabled = true

    /**
     * Turns set bits into WebView and title-bar settings, then applies fixed settings regardless
     * of flags. It runs again after a renderer crash, so each step must be repeatable; apart from
     * cache mode, a cleared bit does not undo a setting applied earlier.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.CUPCAKE)
    private fun applySettings() {
        if (webView == null) {
            MLog.e("WebViewFragment", "warnning: fail apply webview feature, target webview is null.")
            return
        }

        // 1: enable JavaScript
        if (featureFlags.isEnabled(1)) {
            webView?.settings?.javaScriptEnabled = true
        }
        // 128: show the title bar
        if (featureFlags.isEnabled(128)) {
            // Looked up in the fragment's view, so this needs onCreateView to have run.
            val titleBar = view?.findViewById<TitleBar>(R.id.titleBar)
            titleBar?.visibility = View.VISIBLE
            titleBar?.apply {
                setBackButton(BackClickListener(this@WebViewFragment))
            }
            // A missing key yields the empty default, so the title is set to an empty string.
            val title = arguments1?.getString("web_title", "")
            if (title != null && titleBar != null) {
                titleBar.setTitle(title)
            }
        }

        // 32: show a loading dialog until the page has finished
        loadingEnabled = featureFlags.isEnabled(32)

        // 16: transparent background
        if (featureFlags.isEnabled(16)) {
            webView!!.apply {
                setBackgroundColor(Color.TRANSPARENT)
                // Only an existing background drawable has its alpha cleared; the colour call
                // alone covers the no-drawable case.
                if (background != null) {
                    background.alpha = 0
                }
            }
        }
        // 2: default cache mode, otherwise no cache
        if (featureFlags.isEnabled(2)) {
            webView!!.settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // 4: clear form data
        if (featureFlags.isEnabled(4)) {
            webView!!.clearFormData()
        }
        // 8: clear history
        if (featureFlags.isEnabled(8)) {
            webView!!.clearHistory()
        }

        // 64: swallow long clicks
        if (featureFlags.isEnabled(64)) {
            webView!!.setOnLongClickListener(ConsumeLongClickListener)
        }

        // A text zoom of 100 keeps page text at its own size whatever the system font scale.
        webView!!.apply {
            settings.builtInZoomControls = false
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.textZoom = 100
        }
    }

    /**
     * Returns true when the WebView had history and stepped back; false tells the caller nothing
     * was done.
     */
    fun tryGoBack(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            return true
        }
        return false
    }

    /**
     * A detached fragment counts as finished, so dialog show and dismiss are skipped when there is
     * no activity.
     */
    private fun isActivityFinished(): Boolean {
        return if (activity == null) {
            true
        } else {
            requireActivity().isDestroyed || requireActivity().isFinishing
        }
    }


    /**
     * Exposes a new JsBridge to page scripts under the name AndroidJSInterface; a second call
     * replaces the jsBridge reference.
     */
    @SuppressLint("JavascriptInterface")
    private fun initJsBridge() {
        val webView = webView ?: return
        jsBridge = JsBridge(webView).apply {
            webView.addJavascriptInterface(this, "AndroidJSInterface")
        }
    }

    private fun setupChromeClient() {
        val webView = webView ?: return

        // Built once and reused, so reattaching after a renderer crash keeps the same instance.
        if (webChromeClient == null) {
            webChromeClient = object : WebChromeClient() {
                @SuppressLint("NewApi")
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    this@WebViewFragment.filePathCallback = filePathCallback
                    val acceptType = fileChooserParams?.acceptTypes?.let {
                        if (it.isNotEmpty()) {
                            it[0]
                        } else {
                            "*/*"
                        }
                    }
                        ?: "*/*"
                    // Returning true promises the WebView that filePathCallback will be invoked,
                    // which the launcher result in onCreate does.
                    fileChooserLauncher!!.launch(acceptType)
                    return true
                }
            }
        }
        webView.webChromeClient = webChromeClient
    }

    private fun setupWebViewClient() {
        val webView = webView ?: return

        if (webViewClient == null) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // 200 stands for success in the same slot that onReceivedError fills with its
                    // error code.
                    reportLoadResult(200)
                    // onResume blocks network images before each load; they are unblocked once the
                    // page has finished.
                    this@WebViewFragment.webView?.settings?.blockNetworkImage = false
                    if (loadingEnabled && !isActivityFinished()) {
                        loadingDialog?.dismiss()
                    }
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (!url.contains("file://")) {
                        currentUrl = url
                    }
                    pageStartTime = TimeUtil.getCurrentTimeMillis()
                }

                override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
                    // The back key is consumed here so the WebView does not act on it by itself.
                    return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        true
                    } else super.shouldOverrideKeyEvent(view, event)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    MLog.e("WebViewFragment", "onReceivedSslError error=$error")
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // Errors go to the same reporter as finished pages.
                    reportLoadResult(errorCode)
                }

                // Reruns the full setup on the same WebView and reloads currentUrl; returning true
                // tells the system the app handled the loss instead of being terminated.
                override fun onRenderProcessGone(
                    view: WebView,
                    detail: RenderProcessGoneDetail,
                ): Boolean {
                    applySettings()
                    initJsBridge()
                    setupWebViewClient()
                    setupChromeClient()
                    currentUrl?.let { this@WebViewFragment.webView!!.loadUrl(it) }
                    return true
                }
            }
        }
        webView.webViewClient = webViewClient!!
    }

    private fun reportLoadResult(errorCode: Int) {
        // Only the tracked page is timed; the result is currently unused
        if (UrlConstants.TRACKED_PAGE_URL == currentUrl) {
            TimeUtil.getCurrentTimeMillis()
        }
    }

    /**
     * currentUrl is restored before setup so onResume sees the earlier page; applySettings must
     * come first because it sets loadingEnabled, which the dialog check reads.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.getString("current_url")
        }
        applySettings()
        initJsBridge()
        setupWebViewClient()
        setupChromeClient()

        if (loadingEnabled && !isActivityFinished()) {
            loadingDialog  = LoadingDialog(requireContext()).apply {
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments1 = arguments

        // A null uri (chooser cancelled) still answers the callback with null, so the page can
        // open the chooser again.
        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri == null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            } else {
                val result = arrayOf(uri)
                filePathCallback?.onReceiveValue(result)
                filePathCallback = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_web, container, false)
        // When the view is recreated, the previous WebView is destroyed before the field is
        // overwritten.
        webView?.run {
            destroy()
        }
        webView = rootView?.findViewById(R.id.webView)

        // A nonzero value replaces the defaults wholesale: 33 keeps JavaScript and the loading
        // dialog but drops the title bar, and cache mode becomes LOAD_NO_CACHE.
        val flagValue = arguments1!!.getInt("web_view_feature")
        if (flagValue != 0) {
            featureFlags.flags = flagValue
        }

        return rootView
    }

    /**
     * The dialog is dismissed while the activity can still be checked; the WebView is detached
     * from its parent before it is destroyed.
     */
    override fun onDestroy() {
        if (loadingEnabled && !isActivityFinished()) {
            loadingDialog?.dismiss()
        }

        if (webView != null) {
            webView?.removeJavascriptInterface("MiniClient")
            webView!!.setDownloadListener(null)
            (webView!!.parent as ViewGroup).removeView(webView)
            try {
                jsBridge!!.doDestroy()
                webView!!.destroy()
            } catch (e: Throwable) {
                MLog.e("WebViewFragment", "webview destroy error!!!", e)
            }
            // Cleared so onPause, tryGoBack and the clients skip the destroyed view.
            webView = null
        }

        fileChooserLauncher?.unregister()

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the root view from any parent that still holds it.
        rootView?.let {
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
    }

    override fun onPause() {
        // With no WebView the method returns before super.onPause.
        val webView = webView ?: return
        super.onPause()
        webView.onPause()
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    override fun onResume() {
        // The !! assumes onCreateView already set the WebView, which it does before the first
        // resume.
        webView!!.onResume()

        super.onResume()

        // loadData不存在+URL不存在  不加载
        val data = arguments1!!.getString("load_data")
        if (!TextUtils.isEmpty(data)) {
            if (webView != null && data != null) {
                webView!!.settings.blockNetworkImage = true
                webView!!.loadData(data, "text/html", "utf-8")
            }
            return
        }

        // The visited or restored URL wins over the argument URL; when it is already showing, a
        // resume after a pause loads nothing.
        val url = currentUrl ?: arguments1!!.getString("load_url")
        if (url == currentUrl && webView?.url != null) {
            return
        }
        if (webView != null && !TextUtils.isEmpty(url)) {
            currentUrl = url
            webView!!.settings.blockNetworkImage = true
            // A WebView showing either U or U#/ for currentUrl U counts as loaded, so it reloads
            // instead of starting a new load.
            val isPageLoaded = webView!!.url != null
                    && (currentUrl == webView!!.url ||
                    webView!!.url == "$currentUrl#/")
            if (isPageLoaded) {
                webView!!.reload()
            } else {
                val postData = arguments1?.getString("post_data")
                if (postData.isNullOrEmpty()) {
                    //get方法; the app's *.example web host is the server in setting custom_url when one is set
                    webView!!.loadUrl(if (Uri.parse(url).host.orEmpty().endsWith(".example")) AppInfo.redirectUrl(url!!, "custom_url") else url!!)
                } else {
                    //post方法
                    webView!!.postUrl(url!!, postData.toByteArray())
                }
            }
        }
    }

    /**
     * Saves the WebView's own URL, which may differ from currentUrl; the !! needs the WebView to
     * exist at save time.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_url", webView!!.url)
    }

    /**
     * Reporting every long click as handled stops the view's default long-press handling.
     */
    object ConsumeLongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            return true
        }
    }
}
