package com.cydafen.pdfscan.funclist.dev

// Adds vip for the uid on the server, asking first when it already appears at least twice
class ActivityAddVipAdd2ListClosure(private val vip: ActivityAddVip) : Function1<String, Unit> {
    override fun invoke(uid: String) {
        // Uids are compared after trimming, so " 42" and "42" count as the same; two existing
        // matches bring up the confirm dialog.
        val list = vip.vipList.uids.filter { it.trim() == uid.trim() }
        if (list.size >= 2) {
            vip.showDlgConfirm(uid, list.size) {
                vip.callServerAddVip(listOf(uid)) {
                    vip.vipList.uids.add(uid)
                }
            }
        } else {
            vip.callServerAddVip(listOf(uid)) {
                vip.vipList.uids.add(uid)
            }
        }
    }
}
