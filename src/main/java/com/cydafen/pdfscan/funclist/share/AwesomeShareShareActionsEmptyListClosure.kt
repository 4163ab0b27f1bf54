/*
 * A no-argument function object that returns a new, empty ArrayList of ActionModel on every call.
 */
package com.cydafen.pdfscan.funclist.share

import app.share.model.ActionModel

object AwesomeShareShareActionsEmptyListClosure: () -> ArrayList<ActionModel> {
    override fun invoke(): ArrayList<ActionModel> {
        return arrayListOf<ActionModel>()
    }
}
