/*
 * Hosts a single WebViewFragment that shows a web page and optionally a bottom bar.
 * startWebActivity packs url, title and cache choice into a WebParams extra, onCreate unpacks it
 * into fragment arguments, and the fragment is added under a fixed tag. Back presses go to the
 * fragment's page history first, and the soft keyboard is hidden on every pause.
 */
package com.cydafen.pdfscan.funclist.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import app.log.LogUtils
import app.scan.web.view.params.config.WebFeature
import app.scan.web.view.params.config.WebParamsBuilder
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.webview.fragment.WebViewFragment
import com.cydafen.pdfscan.funclist.webview.model.WebParams

class WebJSActivity : BaseActivity() {

    private var webParam: WebParams? = null
    private var webViewFragment: WebViewFragment? = null


    companion object {
        val TAG = WebJSActivity::class.java.simpleName

        /**
         * A null needCache is treated like true, so the feature value stays 0.
         */
        fun startWebActivity(context: Context, url: String, title: String, needCache: Boolean?) {
            val block: WebParamsBuilder.() -> Unit = {
                this.url = url
                this.title = title
                // only an explicit "false" selects the no-cache web view feature set
                webFeature = if (needCache == false) 161 else 0
            }
            val builder = WebParamsBuilder()
            builder.block()
            // A null builder url becomes an empty string, so the parcel always carries a non-null
            // url.
            val p = WebParams(
                builder.url ?: "",
                builder.title,
                builder.source,
                builder.webFeature,
                builder.titleBarBackFinish,
                builder.postData
            )

            val intent = Intent(context, WebJSActivity::class.java)
            intent.putExtra("web_param", p)

            // Starting an activity from a non-Activity context, such as an application context,
            // needs a new task, or Android throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    /**
     * Shows the hidden bottom-bar container and adds the view filling it; repeated calls stack
     * more children in the same container.
     */
    fun addBottomBarView(bottomBarView: View) {
        findViewById<RelativeLayout>(R.id.rl_bottomBarParent).run {
            visibility = View.VISIBLE
            addView(bottomBarView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webjs_activity)

        // Without the extra, webParam is null and every argument below falls back to its default
        // (null url, empty strings, 0, false).
        webParam = intent.getParcelableExtra("web_param")

        var tag = "cf_web_content"
        // After recreation the fragment manager has already restored the tagged fragment, so
        // arguments are rebuilt only when none exists.
        webViewFragment = supportFragmentManager.findFragmentByTag(tag) as WebViewFragment?
        if (webViewFragment == null) {
            val url = webParam?.url
            val title = webParam?.title ?: ""
            val source = webParam?.source ?: 0
            val titleBarBackFinish = webParam?.titleBarBackFinish ?: false
            val postData = webParam?.postData ?: ""
            val webFeature = webParam?.webFeature ?: 0

            val feature = WebFeature(webFeature)

            val firstFragment = WebViewFragment()
            val args = Bundle()
            args.putString("load_url", url)
            args.putString("web_title", title)
            args.putString("load_data", "")
            args.putInt("source", source)
            args.putBoolean("title_bar_back_finish", titleBarBackFinish)
            args.putString("post_data", postData)
            args.putInt("web_view_feature", feature.webFeature)
            firstFragment.arguments = args
            webViewFragment = firstFragment
        }

        // Adding the fragment only on a fresh start avoids a second copy over the restored one; in
        // that case webViewFragment was just created or found, so the !! holds.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.webjs_fragment_container, webViewFragment!!, tag)
                .commitAllowingStateLoss()
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            LogUtils.d(TAG, "handle back")
            // Back is consumed only when the fragment is shown and reports a page to return to;
            // otherwise default handling runs and normally closes the activity.
            if (webViewFragment?.isVisible == true &&
                webViewFragment?.tryGoBack() == true
            ) {
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        try {
            LogUtils.d(TAG, "hideInputMethod ")
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, which the catch logs, so super.onPause still
            // runs.
            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            LogUtils.d(TAG, "hideInputMethod error!")
        }
        super.onPause()
    }
}
