/*
 * A Boolean callback that ignores its result, for callers needing none.
 */
package com.cydafen.pdfscan.funclist.cloudcfg

object CloudCfgMgrInitGlobalCfgNewVerPassedNoOpClosure : (Boolean) -> Unit {
    override fun invoke(passed: Boolean) {
    }
}
