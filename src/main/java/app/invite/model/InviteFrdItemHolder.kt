/*
 * Holds one invite-friend item as a read-only property.
 */
package app.invite.model

import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem

class InviteFrdItemHolder(val model: InviteFrdItem)
