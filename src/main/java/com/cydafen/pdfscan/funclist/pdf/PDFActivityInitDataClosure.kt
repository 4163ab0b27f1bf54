/*
 * Schedules a zoom adjustment 500 ms later on the main thread only when the screen is landscape at
 * call time, and does nothing in portrait.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.res.Configuration
import app.util.ThreadUtils

class PDFActivityInitDataClosure(private val activity: PDFActivity) : () -> Unit {

    override fun invoke() {
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ThreadUtils.runOnMainDelayed(500) {
                // The configuration is read again when the delay fires, not captured when it is
                // scheduled.
                activity.adjustZoomForConfiguration(activity.resources.configuration)
            }
        }
    }
}
