package com.cydafen.pdfscan.funclist.webview.config

object UrlConstants {
    /** The page whose load result is timed: the usage tutorial. */
    const val TRACKED_PAGE_URL = "https://static.docapp.example/pdfscanner/use_tutorial.html"
}
