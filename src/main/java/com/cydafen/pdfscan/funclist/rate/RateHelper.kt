/*
 * Builds the five-star rating reward dialog, decides whether that prompt should appear, and
 * formats the one-line user summary that this dialog and the profile screen copy to the clipboard.
 * showRateRuleDialog puts the award from CloudCfgMgr.globalCfg into the title, wires the rate and
 * reward buttons, and records a show event. shouldPromptRate combines two cloud-config flags with
 * the number of whole days elapsed, and buildUserInfo reads the current user state on every call.
 */
package com.cydafen.pdfscan.funclist.rate

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import lib.common.FileUtil
import app.res2.ToastUtil
import app.util.AppInfo
import app.base.common.util.AppMarketUtils
import app.util.ClipboardUtils
import app.util.ThreadUtils
import app.agreement.ContactUtils
import app.analytics.AdDialogTracker
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.DialogRateRuleBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

class RateHelper {

    companion object {

        /**
         * The dialog cannot be cancelled by back press or outside tap. onDismiss, which may be
         * null, runs whenever the dialog is dismissed.
         */
        fun showRateRuleDialog(context: Activity, onDismiss: (() -> Unit)?) {
            val content = context.getString(R.string.rate_dialog_content, CloudCfgMgr.globalCfg.fiveStarAward)

            val contentBinding = DialogRateRuleBinding.inflate(LayoutInflater.from(context))

            val builder = CommonDialog.CustomViewBuilder(context).apply {
                setTitle(content)
                setContentView(contentBinding.root)
                cancelable = false
                canceledOnTouchOutside = false
                fullWidth = true
            }
            val rateDialog = builder.build().apply {
                show()
            }
            rateDialog.setOnDismissListener {
                onDismiss?.invoke()
            }

            // Opens the app market, copies the user summary for later reference, and records a
            // click with a fixed tracking label.
            contentBinding.goRate.setOnClickListener {
                AppMarketUtils.goToMarket(context)
                ClipboardUtils.copyText(buildUserInfo())
                ToastUtil.showToast(R.string.copy_user_info_code)
                AdDialogTracker.trackAdClick("五星好评弹窗评分")
            }

            contentBinding.receiveAward.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (!User.getInstance().isTourist()) {
                        ClipboardUtils.copyText(buildUserInfo())
                        ToastUtil.showToast(R.string.copy_user_info_code)
                        // Waits 2000 ms after copying. The activity may have finished or been
                        // destroyed during that time, so it is checked before the contact screen
                        // is opened.
                        ThreadUtils.runOnMainDelayed(2000L) {
                            if (!context.isFinishing && !context.isDestroyed) {
                                ContactUtils.openQqAgent(context, "YOUR_QQ_KEY")
                            }
                        }
                    } else {
                        // Tourists are sent to the login flow instead of being able to claim the
                        // reward.
                        FileUtil.startLogin(context, null, 1)
                    }
                }
            })

            AdDialogTracker.trackAdShow("五星好评弹窗")
        }

        fun shouldPromptRate(): Boolean {
            // Both the five-star flag and isNewVerPassed must be true. Otherwise the function
            // returns false without reading any package info.
            if (CloudCfgMgr.globalCfg.activityBean.isFiveStarEnable() && CloudCfgMgr.isNewVerPassed) {
                val curTime = System.currentTimeMillis()
                val packageManager = AppInfo.appContext!!.packageManager
                // The value read is lastUpdateTime. If the lookup fails, the fallback is the
                // current time, which yields 0 days and so returns false.
                val firstInstallTime: Long = try {
                    val packageInfo = packageManager.getPackageInfo(AppInfo.getPackageName(), 0)
                    packageInfo.lastUpdateTime
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    System.currentTimeMillis()
                }

                // Integer division by 86400000 ms truncates to whole days. For example, 129600000
                // ms (36 h) gives 1 and returns true, while 82800000 ms (23 h) gives 0 and returns
                // false.
                val days = ((curTime - firstInstallTime) / 86400000).toInt()
                return days >= 1
            } else {
                return false
            }
        }

        fun buildUserInfo(): String {
            val b = StringBuilder()
            // The string contains the uid (empty if loginInfo is null), the version name,
            // Build.BRAND and the tourist flag, each preceded by a fixed label.
            b.append("uid: ").append(User.getInstance().loginInfo?.uid ?: "")
                .append(" 版本号->").append(AppInfo.getVersionName()).append(" BRAND->").append(Build.BRAND)
                .append(" 游客->").append(User.getInstance().isTourist())
            return b.toString()
        }
    }
}
