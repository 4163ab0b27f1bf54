/*
 * Builds the upgrade-prompt data for the OCR translate scene, preferring texts from the
 * ocrTranslate section of the remote config over string resources, field by field. Once the
 * templates are in place, one config is formatted with counts from the permission response. That
 * config is chosen by remaining ad count first, then remaining count, then the daily-limit case.
 * The id overrides are tied to the TRANSLATE scene.
 */
package app.vip.dialog

import com.cydafen.cloudinterface.bean.commoncfg.PayPriceItemBean
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionDlgBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class OcrTranslateVipDialog : VipPermissionHelper() {
    override fun buildDlgBean(result: PermissionResponse, beans: VipPermissionBeans?): VipPermissionDlgBean {
        // This is null when beans or its ocrTranslate section is absent, which sends every field
        // below to its fallback.
        val ocrTrans = beans?.ocrTranslate
        return VipPermissionDlgBean().also { dlgBean ->
            dlgBean.hasAdCountCfg.title =
                nonBlankOr(ocrTrans?.hasAdCountCfg?.title, getContextString(R.string.has_ad_count_title))
            dlgBean.hasAdCountCfg.btnNegativeTxt =
                nonBlankOr(ocrTrans?.hasAdCountCfg?.btnNegativeTxt, getContextString(R.string.has_ad_count_negative_text))
            dlgBean.hasAdCountCfg.btnPositiveText =
                nonBlankOr(ocrTrans?.hasAdCountCfg?.btnPositiveText, getContextString(R.string.vipmodule_ocr_translate_positive_text))

            // A config title here later becomes the format pattern, so a stray % or an extra
            // specifier in it changes the formatting or makes it throw.
            dlgBean.hasCountCfg.title =
                ocrTrans?.hasCountCfg?.title ?: getContextString(R.string.has_ad_count_title)
            dlgBean.hasCountCfg.btnNegativeTxt =
                ocrTrans?.hasCountCfg?.btnNegativeTxt ?: getContextString(R.string.vipmodule_ocr_translate_has_count_negative_text)
            dlgBean.hasCountCfg.btnPositiveText =
                ocrTrans?.hasCountCfg?.btnPositiveText ?: getContextString(R.string.vipmodule_ocr_translate_positive_text)

            dlgBean.dayCountUseUp.title =
                ocrTrans?.dayCountUseUp?.title ?: getContextString(R.string.vipmodule_ocr_translate_day_count_use_up_title)
            dlgBean.dayCountUseUp.btnNegativeTxt =
                ocrTrans?.dayCountUseUp?.btnNegativeTxt ?: getContextString(R.string.vipmodule_ocr_translate_day_count_use_up_negative_text)
            dlgBean.dayCountUseUp.btnPositiveText =
                ocrTrans?.dayCountUseUp?.btnPositiveText ?: getContextString(R.string.vipmodule_ocr_translate_positive_text)

            dlgBean.noUseCount.title =
                ocrTrans?.noUseCount?.title ?: getContextString(R.string.vipmodule_ocr_translate_no_use_count_title)
            // Defaults to an empty string rather than a resource, so with no config the no-count
            // dialog has no negative text.
            dlgBean.noUseCount.btnNegativeTxt =
                ocrTrans?.noUseCount?.btnNegativeTxt ?: ""
            dlgBean.noUseCount.btnPositiveText =
                ocrTrans?.noUseCount?.btnPositiveText ?: getContextString(R.string.vipmodule_ocr_translate_positive_text)

            dlgBean.introduceText1 =
                ocrTrans?.introduceText1 ?: getContextString(R.string.vipmodule_ocr_translate_introduce_1)
            dlgBean.introduceText2 =
                ocrTrans?.introduceText2 ?: getContextString(R.string.vipmodule_ocr_translate_introduce_2)
            dlgBean.introduceText3 =
                ocrTrans?.introduceText3 ?: getContextString(R.string.vipmodule_ocr_translate_introduce_3)

            // Set to 0 when the config omits the flag.
            dlgBean.yearVipFlag = ocrTrans?.yearVipFlag ?: 0
            // For example, remainAdCount 1 and limitCount 3 put 3 into the title and 1 into the
            // negative text. If neither count is positive and limitType is not 2, nothing is
            // formatted.
            if (result.remainAdCount > 0) {
                //还有广告弹窗可播放的情况
                dlgBean.hasAdCountCfg.apply {
                    this.title = String.format(this.title, result.limitCount)
                    this.btnNegativeTxt = String.format(this.btnNegativeTxt, result.remainAdCount)
                }
            } else if (result.remainCount > 0) {
                dlgBean.hasCountCfg.apply {
                    this.title = String.format(this.title, result.limitCount)
                    // The negative text takes two values in order: a price string from a newly
                    // constructed PayPriceItemBean, then getRemainCount(result). Its template
                    // therefore needs two matching specifiers.
                    this.btnNegativeTxt = String.format(
                        this.btnNegativeTxt,
                        PayPriceItemBean().priceStr.toString(),
                        getRemainCount(result)
                    )
                }
            } else if (result.remainCount == 0 && result.limitType == 2) {
                dlgBean.dayCountUseUp.apply {
                    this.btnNegativeTxt =
                        String.format(this.btnNegativeTxt, result.limitCount)
                }
            }
        }
    }

    override fun getFallbackPosId(): String {
        return "ad_${VipPermission.VipScene.TRANSLATE.scene}"
    }

    override fun getBlankText(): String {
        return VipPermission.VipScene.TRANSLATE.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_translate"
    }
}
