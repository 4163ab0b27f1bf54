/*
 * Wraps the ValvaNo ad SDK: initAds sets the position-id map, provider ratio, image loader and
 * dispatch settings, and the show methods then load or reuse helpers for each ad position. Reward,
 * interstitial and full-video flows all work the same way: they read a helper from the cache map
 * for adPosId and show it at once, or else create a helper with buildProviderRatio, load it, and
 * show it in the listener's onAdLoaded. The singleton fields hold state shared by all callers: the
 * current helper of each kind, the cache maps, and the last-show timestamps used for time limits.
 * Reward and full-video flows retry by calling themselves with retry - 1 when show() returns
 * false, and report through a Boolean callback.
 */
package com.cydafen.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.log.LogUtils
import com.cydafen.pdfscan.R
import app.res2.ToastUtil
import app.imageload.ImageLoader
import app.util.AppInfo
import app.util.ThreadUtils
import com.ifmvo.valvano.core.DispatchType
import com.ifmvo.valvano.core.ValvaNo
import com.ifmvo.valvano.core.custom.native_.imageloader.AdImageLoader
import com.ifmvo.valvano.core.helper.AdHelperFullVideo
import com.ifmvo.valvano.core.helper.AdHelperInter
import com.ifmvo.valvano.core.helper.AdHelperReward
import com.ifmvo.valvano.core.helper.AdHelperSplash
import com.ifmvo.valvano.core.listener.FullVideoListener
import com.ifmvo.valvano.core.listener.InterListener
import com.ifmvo.valvano.core.listener.RewardListener
import com.ifmvo.valvano.core.utils.logi
import com.ifmvo.valvano.ks.ValvaNoKs
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.ui.dialog.DialogHelper

/**
 * 广告工具类
 * 封装 ValvaNo SDK 初始化和各类广告加载展示逻辑
 */
object AdUtil {

    /** 广告功能是否启用 */
    @JvmField
    var adEnabled = false
    /** 插屏广告是否启用 */
    @JvmField
    var interAdEnabled = false
    
    /**
     * The reward helper now loading or showing; the listener reads this field rather than a local,
     * so a later showRewardAd call replaces the helper it will show.
     */
    @JvmField
    var rewardHelper: AdHelperReward? = null
    @JvmField
    var interHelper: AdHelperInter? = null
    @JvmField
    var fullVideoHelper: AdHelperFullVideo? = null
    
    /**
     * Time in milliseconds of the last successful reward show; onAdClose measures the 20 s viewing
     * limit from it.
     */
    @JvmField
    var lastRewardShowTime = 0L
    /**
     * Time in milliseconds of the last interstitial attempt; showInterAd ignores calls within 30 s
     * of it.
     */
    @JvmField
    var lastInterShowTime = 0L

