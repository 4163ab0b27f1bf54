package com.cydafen.pdfscan.funclist.share

import com.cydafen.share.model.ActionName

object AwesomeShareShareDescMappingClosure2: () -> MutableMap<ActionName, String> {
    override fun invoke(): MutableMap<ActionName, String> {
        return linkedMapOf()
    }
}
