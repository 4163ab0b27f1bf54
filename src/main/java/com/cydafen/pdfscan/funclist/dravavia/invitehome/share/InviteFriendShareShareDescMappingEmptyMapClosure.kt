/*
 * Returns a new, empty, insertion-ordered map from action name to description text on each call.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import com.cydafen.share.model.ActionName

object InviteFriendShareShareDescMappingEmptyMapClosure : Function0<MutableMap<ActionName, String>> {
	override fun invoke(): MutableMap<ActionName, String> {
		return linkedMapOf<ActionName, String>()
	}
}
