package com.cydafen.pdfscan.funclist.vippay

/** Leaving the pay page: after the share guide (shared or not) the page closes. */
class ActivityPayExitPayPageClosure(private val activity: ActivityPay) : (Boolean) -> Unit {
    override fun invoke(needShareTask: Boolean) {
        activity.finish()
    }
}
