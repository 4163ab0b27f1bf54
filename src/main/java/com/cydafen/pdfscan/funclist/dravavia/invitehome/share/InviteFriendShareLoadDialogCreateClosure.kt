/*
 * Supplies a loading dialog built on the share's context, creating a new dialog on every invoke
 * instead of reusing one.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import app.dravavia.share.InviteFriendShare
import com.cydafen.commonlib.ui.dialog.CommonDialog

class InviteFriendShareLoadDialogCreateClosure(private val share :InviteFriendShare) : Function0<CommonDialog> {
	override fun invoke() = CommonDialog.LoadingBuilder(share.context).build()
}
