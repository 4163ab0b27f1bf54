/*
 * Writes the vipData of one QueryAddVipRecordRes into the owner's vipDataView as text.
 */
package com.cydafen.pdfscan.funclist.dev

import com.cydafen.cloudinterface.bean.cloudstore.QueryAddVipRecordRes

internal class ActivityAddVipQueryAddVipClosure1x1(private val owner: ActivityAddVip,
                              private val res: QueryAddVipRecordRes) : () -> Unit {

    override fun invoke() {
        owner.binding.vipDataView.text = res.vipData.toString()
    }
}