    /**
     * 初始化广告 SDK
     */
    @JvmStatic
    fun initAds(context: Context) {
        val appName = context.getString(R.string.app_name)
        // KS is initialised only when AppInfo enables it; the provider ratio below checks the same
        // condition.
        if (AppInfo.isKsEnabled()) {
            ValvaNoKs.init(context, AdProviderType.KS.type, "")
        }

        // Maps the position names passed to the show methods to numeric KS slot ids; several names
        // share one slot.
        val idMapKs = mapOf(
            //--------------------开屏---------------------
            "posid_splash_ad" to 11656000008L,
            "posid_splash_ad_no_slide" to 11656000030L,
            //--------------------信息流---------------------
            "posid_card_exit_dlg" to 11656000015L,
            "pos_id_info_file_tab" to 11656000015L,
            "pos_id_info_convert_result_page" to 11656000015L,
            "pos_id_info_card" to 11656000016L,
            //--------------------插屏---------------------
            "pos_id_inter_home" to 11656000009L,
            "pos_id_inter_result_page" to 11656000009L,
            "pos_id_inter_jump_close" to 11656000013L,
            //--------------------激励视频---------------------
            "pos_id_video_common" to 11656000006L,
            "pos_id_video_certificate_save" to 11656000006L,
            "pos_id_video_file_scan_save" to 11656000006L,
            "pos_id_video_pdf_2_word" to 11656000006L,
            "pos_id_video_img_2_pdf" to 11656000006L,
            "pos_id_video_long_img_save" to 11656000006L,
            "pos_id_video_splice_pic_save" to 11656000006L,
            "pos_id_video_multi_edit_save" to 11656000006L,
            "pos_id_video_multi_signed_save" to 11656000006L,
            "pos_id_video_pdf_other_tool" to 11656000006L,
            "pos_id_video_ocr" to 11656000006L,
            "pos_id_video_excel_ocr" to 11656000006L,
            "pos_id_video_translate" to 11656000006L,
            "pos_id_video_hd" to 11656000006L,
        )
        ValvaNoKs.setIdMapKs(idMapKs)

        //---------渠道比例---------
        val publicProviderRatio = if (AppInfo.isKsEnabled()) {
            linkedMapOf(
                Pair(AdProviderType.KS.type, 1)
            )
        }else{
            linkedMapOf(
                Pair(AdProviderType.CSJ.type, 1)
            )
        }

        // The ratio holds a single entry with weight 1, so every request goes to one provider, KS
        // or CSJ.
        ValvaNo.setPublicProviderRatio(publicProviderRatio)
        ValvaNo.setCustomImageLoader(object : AdImageLoader {
            override fun loadImage(context: Context, imageView: ImageView, imgUrl: String) {
                ImageLoader.loadImage(imgUrl, imageView)
            }
        })
        ValvaNo.setPrintLogEnable(false)
        // 失败后切换其他渠道
        ValvaNo.setFailedSwitchEnable(true)
        // Sets the SDK's maximum fetch delay to 8 * 1000 = 8000 ms.
        ValvaNo.setMaxFetchDelay(8 * 1000L)
        // Random dispatch picks among the ratio entries; with one entry, the choice is fixed.
        ValvaNo.setDispatchType(DispatchType.Random)

        "".logi("广告初始化完成")
    }

    /**
     * 构建广告渠道比例，根据不同渠道配置不同比例
     */
    @JvmStatic
    fun buildProviderRatio(): LinkedHashMap<String, Int> {
        // Returns a new map on each call, using the same KS/CSJ condition as initAds; every helper
        // built in this object receives it.
        return if (AppInfo.isKsEnabled()) {
            linkedMapOf(
                Pair(AdProviderType.KS.type, 1)
            )
        } else {
            linkedMapOf(
                Pair(AdProviderType.CSJ.type, 1)
            )
        }
    }

    /**
     * 默认广告渠道比例，与 buildProviderRatio 相同
     */
    @JvmStatic
    fun defaultProviderRatio(): LinkedHashMap<String, Int> {
        // Returns the same single-entry map as buildProviderRatio, built separately.
        return if (AppInfo.isKsEnabled()) {
            linkedMapOf(
                Pair(AdProviderType.KS.type, 1)
            )
        } else {
            linkedMapOf(
                Pair(AdProviderType.CSJ.type, 1)
            )
        }
    }

    // 按广告位缓存的广告
    @JvmField
    var rewardHelperCache : HashMap<String,AdHelperReward?> = HashMap()
    /**
     * A null value and a missing key behave the same: either makes the show method create and load
     * a new helper.
     */
    @JvmField
    var interHelperCache : HashMap<String,AdHelperInter?> = HashMap()
    @JvmField
    var fullVideoHelperCache : HashMap<String,AdHelperFullVideo?> = HashMap()


