package com.cydafen.pdfscan.funclist.webview.listener

import android.view.View
import com.cydafen.pdfscan.funclist.webview.fragment.WebViewFragment

/** Title bar back: steps back in the page history, or closes the page when there is none (or the page asks for it). */
class BackClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val finishAtOnce = fragment.arguments1?.getBoolean("title_bar_back_finish", false) ?: false
        if (finishAtOnce || !fragment.tryGoBack()) {
            fragment.activity?.finish()
        }
    }
}
