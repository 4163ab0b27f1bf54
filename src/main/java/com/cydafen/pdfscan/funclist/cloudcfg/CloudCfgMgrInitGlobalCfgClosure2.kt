package com.cydafen.pdfscan.funclist.cloudcfg

object CloudCfgMgrInitGlobalCfgClosure2 : (Boolean) -> Unit {
    override fun invoke(passed: Boolean) {
    }
}