    /**
     * 展示激励广告
     * 回调参数表示是否获得激励；展示失败时按剩余次数重试。
     */
    @JvmStatic
    fun showRewardAd(activity: Activity, adPosId: String, retry: Int,  callback: (Boolean) -> Unit) {
        // The checks run in this order: disabled ads or a VIP user grant the reward, and a
        // negative retry denies it. With retry 1, a first failure calls again with 0, a second
        // with -1, which returns false.
        if (!adEnabled) {
            callback(true)  //广告不启用直接完成激励
            return
        }
        if (User.getInstance().isVip()) { //会员不展示激励广告
            callback(true)
            return
        }
        if (retry < 0) { //超过重试次数，按未获得激励处理
            callback(false)
            return
        }

        // The dialog is dismissed in onAdLoaded, onAdClose or onAdFailedAll; each retry opens a
        // new dialog.
        val loadingDlg = DialogHelper.showLoadingDialog(activity, false, R.string.ad_loading)
        val rewardListener = object : RewardListener {
            override fun onAdLoaded(providerType: String) {
                loadingDlg.dismiss()
                // When show() fails, the cache entry is cleared so the retry loads a new helper
                // instead of reusing the failed one.
                if(rewardHelper?.show() != true){
                    LogUtils.loge("", "" + adPosId)
                    rewardHelper = null
                    rewardHelperCache[adPosId] = null
                    showRewardAd(activity, adPosId, retry -1,callback)
                }else{
                    rewardHelper = null
                    //记录展示时间
                    lastRewardShowTime = System.currentTimeMillis()
                    // A successful show starts the 20 s window and tells the user about the limit.
                    val adShowTipMsg = activity.getString(R.string.ad_time_limit_tip, 20) //20s limit
                    ToastUtil.show(adShowTipMsg)
                    rewardHelperCache[adPosId] = null
                    LogUtils.loge("", "" + adPosId)
                }
            }

            override fun onAdClose(providerType: String) {
                loadingDlg.dismiss()

                //判断时间
                val currentDt = System.currentTimeMillis()
                // The user earns the reward only after watching at least 20 s. Closing 12 s after
                // show gives 12000 < 20000, so callback(false); closing after 25 s gives
                // callback(true).
                if(currentDt - lastRewardShowTime < 20 * 1000){ //20s limit
                    callback(false)

                    val adShowTipMsg = activity.getString(R.string.ad_time_limit, 15) //15s limit
                    ToastUtil.show(adShowTipMsg)
                }else{
                    //外部激励奖励
                    callback(true)
                }
            }

            // Every provider failed, so no reward is granted and no retry is made.
            override fun onAdFailedAll(errorMsg: String?) {
                //所有渠道均失败
                loadingDlg.dismiss()
                callback(false)
            }
        }

        //加载激励广告
        rewardHelper = rewardHelperCache[adPosId]
        // The cached helper gets this call's listener before showing, so close and failure events
        // reach this call's callback; with no onAdLoaded here, onAdClose dismisses the dialog.
        if(rewardHelper != null){
            LogUtils.loge("", "" + adPosId)
            rewardHelper!!.setRewardListener(rewardListener)

            //立即展示
            val showResult = rewardHelper!!.show()
            if(!showResult){
                LogUtils.loge("", "" + adPosId)
                rewardHelper = null
                rewardHelperCache[adPosId] = null
                showRewardAd(activity, adPosId, retry -1, callback)
            }else{
                //直接展示视频成功
                lastRewardShowTime = System.currentTimeMillis()
                val adShowTipMsg = activity.getString(R.string.ad_time_limit_tip, 20) //20s limit
                ToastUtil.show(adShowTipMsg)
            }
            return
        }

        LogUtils.loge("", "" + adPosId)
        // A new helper is stored in the field before load(), because onAdLoaded shows whatever
        // rewardHelper holds at that moment.
        rewardHelper = AdHelperReward(activity, adPosId, buildProviderRatio(), rewardListener)
        rewardHelper?.load()
    }


    @JvmStatic
    fun showInterAd(activity: Activity, adPosId: String) {
        // The timestamp is set before loading, so a failed load still blocks further calls. A call
        // at 0 s proceeds, one at 20 s returns (20000 < 30000), and one at 31 s proceeds.
        if (!adEnabled) return
        if (!interAdEnabled) return
        //30s时间范围展示过一次之后再次不能展示
        val currentDt = System.currentTimeMillis()
        if(currentDt - lastInterShowTime < 30 * 1000){
            return
        }
        lastInterShowTime = System.currentTimeMillis()

        LogUtils.loge("", "" + adPosId)
        // For this package name, the interstitial is replaced by a full-video ad with one retry
        // and no callback.
        if(AppInfo.getPackageName() == "com.example.app"){
            //改为展示全屏视频
            showFullVideoAd(activity, adPosId, 1, null)
            return
        }

        // Only load success is handled: the show result is ignored and no retry is made.
        val interListener = object : InterListener{
            override fun onAdLoaded(providerType: String) {
                //加载成功直接展示
                interHelper?.show()
                interHelper = null

                interHelperCache[adPosId] = null
            }
        }

        //加载插屏广告
        interHelper = interHelperCache[adPosId]
        // A cached helper is shown at once, and both the field and the cache entry are cleared
        // whether or not it shows.
        if(interHelper != null){
            interHelper!!.setInterListener(interListener)

            //立即展示
            interHelper!!.show()
            interHelper = null
            interHelperCache[adPosId] = null
            return
        }

        interHelper = AdHelperInter(activity, adPosId, buildProviderRatio(), interListener)
        interHelper?.load()
    }


