/*
 * Starts the app's services in one pass: document and scan engines, crash reporting with upgrade
 * checks, analytics, FTP status receivers, the X5 web engine, conversion records, cached and
 * remote global config, screenshot OCR, WebView process setup and auto login. preInitSdks is a
 * lighter step that only sets up ads and analytics pre-initialisation, while initSdks does the
 * full set. The cached global config is applied first, so CloudCfgMgr.globalCfg and
 * AdUtil.adEnabled hold the last saved values before the two async requests return, and a
 * two-second timeout is posted alongside them.
 */
package app.file

import android.content.IntentFilter
import android.os.Build
import android.webkit.WebView
import com.google.gson.Gson
import com.cydafen.ad.AdUtil
import com.cydafen.androidftp.NsdService
import com.cydafen.androidftp.ui.FsWidgetProvider
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgrCheckNewVerPassedClosure
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgrInitGlobalCfgClosure
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgrInitGlobalCfgNewVerPassedNoOpClosure
import com.cydafen.pdfscan.funclist.common.AppInitHelperInitOcrDelegateClosure
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.screenshotocr.ScreenshotManager
import com.cydafen.scan.core.Scanner
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.cloud.api.CloudRequests
import app.cloudcfg.GlobalCfgTimeout
import g.modules.common.kv.KeyValueStore
import app.util.AppInfo as AppUtil
import app.util.ProcessUtil
import app.util.ThreadUtils
import app.x5.X5DownloadListener
import app.x5.X5InitCallback
import java.util.HashMap

object AppInitializer {

    fun initSdks() {
        val context = AppUtil.getContext()
        com.artifex.mupdf.fitz.Context.init()
        Scanner.initScanner()

        // Upgrade checks start 3000 ms after init and run automatically, downloading on Wi-Fi.
        // Hotfix and patch download are off, so no patching happens. The upgrade dialog uses the
        // app's own layout and image.
        Beta.upgradeDialogLayoutId = R.layout.bugly_dialog_upgrade_dialog
        Beta.defaultBannerId = R.mipmap.upgrade_dialog_image
        Beta.smallIconId = R.mipmap.upgrade_dialog_image
        Beta.largeIconId = R.mipmap.upgrade_dialog_image
        Beta.initDelay = 3000
        Beta.autoCheckUpgrade = true
        Beta.enableNotification = false
        Beta.enableHotfix = false
        Beta.canAutoDownloadPatch = false
        Beta.canAutoPatch = false
        Beta.canNotifyUserRestart = true
        Beta.autoDownloadOnWifi = true
        // Marks the device as non-development and turns the strategy's upload-process flag on
        // before Bugly starts.
        Bugly.setIsDevelopmentDevice(context, false)
        val strategy = CrashReport.UserStrategy(context)
        strategy.setUploadProcess(true)
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy)

        // Analytics start with the channel from AppUtil and the phone device type; page views are
        // collected automatically and SDK logging is off.
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            AppUtil.getChannel(context),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(false)

        // The NSD service receiver and the widget provider both listen for the same three FTP
        // server broadcasts: started, stopped and failed to start.
        val ftpIntentFilter = IntentFilter()
        ftpIntentFilter.addAction("com.cydafen.androidftp.FTPSERVER_STARTED")
        ftpIntentFilter.addAction("com.cydafen.androidftp.FTPSERVER_STOPPED")
        ftpIntentFilter.addAction("com.cydafen.androidftp.FTPSERVER_FAILEDTOSTART")
        val serverActionsReceiver = NsdService.ServerActionsReceiver()
        context.registerReceiver(serverActionsReceiver, ftpIntentFilter)
        val fsWidgetProvider = FsWidgetProvider()
        context.registerReceiver(fsWidgetProvider, ftpIntentFilter)

        // X5 may download its core on any network. The settings map turns on the speedy class
        // loader and the dex loader service. The two listeners get download and init events.
        QbSdk.setDownloadWithoutWifi(true)
        val map: MutableMap<String?, Any?> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setTbsListener(X5DownloadListener())
        QbSdk.initX5Environment(context, X5InitCallback(context))

        // Conversion records and the general config are loaded before the global config steps
        // below.
        GCoreWrapper.getIns().convertMgr.queryAllConvertingRecord()
        CloudCfgMgr.loadGeneralCfg(null)

        // The global config is cached under the cloud key plus "_global". An empty stored string
        // means nothing is cached, so parsing is skipped.
        val globalCfgKey = AppUtil.getCloudCfgKey() + "_global"
        val globalCfgLocal: String =
            KeyValueStore.Companion.getDefault().getString(globalCfgKey, "")
        if (globalCfgLocal.length > 0) {
            // Ads stay off for VIP users whatever the config says. A cached JSON that fails to
            // parse is only logged, leaving globalCfg and adEnabled as they were.
            try {
                val global = Gson().fromJson(globalCfgLocal, GlobalBean::class.java)
                CloudCfgMgr.globalCfg = global
                AdUtil.adEnabled =
                    if (!User.getInstance().isVip()) CloudCfgMgr.globalCfg.isAdEnable() else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Refreshes the global config from the cloud under the same key, and the closure receives
        // that key.
        CloudRequests.getCommonStorageCfgAsync(globalCfgKey, CloudCfgMgrInitGlobalCfgClosure(globalCfgKey))

        // The timeout is posted to the main thread for 2000 ms from now. Both it and the fallback
        // are handed to the version-check request's closure, so the request and the timeout share
        // one fallback object.
        val globalCfgFb = CloudCfgMgrInitGlobalCfgNewVerPassedNoOpClosure
        val globalCfgTimeout = GlobalCfgTimeout(globalCfgFb)
        ThreadUtils.mainHandler.postDelayed(globalCfgTimeout, 2000)
        CloudRequests.getCommonStorageCfgAsync(
            AppUtil.getCloudCfgKey(),
            CloudCfgMgrCheckNewVerPassedClosure(globalCfgFb, globalCfgTimeout)
        )

        // Sets up screenshot handling and makes the OCR closure ML Kit's record listener.
        ScreenshotManager.init(context)
        val ocrComponent = AppInitHelperInitOcrDelegateClosure()
        MlkitCore.recordListener = ocrComponent

        // Only API 28+ and only processes other than the one named by the package name take this
        // path. A null process name skips the suffix, but WebView is still disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = context.packageName
            if (!ProcessUtil.isCurrentProcess(packageName)) {

                // 如果需要使用WebView，请为每个进程选择不同的数据目录后缀
                // 创建另一个进程的WebView对象前，目录后缀必须设置，否则会出错
                val processName = ProcessUtil.getProcessName(context)
                if (processName != null) {
                    WebView.setDataDirectorySuffix(processName)
                }
                // 在该进程中禁用WebView
                WebView.disableWebView()
            }
        }

        // The last step starts automatic login with no callback.
        UserBehavior.getInstance().autoLogin(null)
    }

    /**
     * Lighter pre-start: ad SDK setup, then analytics pre-init with the same key and channel that
     * initSdks later passes to the full init.
     */
    fun preInitSdks() {
        val context = AppUtil.getContext()
        AdUtil.initAds(context)
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AppUtil.getChannel(context))
    }

}
