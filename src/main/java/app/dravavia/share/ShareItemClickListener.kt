/*
 * Handles a tap in the invite share grid by dispatching on the tapped action. WeChat builds a
 * web-page share whose URL carries the nickname and the invite code. Moments hands the poster to
 * the factory and shows the loading dialog. QQ and every other action send the invite text through
 * their share actions.
 */
package app.dravavia.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.agreement.WebUrls
import app.res2.ToastUtil
import app.ui.bottomsheet.ActionGridListener
import app.util.AppInfo
import app.share.export.AndroidShareAction
import app.share.model.ShareModel4OCR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.InviteFriendShareShare2WxMomentSendClosure
import com.cydafen.pdfscan.funclist.share.action.OCRShare2QQ
import com.cydafen.share.model.ActionName
import com.cydafen.wxapi.WXApi
import com.cydafen.wxapi.share.WXShareTo
import com.cydafen.wxapi.share.WXShareType
import wxapi.share.WxShareData
import java.io.ByteArrayOutputStream
import java.net.URLEncoder

class ShareItemClickListener(val share: InviteFriendShare) : ActionGridListener {
    override fun onItemClick(
        dialog: BottomSheetDialog,
        itemView: View,
        position: Int,
        tag: String
    ) {
        // The position must be a valid index into shareActions, so the grid has to list actions in
        // the order they were added.
        val shareModel = share.shareActions[position]
        when (shareModel.actionName) {
            ActionName.SHARE_BY_WECHAT -> {
                val api = WXApi.instance()
                val code = share.shareCode
                // One of the invite descriptions is picked at random
                val descList = arrayListOf(
                    AppInfo.appContext!!.getString(R.string.invite_share_desc_1),
                    AppInfo.appContext!!.getString(R.string.invite_share_desc_2),
                    AppInfo.appContext!!.getString(R.string.invite_share_desc_3, AppInfo.appName)
                )
                // shuffled returns a reordered copy, so its first element is one of the three
                // descriptions picked at random.
                val desc = descList.shuffled().take(1)[0]
                val globalCfg = CloudCfgMgr.globalCfg
                // This uses the default invite text, formatted with the award string from the
                // cloud config, together with the randomly picked description.
                val shareData = WxShareData(
                    AppInfo.appContext!!.getString(
                        R.string.app_invite_wx_share_desc_default,
                        globalCfg.inviteOneAwardStr
                    ),
                    desc
                )
                val drawable = ContextCompat.getDrawable(AppInfo.appContext!!, R.mipmap.ic_invite_share)
                // Render the icon into PNG bytes for the share thumbnail
                shareData.thumbData = if (drawable == null) {
                    null
                } else {
                    val bitmap: Bitmap
                    if (drawable is BitmapDrawable && drawable.bitmap != null) {
                        bitmap = drawable.bitmap
                    } else {
                        // The bitmap takes the drawable's intrinsic size, so a 96x96 drawable
                        // gives 96x96. A drawable with no intrinsic size, which reports -1, gets a
                        // 1x1 bitmap. Non-opaque drawables keep alpha with ARGB_8888.
                        bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth, drawable.intrinsicHeight,
                                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                            )
                        } else {
                            Bitmap.createBitmap(
                                1, 1,
                                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                            )
                        }
                        val canvas = Canvas(bitmap)
                        // Bounds must be set before draw. Otherwise the drawable paints into its
                        // current bounds, which may be empty, and the bitmap stays blank.
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                    }
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.toByteArray()
                }
                // The nickname is URL-encoded, so "A B" becomes name=A+B, and it is empty when
                // there is no basic info. The code is appended without encoding.
                shareData.musicUrl = WebUrls.inviteUrl + "?name=" +
                        URLEncoder.encode(User.getInstance().basicInfo?.nickname ?: "") + "&code=" + code
                api.share(WXShareType.WEB_PAGE, WXShareTo.Friend, shareData)
            }
            ActionName.SHARE_BY_FRIEND -> {
                val bitmap = share.posterBitmap
                if (bitmap != null) {
                    // The dialog is shown before the factory converts the poster, and the closure
                    // receives share, which owns that dialog.
                    share.loadDialog.show()
                    share.shareDataFactory.createWxMomentData(bitmap, InviteFriendShareShare2WxMomentSendClosure(share))
                } else {
                    ToastUtil.show("\u6d77\u62a5\u751f\u6210\u5931\u8d25")
                }
            }
            ActionName.SHARE_BY_QQ -> {
                // This sends invite text built from the share code, with an empty first field, the
                // same as the default branch.
                OCRShare2QQ().share(share.context, ShareModel4OCR("", share.shareDataFactory.buildInviteText(share.shareCode)))
            }
            else -> {
                AndroidShareAction().share(share.context, ShareModel4OCR("", share.shareDataFactory.buildInviteText(share.shareCode)))
            }
        }
        // The sheet is dismissed in every branch, including when the poster is missing.
        dialog.dismiss()
    }
}
