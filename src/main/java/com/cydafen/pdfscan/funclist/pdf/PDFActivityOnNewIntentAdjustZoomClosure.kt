/*
 * Schedules a zoom adjustment on the main thread 500 ms later, but only when the screen is
 * landscape at the moment invoke runs.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Intent
import android.content.res.Configuration
import app.util.ThreadUtils

class PDFActivityOnNewIntentAdjustZoomClosure(private val activity: PDFActivity, private val intent: Intent) : () -> Unit {

    override fun invoke() {
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ThreadUtils.runOnMainDelayed(500) {
                // This reads the configuration current when the callback fires, so a rotation
                // during the delay is reflected.
                activity.adjustZoomForConfiguration(activity.resources.configuration)
            }
        }
    }
}
