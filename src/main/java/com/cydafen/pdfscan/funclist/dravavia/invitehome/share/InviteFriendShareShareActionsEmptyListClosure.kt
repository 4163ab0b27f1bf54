/*
 * Returns a new, empty, mutable action list each time it is invoked.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import app.share.model.ActionModel

object InviteFriendShareShareActionsEmptyListClosure : Function0<ArrayList<ActionModel>> {
	override fun invoke(): ArrayList<ActionModel> {
		return arrayListOf()
	}
}
