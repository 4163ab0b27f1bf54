package app.vip.dialog

import android.app.Activity
import app.util.AppInfo as AppUtil
import com.cydafen.ad.AdUtil
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionDlgBean
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView
import com.cydafen.pdfscan.funclist.vippermission.CommVipDialogHelper
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

/**
 * Subclasses supply the dialog bean, blank text, fallback position and video position per feature.
 */
open class VipPermissionHelper {

    fun getContextString(resId: Int): String {
        return AppUtil.getContext().getString(resId)
    }

    /**
     * Null or blank remote text falls back to the local string.
     */
    fun nonBlankOr(value: String?, local: String): String {
        return if (value.isNullOrBlank()) local else value
    }

    open fun buildDlgBean(
        result: PermissionResponse,
        beans: VipPermissionBeans?,
    ): VipPermissionDlgBean {
        // The base version returns an empty bean, so a subclass that shows the dialog should
        // override it.
        return VipPermissionDlgBean()
    }

    open fun getBlankText(): String = ""

    open fun getFallbackPosId(): String? = null

    fun getRemainCount(result: PermissionResponse): Int = result.remainCount

    open fun getVideoPosId(): String = "pos_id_video_common"

    /** The permission dialog shown for a feature; the type holds a reference to it while it is up. */
    interface IShowPermissionDialog

    /**
     * Shows the feature's VIP dialog. The callback gets the response when the user may go on (paid, paid the trial,
     * watched the reward ad while ad uses remain, or used a remaining free count) and null when refused (closed).
     */
    fun showPermissionDialog(
        activity: Activity,
        result: PermissionResponse,
        callback: (PermissionResponse?, String?) -> Unit,
    ): IShowPermissionDialog? {
        // If generalCfg is null, buildDlgBean receives null beans.
        val dlgBean = buildDlgBean(result, CloudCfgMgr.generalCfg?.vipPermissionBeans)
        // Content is picked in this order: remaining ad uses, then remaining free count, then
        // daily limit used up, otherwise no uses left.
        val content = when {
            result.remainAdCount > 0 -> dlgBean.hasAdCountCfg
            result.remainCount > 0 -> dlgBean.hasCountCfg
            result.limitType == VipPermission.LimitType.DAY_LIMIT.limit -> dlgBean.dayCountUseUp
            else -> dlgBean.noUseCount
        }
        val info = VipDlgContentView.DialogData(
            content.title, content.btnPositiveText, content.btnNegativeTxt, getBlankText(),
            dlgBean.introduceText1, dlgBean.introduceText2, dlgBean.introduceText3, dlgBean.introduceText4,
            false, content.btnNegativeTxt.isNotEmpty()
        )
        CommVipDialogHelper.showVipDialog(activity, info, getBlankText()) { type, _, closeCb ->
            closeCb()
            when {
                // Types 1 and 3 always pass the response through. Type 2 passes only through a
                // rewarded ad or a remaining free count. Anything else gets null.
                type == 1 || type == 3 -> callback(result, null)
                // The ad call asks for 1 reward. If it ends without a reward, the callback gets
                // null.
                type == 2 && result.remainAdCount > 0 -> AdUtil.showRewardAd(activity, getVideoPosId(), 1) { rewarded ->
                    callback(if (rewarded) result else null, null)
                }
                type == 2 && result.remainCount > 0 -> callback(result, null)
                else -> callback(null, null)
            }
        }
        // showVipDialog hands back no dialog to hold
        return null
    }
}
