/*
 * Hosts the app's main screen: it builds the view binding, hands it to a TabNavigator that owns
 * the pager and tab choice, and passes activity results and back presses to the fragment on the
 * current page. On create and resume it makes sure the shared file cache gets loaded, either by
 * replaying an existing file list or by starting an async init or load task, and it releases the
 * thumbnail, preview and OCR caches on every pause. Each incoming intent, at creation and through
 * onNewIntent, may choose a tab, start a named activity and trigger a notification action. It also
 * decides when to show the VIP banner, a feature dialog, a five-star rating dialog, an invite
 * reward dialog and a login-expired sheet, using counters and timestamps kept in KeyValueStore.
 */
package com.cydafen.pdfscan.appmain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cydafen.androidftp.FsService
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.model.LoginInfo
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.ActivityMainBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.FileDataInitTask
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowGuideStar5DlgNeverShowClosure as GuideStar5NegativeAction
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowGuideStar5DlgRatedClosure as GuideStar5NeutralAction
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowGuideStar5DlgClosure as GuideStar5PositiveAction
import com.cydafen.pdfscan.appmain.ActivityMainTokenExpiredObserverDialogConfirmClosure as ConfirmLoginExpired
import com.cydafen.pdfscan.appmain.ActivityMainTokenExpiredObserverDialogCancelClosure as CancelLoginExpired
import com.cydafen.pdfscan.funclist.dravavia.DravaViaUtil
import com.cydafen.pdfscan.funclist.dravavia.invitehome.ActivityInviteFrd
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.rate.RateHelper
import com.cydafen.pdfscan.funclist.tabnav.TabName
import com.cydafen.pdfscan.funclist.tabnav.TabNavigator
import com.cydafen.pdfscan.funclist.versiondlg.HotFeatureDlg
import com.cydafen.pdfscan.funclist.vippay.ActivityPay
import com.cydafen.wxapi.WXRegister
import app.pelrevo.ExitShareDialogHelper
import app.vippay.ui.VipPayLauncher
import app.analytics.CommonClickTracker
import app.analytics.StartUpTracker
import app.res.AppPrefs
import app.imageload.ImageLoader
import g.modules.common.kv.KeyValueStore
import app.ui.bottomsheet.BottomDialogBuilder
import app.sheet.model.ActionItemType
import app.user.session.LoginCallback
import app.util.AppInfo
import app.util.ThreadUtils
import app.util.TimeUtil
import app.filecache.CacheLoadTask
import app.filecache.TaskRunner
import g.a.a.a.b.callback.requestDravaViaHome
import g.a.a.a.b.receivevip.ReceiveVipController
import app.banner.VipBannerClick
import app.core.common.event.EventTracker
import kotlin.math.abs

