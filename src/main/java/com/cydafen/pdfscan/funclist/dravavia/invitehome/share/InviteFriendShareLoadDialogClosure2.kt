package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import app.dravavia.share.InviteFriendShare
import com.cydafen.commonlib.ui.dialog.CommonDialog

class InviteFriendShareLoadDialogClosure2(private val share :InviteFriendShare) : Function0<CommonDialog> {
	override fun invoke() = CommonDialog.LoadingBuilder(share.context).build()
}
