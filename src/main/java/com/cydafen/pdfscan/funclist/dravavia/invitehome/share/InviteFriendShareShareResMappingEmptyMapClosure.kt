/*
 * Returns a new, empty, insertion-ordered map from action name to int resource on each call.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import com.cydafen.share.model.ActionName

object InviteFriendShareShareResMappingEmptyMapClosure : Function0<MutableMap<ActionName, Int>> {
	override fun invoke(): MutableMap<ActionName, Int> {
		return linkedMapOf<ActionName, Int>()
	}
}
