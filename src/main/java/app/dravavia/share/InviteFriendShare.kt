/*
 * Holds the state of an invite-friend share sheet: the chosen share actions, the invite code, the
 * title, the poster bitmap, a data factory and a loading dialog that is created lazily. The
 * constructor is private, so instances come from the nested builder. The builder's addAction turns
 * an ActionName into an ActionModel, using the label and icon tables filled in init.
 * ShareItemClickListener then reads this list by position, along with the other fields.
 */
package app.dravavia.share

import android.content.Context
import android.graphics.Bitmap
import app.share.model.ActionModel
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.InviteFriendShareLoadDialogCreateClosure
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.InviteFriendShareShareActionsEmptyListClosure
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.InviteFriendShareShareDescMappingEmptyMapClosure
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.InviteFriendShareShareResMappingEmptyMapClosure
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.ShareDataFactory
import com.cydafen.share.model.ActionName

class InviteFriendShare private constructor(val context: Context) {
    val shareActions: ArrayList<ActionModel> by lazy(InviteFriendShareShareActionsEmptyListClosure)
    val shareDataFactory = ShareDataFactory()
    /**
     * This is empty until a caller sets it, and it is added unchanged to the invite link and the
     * invite text.
     */
    var shareCode = ""
    var shareTitle = context.resources.getString(R.string.share_title)
    /**
     * Only the moments action reads this. If it is still null, that action shows a toast instead.
     */
    var posterBitmap: Bitmap? = null
    val shareDescMapping: MutableMap<ActionName, String> by lazy(InviteFriendShareShareDescMappingEmptyMapClosure)
    val shareResMapping: MutableMap<ActionName, Int> by lazy(InviteFriendShareShareResMappingEmptyMapClosure)
    val loadDialog: CommonDialog by lazy(InviteFriendShareLoadDialogCreateClosure(this))

    /**
     * Only these four actions get a label and an icon. For any other name, addAction leaves both
     * fields null.
     */
    init {
        shareDescMapping[ActionName.SHARE_BY_WECHAT] = context.resources.getString(R.string.share_action_wechat)
        shareDescMapping[ActionName.SHARE_BY_FRIEND] = context.resources.getString(R.string.share_action_friend)
        shareDescMapping[ActionName.SHARE_BY_QQ] = context.resources.getString(R.string.share_action_qq)
        shareDescMapping[ActionName.SHARE_BY_ANDROID] = context.resources.getString(R.string.share_action_more)

        shareResMapping[ActionName.SHARE_BY_WECHAT] = R.drawable.ic_social_wechat
        shareResMapping[ActionName.SHARE_BY_FRIEND] = R.drawable.ic_social_wechatmoments
        shareResMapping[ActionName.SHARE_BY_QQ] = R.drawable.ic_social_qq
        shareResMapping[ActionName.SHARE_BY_ANDROID] = R.drawable.ic_social_more
    }

    class InviteFriendShareBuilder(context: Context) {
        @JvmField
        val share: InviteFriendShare = InviteFriendShare(context)

        fun addAction(actionName: ActionName): InviteFriendShareBuilder {
            val model = ActionModel(actionName)
            model.iconRes = share.shareResMapping[actionName]
            model.label = share.shareDescMapping[actionName]
            // The order of addAction calls sets the list order, and the click listener looks
            // actions up by index in this list. Adding the same name twice adds two entries.
            share.shareActions.add(model)
            return this
        }
    }
}
