/*
 * Binds each InviteFrdItem of friendList into an inflated row binding, wrapping the item in an
 * InviteFrdItemHolder; the row count is the list's size.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invite.model.InviteFrdItemHolder
import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem
import com.cydafen.pdfscan.databinding.InviteFriendListItemBinding

/** The invited friends (avatar and nickname) on the invite page. */
class InviteFriendAdapter(var friendList: List<InviteFrdItem>) :
    RecyclerView.Adapter<InviteFriendAdapter.FriendHolder>() {

    class FriendHolder(val binding: InviteFriendListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FriendHolder(InviteFriendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FriendHolder, position: Int) {
        holder.binding.setFriend(InviteFrdItemHolder(friendList[position]))
        /**
         * Running pending bindings now fills a recycled row at once instead of on the next frame,
         * so it does not briefly show the previous item's data.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = friendList.size
}
