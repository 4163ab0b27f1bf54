/*
 * Pairs a status code with a count, and resolves the status once, at construction, to a localized
 * title read through the app context.
 */
package com.cydafen.pdfscan.funclist.talrotor.bean

import app.util.AppInfo as AppUtil
import com.cydafen.pdfscan.R

class RecordTitleBean(val status: Int, var number: Int) {
    var title: String = setTitleText(status)

    /**
     * 根据状态设置标题
     */
    private fun setTitleText(status: Int): String {

        // Statuses 1 and 2 share the in-progress title, and every value outside 1–3 gets the
        // failed title.
        return when (status) {
            1, 2 -> AppUtil.getContext().getString(
                R.string.convert_doing
            )
            3 -> AppUtil.getContext().getString(
                R.string.convert_success
            )
            else -> AppUtil.getContext().getString(R.string.convert_failed)
        }
    }
}
