/*
 * Forwards one uid to vip.queryAddVip as a one-element list.
 */
package com.cydafen.pdfscan.funclist.dev

internal class ActivityAddVipQueryAddVipOneClosure(private val vip: ActivityAddVip) : (String) -> Unit {
    override fun invoke(uid: String) {
        vip.queryAddVip(listOf(uid))
    }
}
