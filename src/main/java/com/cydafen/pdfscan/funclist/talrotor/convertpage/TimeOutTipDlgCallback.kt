/*
 * Closes the conversion screen in both cases. When isTimeout is false, it also opens the record
 * screen, using the just-finished activity as context.
 */
package com.cydafen.pdfscan.funclist.talrotor.convertpage

import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity

class TimeOutTipDlgCallback(private val activity: ConvertPageActivity) : (Boolean) -> Unit {
    override fun invoke(isTimeout: Boolean) {
        if (isTimeout) {
            activity.finish()
        } else {
            activity.finish()
            RecordActivity.start(activity)
        }
    }
}