    /**
     * 开屏广告
     */
    fun showSplashAd(activity: Activity, adContainer: ViewGroup, callback: ((Boolean) -> Unit)?) {
        // The splash ratio is built inline with the same condition, and the position name is
        // fixed; SplashCallback receives the nullable callback.
        val providerRatio = if (AppInfo.isKsEnabled()) {
            linkedMapOf(Pair(AdProviderType.KS.type, 1))
        } else {
            linkedMapOf(Pair(AdProviderType.CSJ.type, 1))
        }
        AdHelperSplash.show(activity, "posid_splash_ad", providerRatio, adContainer, SplashCallback(callback))
    }

    /**
     * 全屏视频广告
     */
    @JvmStatic
    fun showFullVideoAd(activity: Activity, adPosId: String, retry: Int,  callback: ((Boolean) -> Unit)?) {
        // Unlike showRewardAd, there is no VIP check and no loading dialog; the callback may be
        // null.
        if (!adEnabled) {
            callback?.invoke(true)  //广告不启用直接完成
            return
        }

        if (retry < 0) { //超过重试次数，按失败处理
            callback?.invoke(false)
            return
        }

        val fullVideoListener = object : FullVideoListener{
            override fun onAdLoaded(providerType: String) {
                // A failed show clears the state and retries with retry - 1, as in the reward
                // flow.
                if(fullVideoHelper?.show() != true){
                    fullVideoHelper = null
                    fullVideoHelperCache[adPosId] = null
                    showFullVideoAd(activity, adPosId, retry -1,callback)
                }else{
                    fullVideoHelper = null
                    fullVideoHelperCache[adPosId] = null
                }
            }

            // Closing counts as success whatever the watch time, since full-video ads have no time
            // check.
            override fun onAdClose(providerType: String) {
                callback?.invoke(true)
            }

            override fun onAdFailedAll(errorMsg: String?) {
                callback?.invoke(false)
            }
        }

        //加载全屏视频广告
        fullVideoHelper = fullVideoHelperCache[adPosId]
        // The cached path shows the ad at once; when show() fails, the entry is cleared and the
        // method retries.
        if(fullVideoHelper != null){
            fullVideoHelper!!.setFullVideoListener(fullVideoListener)

            //立即展示
            val showResult = fullVideoHelper!!.show()
            if(!showResult){
                fullVideoHelper = null
                fullVideoHelperCache[adPosId] = null
                showFullVideoAd(activity, adPosId, retry -1, callback)
            }
            return
        }
        // onAdLoaded shows the ad after load() finishes, reading it from fullVideoHelper.
        fullVideoHelper = AdHelperFullVideo(activity, adPosId, buildProviderRatio(), fullVideoListener)
        fullVideoHelper?.load()
        LogUtils.loge("", "" + adPosId)
    }

    /**
     * 结果页插屏广告
     */
    @JvmStatic
    fun showResultInterAd(activity: Activity) {
        // The flags are checked before posting, then the post runs on the main thread and skips an
        // activity that was destroyed or finishing by then; showInterAd checks the flags again.
        if (adEnabled && interAdEnabled) {
            ThreadUtils.runOnMainThread {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    showInterAd(activity, "pos_id_inter_result_page")
                }
            }
        }
    }

    /**
     * 创建信息流广告view
     */
    @JvmStatic
    fun createExpressView(activity: Activity, adPosId: String): AdExpressView {
        // Only the position is set here; the view itself handles loading.
        val adView = AdExpressView(activity)
        adView.setAdPosId(adPosId)
        return adView
    }
}
