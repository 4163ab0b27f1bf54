package com.cydafen.pdfscan.funclist.share

import app.share.model.ActionModel

object AwesomeShareShareActionsClosure2: () -> ArrayList<ActionModel> {
    override fun invoke(): ArrayList<ActionModel> {
        return arrayListOf<ActionModel>()
    }
}
