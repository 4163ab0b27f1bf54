/*
 * buildDlgBean fills the titles and button texts of four cases from string resources. It copies
 * intro texts and the year-VIP flag from the scene's cloud bean when there is one. It then formats
 * only the case that matches the permission result. The scene id also makes up the fallback ad
 * position, the video ad position and the blank text.
 */
package app.pdf.scan.func.vip

import app.vip.dialog.VipPermissionHelper
import com.cydafen.cloudinterface.bean.commoncfg.PayPriceItemBean
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionDlgBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

/**
 * A scene's VIP dialog, its texts built as app.vip.dialog's dialogs build them (ExcelOcrVipDialog ...);
 * the intro texts come from the scene's cloud bean where VipPermissionBeans has one.
 */
open class SceneVipDialog(
    private val scene: VipPermission.VipScene,
    private val cloudBean: (VipPermissionBeans) -> VipPermissionDlgBean? = { null },
) : VipPermissionHelper() {
    override fun buildDlgBean(result: PermissionResponse, beans: VipPermissionBeans?): VipPermissionDlgBean {
        return VipPermissionDlgBean().also { dlgBean ->
            dlgBean.hasAdCountCfg.title = getContextString(R.string.has_ad_count_title)
            dlgBean.hasAdCountCfg.btnNegativeTxt = getContextString(R.string.has_ad_count_negative_text)
            dlgBean.hasAdCountCfg.btnPositiveText = getContextString(R.string.has_ad_count_positive_text)

            // The has-count case reuses the ad-count title and positive text; only its negative
            // text has its own resource.
            dlgBean.hasCountCfg.title = getContextString(R.string.has_ad_count_title)
            dlgBean.hasCountCfg.btnNegativeTxt = getContextString(R.string.has_count_negative_text)
            dlgBean.hasCountCfg.btnPositiveText = getContextString(R.string.has_ad_count_positive_text)

            dlgBean.dayCountUseUp.title = getContextString(R.string.day_count_use_up_title)
            dlgBean.dayCountUseUp.btnNegativeTxt = getContextString(R.string.day_count_use_up_negative_text)
            dlgBean.dayCountUseUp.btnPositiveText = getContextString(R.string.has_ad_count_positive_text)

            dlgBean.noUseCount.title = getContextString(R.string.no_use_count_title)
            // The no-use-count case gets an empty negative text.
            dlgBean.noUseCount.btnNegativeTxt = ""
            dlgBean.noUseCount.btnPositiveText = getContextString(R.string.has_ad_count_positive_text)

            // Runs only when beans is non-null and the selector returns a bean; the default
            // selector returns null, so those scenes leave the intro texts and flag untouched.
            beans?.let(cloudBean)?.let { sceneBean ->
                dlgBean.introduceText1 = sceneBean.introduceText1
                dlgBean.introduceText2 = sceneBean.introduceText2
                dlgBean.introduceText3 = sceneBean.introduceText3
                dlgBean.introduceText4 = sceneBean.introduceText4
                dlgBean.yearVipFlag = sceneBean.yearVipFlag
            }

            // Cases are tried in order and only the first match is formatted: ads left, then uses
            // left, then no uses with limitType 2. E.g. remainAdCount 1 with remainCount 3 formats
            // only the ad case, and with no uses and another limitType nothing is formatted.
            if (result.remainAdCount > 0) {
                //还有广告弹窗可播放的情况
                dlgBean.hasAdCountCfg.apply {
                    this.title = String.format(this.title, result.limitCount)
                    this.btnNegativeTxt = String.format(this.btnNegativeTxt, result.remainAdCount)
                }
            } else if (result.remainCount > 0) {
                dlgBean.hasCountCfg.apply {
                    this.title = String.format(this.title, result.limitCount)
                    // The price comes from a newly made PayPriceItemBean and the count from
                    // getRemainCount.
                    this.btnNegativeTxt = String.format(
                        this.btnNegativeTxt,
                        PayPriceItemBean().priceStr.toString(),
                        getRemainCount(result)
                    )
                }
            } else if (result.remainCount == 0 && result.limitType == 2) {
                // Only the negative text takes limitCount here; the title stays as loaded.
                dlgBean.dayCountUseUp.apply {
                    this.btnNegativeTxt =
                        String.format(this.btnNegativeTxt, result.limitCount)
                }
            }
        }
    }

    // E.g. scene id "x" gives "ad_x" here and "pos_id_video_x" from getVideoPosId.
    override fun getFallbackPosId(): String {
        return "ad_${scene.scene}"
    }

    override fun getBlankText(): String {
        return scene.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_${scene.scene}"
    }
}
