package app.vip.dialog

import app.util.AppInfo as AppUtil
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionDlgBean

open class VipPermissionHelper {

    fun getContextString(resId: Int): String {
        return AppUtil.getContext().getString(resId)
    }

    fun nonBlankOr(value: String?, local: String): String {
        return if (value.isNullOrBlank()) local else value
    }

    open fun buildDlgBean(
        result: PermissionResponse,
        beans: VipPermissionBeans?,
    ): VipPermissionDlgBean {
        return VipPermissionDlgBean()
    }

    open fun getBlankText(): String = ""

    open fun getFallbackPosId(): String? = null

    fun getRemainCount(result: PermissionResponse): Int = result.remainCount

    open fun getVideoPosId(): String = "pos_id_video_common"
}
