/*
 * Closes the conversion screen for every level except 2. The gift count and the passed callback go
 * unused.
 */
package com.cydafen.pdfscan.funclist.talrotor.convertpage

class VipDlgCallback(private val activity: ConvertPageActivity) : (Int, Int, () -> Unit) -> Unit {
    override fun invoke(level: Int, giftGiveupCount: Int, callback: () -> Unit) {
        if (level != 2) {
            activity.finish()
        }
    }
}
