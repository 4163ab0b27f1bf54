package com.cydafen.pdfscan.funclist.dev

// Puts the uid into the pending list, asking first when it already appears at least twice
class ActivityAddVipAddVipItem2ListClosure(private val vip: ActivityAddVip) : Function1<String, Unit> {
    override fun invoke(uid: String) {
        // Trimmed match count decides; two or more earlier entries require confirmation before the
        // uid is queued.
        val list = vip.vipList.uids.filter { it.trim() == uid.trim() }
        if (list.size >= 2) {
            vip.showDlgConfirm(uid, list.size) {
                vip.addVipItem(uid)
            }
        } else {
            vip.addVipItem(uid)
        }
    }
}
