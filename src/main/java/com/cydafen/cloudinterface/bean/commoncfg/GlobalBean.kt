/*
 * Holds the app-wide remote configuration as Gson-mapped fields, and any key missing from the JSON
 * keeps the default written here. The channel checks read the current channel from AppInfo on
 * every call and look it up in the matching list. The Int switches are exposed as Boolean
 * properties that are true only when the value is exactly 1. Nested objects (RedPtBean,
 * ActivityBean and the CloudCfgFileBean list) come from their own keys.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import app.util.AppInfo
import com.google.gson.annotations.SerializedName

class GlobalBean {
    //广告
    @SerializedName("disable_ad_channels")
    var disableAdsChannels: List<String> = ArrayList()

    /**
     * An empty list enables ads for every channel; otherwise ads are off only for listed channels,
     * so list ["a"] with channel "b" gives true. The !! throws if AppInfo.appContext is null.
     */
    fun isAdEnable(): Boolean {
        val channelStr = AppInfo.getChannel(AppInfo.appContext!!)
        if (disableAdsChannels.isEmpty()) {
            return true
        }
        return channelStr !in disableAdsChannels
    }

    // 广告次数
    @SerializedName("watch_ad_cnt")
    var watchAdCnt: Int = 10

    /**
     * The setter is private, so outside code cannot assign this; Gson fills it through reflection.
     */
    @SerializedName("placard_list")
    private var placardListCfg: String? = null

    fun getPlacardList(): String? {
        return placardListCfg
    }

    @SerializedName("ttf_ver")
    var ttfVer: Int = 1

    @SerializedName("ttf_url")
    var ttfUrl: String = "https://image.cdn.example/ttf.zip"

    //支付
    @SerializedName("disable_pay_channels")
    var disablePayChannels: List<String> = ArrayList()

    /**
     * Same rule as isAdEnable, applied to disablePayChannels.
     */
    fun isPayEnable(): Boolean {
        val channelStr = AppInfo.getChannel(AppInfo.appContext!!)
        if (disablePayChannels.isEmpty()) {
            return true
        }
        return channelStr !in disablePayChannels
    }

    //支付是否需要登录之后才能支付
    @SerializedName("pay_need_login_channels")
    var payNeedLoginChannels: List<String> = ArrayList()

    /**
     * Unlike the disable lists, an empty list means false, so login is required only for channels
     * that are listed.
     */
    fun isPayNeedLogin(): Boolean{
        val channelStr = AppInfo.getChannel(AppInfo.appContext!!)
        if (payNeedLoginChannels.isEmpty()) {
            return false
        }
        return channelStr in payNeedLoginChannels

    }

    //支付宝
    @SerializedName("ali_pay_switch")
    var aliPaySwitch: Int = 0

    /**
     * Any value other than 1, such as 0 or 2, reads as disabled.
     */
    val isAliPayEnable: Boolean
        get(){
            return aliPaySwitch == 1
        }

    @SerializedName("invite_switch")
    var inviteSwitch = 0

    val isInviteEnable: Boolean
        get(){
            return inviteSwitch == 1
        }

    @SerializedName("invite_one_award")
    var inviteOneAwardStr = "30天"

    @SerializedName("invite_max_award")
    var inviteMaxAwardStr = "终身"

    @SerializedName("invite_max_cnt")
    var inviteMaxCnt = 10


    /**
     * The default has ten entries, matching the inviteMaxCnt default, but nothing here ties the
     * two together.
     */
    @SerializedName("invite_award_rule")
    var inviteAwardRuleList =
        listOf("30天", "30天", "30天", "60天", "60天", "60天", "60天", "60天", "365天", "终身")


    @SerializedName("five_star_award")
    var fiveStarAward = "30天"

    /**
     * The JSON key is use_itext_pdf, and isUseItextPdf below is true only at 1.
     */
    @SerializedName("use_itext_pdf")
    var userItextPdf = 0

    val isUseItextPdf: Boolean
        get() = userItextPdf == 1

    @SerializedName("tutorial")
    var tutorial: String? = null

    @SerializedName("hot_question")
    var hotQuestion: String? = null

    @SerializedName("share_friend_award")
    var shareFriendAward: Int = 1

    @SerializedName("login_privacy_switch")
    var loginPrivacySwitch: Int = 1

    val isLoginPrivacyCheckShow: Boolean
        get() = loginPrivacySwitch == 1

    @SerializedName("shortcut_switch")
    var shortCutSwitch: Int = 1

    val isShortcutEnable: Boolean
        get() = shortCutSwitch == 1

    @SerializedName("cloud_file_url_root")
    var cloudFileUrlRoot: String = "https://image.cdn.example/widgets/cfg_files/"

    /**
     * Each default entry has version 0, and a server list replaces the whole list.
     */
    @SerializedName("cloud_file_list")
    var cloudFileList = listOf<CloudCfgFileBean>(
        CloudCfgFileBean("audio_config.json", 0),
        CloudCfgFileBean("charge_anim_config.json", 0),
        CloudCfgFileBean("holiday_config.json", 0),
    )

    /**
     * Returns the first entry whose fileName matches exactly and never returns null. With no
     * match, for example "x.json", it returns a new CloudCfgFileBean("", 0).
     */
    fun getCloudCfgFileBean(fileName: String): CloudCfgFileBean {
        return cloudFileList.filter { it.fileName == fileName }.takeIf { it.isNotEmpty() }?.get(0) ?: CloudCfgFileBean()
    }

    /**
     * The red_pt_ver key holds a nested RedPtBean object, not a single number.
     */
    @SerializedName("red_pt_ver")
    var redPtBean: RedPtBean = RedPtBean()

    @SerializedName("vip_try_use_text")
    var vipTryUseText: String = "6.8元试用3天"

    @SerializedName("vip_try_use_pay_id")
    var vipTryUsePayId: Int = 306


    @SerializedName("activity_time")
    var activityTimeStr = "活动时间：2023-4-1 ~ 2023-7-1"

    @SerializedName("convert_max_size")
    var convertMaxSize = 200

    /**
     * This nested object has its own channel check, separate from the global channel lists.
     */
    @SerializedName("activity_cfg")
    var activityBean = ActivityBean()

    @SerializedName("contact_phone")
    var contactPhone: String = ""



    @SerializedName("rm_handwriting_switch")
    var rmHandWritingSwitch: Int = 1

    val isRmHandwritingEnable: Boolean
        get() = rmHandWritingSwitch == 1


}
