package com.cydafen.pdfscan.funclist.webview.config

/** Bit set of web view features: 1 JavaScript, 2 default cache, 4 clear form data, 8 clear history,
 *  16 transparent background, 32 loading dialog, 64 swallow long clicks, 128 title bar. */
class FeatureFlags(var flags: Int) {
    fun isEnabled(flag: Int): Boolean = flags and flag != 0
}
