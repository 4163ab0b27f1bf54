package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import app.share.model.ActionModel

object InviteFriendShareShareActionsClosure2 : Function0<ArrayList<ActionModel>> {
	override fun invoke(): ArrayList<ActionModel> {
		return arrayListOf()
	}
}
