/*
 * Routes notification intents to ActivityMain, where each recognised action picks the starting
 * tab. For users who are not VIP, a splash ad is shown first and routing waits for its finish
 * callback. onCreate and onNewIntent both go through the same path.
 */
package com.cydafen.pdfscan.appmain

import android.content.Intent
import android.os.Bundle
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.funclist.tabnav.TabName

class ActivityNavigate : BaseActivity() {

    // region 路由处理

    private fun launchMain(tab: TabName? = null, action: String? = null) {
        // The tab is put under extra_target_tab_name and the action is copied onto the new intent;
        // this activity then finishes with its transition animation turned off.
        val intent = Intent(this, ActivityMain::class.java)
        tab?.run { intent.putExtra("extra_target_tab_name", this) }
        action?.run { intent.action = action }
        startActivity(intent)
        finish()
        overridePendingTransition(0,0)
    }

    private fun handleNoticeAction(intent: Intent) {
        intent.run {
            val act = action
            // Scan and OCR actions both open TAB_SCAN. Any other action, or a null one, starts
            // nothing and leaves this activity open.
            when (act) {
                "action_noti_file_scan" -> {
                    launchMain(tab = TabName.TAB_SCAN, action = action)
                }
                "action_noti_doc_convert" -> {
                    launchMain(tab = TabName.TAB_TOOL, action = action)
                }
                "action_noti_ocr" -> {
                    launchMain(tab = TabName.TAB_SCAN, action = action)
                }
                "action_noti_vip" -> {
                    launchMain(tab = TabName.TAB_ME, action = action)
                }
            }
        }
    }

    // endregion

    // region activity 生命周期处理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateByIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateByIntent(intent)
    }

    private fun navigateByIntent(intent: Intent) {
        if (!User.getInstance().isVip()) {
            // The Boolean passed to the ad callback is ignored; routing runs once the ad screen
            // reports that it has finished.
            ActivitySplashAd.start(this) { handleNoticeAction(intent) }
            overridePendingTransition(0,0)
        } else {
            handleNoticeAction(intent)
        }
    }
    // endregion
}