class ActivityMain : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView; being lateinit, any access before onCreate
     * throws.
     */
    lateinit var viewBinding: ActivityMainBinding

    /**
     * Built in onCreate; onActivityResult, onBackPressed and onNewIntent all read it, so they
     * depend on onCreate having run first.
     */
    lateinit var tabNavigator: TabNavigator

    /**
     * Set to true inside the delayed callback in onWindowFocusChanged, after which later focus
     * gains no longer schedule DravaViaUtil.try2Pop.
     */
    private var inviteChecked = false
    private val exitHandler = ExitShareDialogHelper()

    companion object {

        // Sends no tab extra, so onCreate falls back to TAB_NONE.
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, ActivityMain::class.java))
        }

        // The tab is stored as a Serializable under the same key that onCreate and onNewIntent
        // read back and cast to TabName.
        fun startWithTab(activity: Context, tabName: TabName) {
            val intent = Intent(activity, ActivityMain::class.java)
            intent.putExtra("extra_target_tab_name", tabName)
            activity.startActivity(intent)
        }

        /**
         * 检测弹窗
         */
        private fun checkInvitePopup(main: ActivityMain) {
            // The check runs only when the cloud config enables invites; it compares the
            // invited-friend count from requestDravaViaHome with the count saved by the previous
            // check.
            if (CloudCfgMgr.globalCfg.isInviteEnable) {

                // Shows ReceiveVipController's dialog only when canPop is true; confirming it
                // opens ActivityInviteFrd from the controller's activity.
                val block: (Boolean, Int) -> Unit = { canPop, cnt ->
                    if (canPop) {
                        val controller = ReceiveVipController(main, cnt)
                        controller.onConfirm = { ActivityInviteFrd.start(controller.activity) }
                        controller.dialog.show()
                    }
                }

                // Read before the request, so the comparison uses the previous check's value; the
                // default 0 means the first response with any invited friend shows the dialog.
                val lastFrdCnt = KeyValueStore.getInstance()
                    .getInt("key_last_invited_frd_cnt", 0)
                requestDravaViaHome { bean ->
                    if (bean != null) {
                        val inviteFrdCnt = bean.inviteFrdRecordList.size
                        // The new count is stored before deciding, so the same count cannot show
                        // the dialog twice: saved 2 and now 3 shows it with 3, while the next
                        // check compares 3 with 3 and shows nothing. A null bean leaves the stored
                        // count as it was.
                        KeyValueStore.getInstance()
                            .putInt("key_last_invited_frd_cnt", inviteFrdCnt)
                        block(inviteFrdCnt > lastFrdCnt, inviteFrdCnt)
                    }

                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment on the pager's current page receives the result; when getFragmentAt
        // returns null, nothing is passed on.
        val fragment = tabNavigator.homePageAdapter.getFragmentAt(
            tabNavigator.binding.homeViewpager.currentItem
        )
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // If the current page's fragment reports lazy loading enabled, the press does nothing
        // here; otherwise ExitShareDialogHelper handles it.
        val curFragment = tabNavigator.homePageAdapter.getFragmentAt(
            tabNavigator.binding.homeViewpager.currentItem
        ) as BaseFragment?
        if (!(curFragment != null && curFragment.isLazyLoadEnabled())) {
            try {
                exitHandler.handleBackPress(this)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // not set full screen flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Inflated without a parent and then bound; the binding's root becomes the content view
        // below.
        viewBinding = ActivityMainBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_main, null, false) as ConstraintLayout
        )
        // disable scrolling
        viewBinding.homeViewpager.isUserInputEnabled = false

        setContentView(viewBinding.root)
        // The listener is removed again in onDestroy; on login it starts the invite check for
        // users who are not tourists.
        User.getInstance().addObserver(loginListener)

        // A missing extra falls back to TAB_NONE, which TabNavigator receives as the starting tab.
        val targetTab: TabName = (
            intent.getSerializableExtra("extra_target_tab_name")
                ?: TabName.TAB_NONE
            ) as TabName

        // init TabNavigator
        tabNavigator = TabNavigator(
            this,
            viewBinding,
            targetTab
        )

        val fileCache = GCoreWrapper.getIns().cache
        // A non-empty list is reloaded without setting isInitialized. An empty one marks the cache
        // initialized first and then runs FileDataInitTask asynchronously, so onResume will not
        // also start a CacheLoadTask.
        if (!fileCache.isInitialized) {
            if (!fileCache.fileList.isNullOrEmpty()) {
                fileCache.fileLoader.load(fileCache.fileList, null)
            } else {
                fileCache.isInitialized = true
                TaskRunner.runAsync(FileDataInitTask(fileCache))
            }
        }

        // WXRegister is tied to this activity's lifecycle as an observer.
        lifecycle.addObserver(WXRegister(this))

        // The banner stays visible only for a user who is not VIP, with payment enabled and
        // isNewVerPassed true; every other combination hides it.
        if (!User.getInstance().isVip() && CloudCfgMgr.globalCfg.isPayEnable()) {
            if (CloudCfgMgr.isNewVerPassed) {
                //banner
                val gifUrl = "https://image.appcdn.example/images/vip_discount.gif"
                ImageLoader.loadGif(gifUrl, viewBinding.vipDiscountGif)
                viewBinding.vipDiscountGif.setOnClickListener(VipBannerClick(this))
            } else {
                viewBinding.vipDiscountGif.visibility = View.GONE
            }
        } else {
            viewBinding.vipDiscountGif.visibility = View.GONE
        }

        // start the activity named in the intent, if any
        launchTargetActivity(intent)

        // Gives the decor view a white background behind the content.
        val rootView = this.window.decorView
        rootView.background = ColorDrawable(Color.WHITE)

        // 记录启动时间与启动次数
        AppInfo.launchTime = TimeUtil.now()
        AppInfo.recordAppStart(1)
        // Reads the start counters after recordAppStart has been called for this launch.
        StartUpTracker.trackStartUpTimes(AppInfo.totalStartTimes, AppInfo.todayStartTimes)

        // Runs after launchTargetActivity, so one intent can both start a named activity and
        // trigger a notification action.
        handleNoticeAction(intent)

        // 监听token过期
        EventTracker.get("token_expired", String::class.java).observe(
            this,
            tokenExpiredObserver
        )
    }

    /**
     * Unregisters the login listener that onCreate added before the activity is torn down.
     */
    override fun onDestroy() {
        User.getInstance().removeObserver(loginListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Same extra handling as onCreate; an intent without the extra passes TAB_NONE to
        // selectTab.
        val targetTab: TabName = (
            intent.getSerializableExtra("extra_target_tab_name")
                ?: TabName.TAB_NONE
            ) as TabName

        this.tabNavigator.selectTab(targetTab)

        // start the activity named in the intent, if any
        launchTargetActivity(intent)

        handleNoticeAction(intent)
    }

    override fun onPause() {
        super.onPause()
        // Released on every pause; onResume calls fileLoader.load again with the current list.
        val cache = GCoreWrapper.getIns().cache
        cache.thumbCache.release()
        cache.previewCache.release()
        cache.ocrCache.release()

        // Only when the activity is finishing: FsService stops unless the "close_on_exit" pref is
        // false, since it defaults to true. Run time is reported in whole minutes, e.g. 150000 ms
        // gives 150000 / 1000 / 60 = 2.
        if (isFinishing) {
            if (AppPrefs.prefs().getBoolean("close_on_exit", true)) {
                FsService.stop()
            }
            // 退出app总时长埋点
            StartUpTracker.trackRunTime(((TimeUtil.now() - AppInfo.launchTime) / 1000 / 60).toInt())

            // The token observer is removed here, on finishing, instead of in onDestroy.
            EventTracker.get("token_expired", String::class.java)
                .removeObserver(tokenExpiredObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        val fileCache = GCoreWrapper.getIns().cache
        if (!fileCache.isInitialized) {
            // A CacheLoadTask starts only while the cache is still uninitialized and the loader is
            // idle, so a load already running is not repeated.
            if (!fileCache.fileLoader.isBusy()) {
                TaskRunner.runAsync(CacheLoadTask(fileCache))
            }
        }
        // Runs on every resume, whatever the init state, reloading the list that onPause's cache
        // release affected.
        fileCache.fileLoader.load(fileCache.fileList, null)

        var guideVer = false
        // 已记录的版本号小于当前版本时, 展示新功能提示框
        KeyValueStore.getInstance().getInt("key_feature_dlg_version_code", 0).let {
            // A stored 0, the default, never shows the dialog. Any stored value below 2112310079
            // shows it once and then stores 2112310079, and guideVer then skips the rating dialog
            // on this resume.
            if (it != 0 && 2112310079 > it) {
                HotFeatureDlg.showFeatureDlg(this)
                KeyValueStore.getInstance().putInt(
                    "key_feature_dlg_version_code",
                    2112310079
                )
                guideVer = true
            }
        }

        // 五星好评引导弹窗
        if (!guideVer) {
            // Whole minutes since launchTime, which onCreate sets on this launch, so the rating
            // dialog needs at least 60000 ms of uptime.
            val installedMinute = ((TimeUtil.now() - AppInfo.launchTime) / 1000 / 60).toInt()
            // 启动以后满1分钟
            if (installedMinute >= 1) {
                // Eligible only when neither the never-show flag nor the scored flag equals 1 and
                // the last show was more than 7200000 ms ago; the default 0 makes a first show
                // pass, and abs also treats a stored future time by its distance from now.
                var bCanShowStar5 = false
                // 距上次弹出不足2小时不弹
                if (KeyValueStore.getInstance().getInt("key_star5_not_show", 0) != 1 &&
                    KeyValueStore.getInstance().getInt("key_star5_score_flag", 0) != 1
                ) {
                    val lastShowTime = KeyValueStore.getInstance().getLong(
                        "key_star5_last_time",
                        0L
                    )
                    if (abs(TimeUtil.now() - lastShowTime) > 7200000L) {
                        bCanShowStar5 = true
                    }
                }
                var star5Handled = false
                if (bCanShowStar5) {
                    // RateHelper can still block the dialog; when it allows it, the show time is
                    // saved so the two-hour gap starts again.
                    if (RateHelper.shouldPromptRate()) {
                        val receiveAwardCnt = CloudCfgMgr.globalCfg.fiveStarAward
                        val builder = CommonDialog.TipBuilder(this)
                            .setTitle(getString(R.string.common_dialog_rate_title, receiveAwardCnt))
                            .setMessage(
                                getString(
                                    R.string.common_dialog_rate_content,
                                    AppInfo.installDays,
                                    receiveAwardCnt
                                )
                            )
                            .addButton(
                                R.string.common_dialog_rate_now,
                                ActionType.POSITIVE,
                                GuideStar5PositiveAction(this)
                            )
                            .addButton(
                                R.string.common_dialog_rate_not_show,
                                ActionType.NEGATIVE,
                                GuideStar5NegativeAction
                            )
                            .addButton(
                                R.string.common_dialog_rate_never_rate,
                                ActionType.NEUTRAL,
                                GuideStar5NeutralAction
                            )
                        builder.build().show()

                        KeyValueStore.getInstance().putLong(
                            "key_star5_last_time",
                            TimeUtil.now()
                        )

                        CommonClickTracker.trackCommonShow("引导评分对话框")
                    }
                    // Set whenever the timing rules pass, even if RateHelper blocked the dialog,
                    // so key_back_guide_cnt grows by 1 on each such resume.
                    star5Handled = true
                }
                if (star5Handled) {
                    KeyValueStore.increaseInt("key_back_guide_cnt", 1)
                }
            }
        }

        // Runs on every resume with the current VIP state.
        ActivityPay.guideTouristLogin(this, User.getInstance().isVip(), null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !inviteChecked) {
            // Waits 1000 ms on the main thread before trying the popup.
            ThreadUtils.runOnMainDelayed(1000L) {
                DravaViaUtil.try2Pop(this)
                inviteChecked = true
            }
        }
    }

    private val loginListener = object : LoginCallback() {
        override fun onLogin(info: LoginInfo) {
            if (!User.getInstance().isTourist()) {
                checkInvitePopup(this@ActivityMain)
            }
        }
    }

    /**
     * The extra names a class by its full name; the same intent is redirected to it, so its action
     * and extras go along, and a missing class or failed start leaves the user on this screen.
     */
    private fun launchTargetActivity(intent: Intent) {
        val targetActivity = intent.getStringExtra("target_activity")
        if (!targetActivity.isNullOrEmpty()) {
            try {
                intent.setClass(this, Class.forName(targetActivity))
                startActivity(intent)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Each "token_expired" event builds a new bottom sheet that a touch outside cannot dismiss; it
     * is observed with this activity as lifecycle owner.
     */
    private val tokenExpiredObserver = Observer<String> {
        val tokenExpiredDlg =
            BottomDialogBuilder(this)
                .setTitleRes(R.string.login_expired_title)
                .addFooter(ActionItemType.Footer)
                .setMessage(getString(R.string.login_expired_tip_warning))
                .addAction(
                    getString(R.string.account_has_relogged),
                    ActionType.POSITIVE,
                    ConfirmLoginExpired(this)
                )
                .addAction(
                    getString(R.string.account_relogin_cancel),
                    ActionType.NEGATIVE,
                    CancelLoginExpired
                )
                .build()

        tokenExpiredDlg.setCanceledOnTouchOutside(false)
        tokenExpiredDlg.show()
    }

    /**
     * 处理通知栏action参数，跳转到指定页的操作
     */
    private fun handleNoticeAction(intent: Intent) {
        // The file-scan and OCR actions open the camera in that mode, the VIP action opens payment
        // with source "noti_banner", while the doc-convert action and any other or null action do
        // nothing.
        when (intent.action) {
            "action_noti_ocr" -> {
                CameraActivity.startTakePicture(this, Mode.PictureMode.OCR)
            }
            "action_noti_file_scan" -> {
                CameraActivity.startTakePicture(this, Mode.PictureMode.FILE_SCAN)
            }
            "action_noti_doc_convert" -> {

            }
            "action_noti_vip" -> {
                VipPayLauncher.launch(this, "noti_banner")
            }
        }
    }

}
