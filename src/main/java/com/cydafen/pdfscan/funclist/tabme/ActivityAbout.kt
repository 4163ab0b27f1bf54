/*
 * Sets up the About screen: it binds the layout, fills in the title bar and version text, and
 * hands each clickable view a listener object that receives this activity. One inline handler
 * packs the log directory into a zip on a background thread. Back on the main thread, it closes
 * the loading dialog and shares the file. The companion object holds the account-deletion flow: a
 * confirmation bottom sheet whose positive action sends the destroy-account request, with the
 * reply routed to a callback bound to the same activity.
 */
package com.cydafen.pdfscan.funclist.tabme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.cloud.api.CloudApiBuilder as CloudAPIBuilder
import app.ui.bottomsheet.BottomDialogBuilder
import app.sheet.model.ActionItemType
import app.util.ThreadUtils
import app.util.TimeUtil
import app.log.LogUtils
import app.tabme.listener.AboutLoginClickListener
import app.tabme.listener.AboutResultCallback
import app.tabme.listener.CustomerServiceClickListener
import app.tabme.listener.DevLongClickListener
import app.tabme.listener.EggClickListener
import app.kit.io.FileUtil
import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityAboutBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.AboutClickListener

class ActivityAbout : BaseActivity() {
    lateinit var binding: ActivityAboutBinding
    var lastTapTime: Long = 0
    var tapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before setContentView and before any binding
        // access; reading it earlier throws.
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleBar.setTitle(R.string.public_about)
        binding.titleBar.setBackButton(AboutClickListener(0, this))

        // The version label is fixed text set here, not read from the installed package.
        binding.tvAppVersion.text = "V4.10.08"
        binding.privacyView.setOnClickListener(AboutClickListener(1, this))
        binding.rateView.setOnClickListener(AboutClickListener(2, this))
        binding.customerService.setOnClickListener(CustomerServiceClickListener(this))

        // The log row starts hidden, so users cannot reach this handler until the view is made
        // visible.
        binding.sendLogRoot.visibility = View.GONE
        binding.sendLogRoot.setOnClickListener {
            val logRootFile = File(LogUtils.logDir)
            // The zip is built only when the log directory exists and holds at least one entry;
            // otherwise the click does nothing and no loading dialog appears.
            if (logRootFile.exists() && logRootFile.listFiles().isNotEmpty()) {
                showLoading(R.string.loading_dialog_packaging)
                ThreadUtils.runInBackground {
                    // The name joins the cache temp dir, "log-", the current time down to seconds
                    // and ".zip", so exports made in different seconds get separate files.
                    val zipFilePath =
                        DirsDefine.cacheTempDir + File.separator + "log-" + TimeUtil.formatter.formatNow(
                            "yyyy-MM-dd-hh-mm-ss"
                        ) + ".zip"
                    val zipFile = File(zipFilePath)
                    zipFile.createNewFile()
                    FileUtil.zipFiles(FileUtil.toFileList(arrayOf(logRootFile)), zipFile)
                    // Dismissing the dialog and starting the share touch the UI, so they wait
                    // until zipping has finished and then run on the main thread.
                    ThreadUtils.runOnMainThread {
                        dismissLoading()
                        GCoreWrapper.getIns().scanner.shareFile(this, zipFilePath, 0)
                    }
                }
            }
        }

        binding.eggView.setOnClickListener(EggClickListener(this))
        binding.appLogo.setOnLongClickListener(DevLongClickListener(this))

        //login
        binding.loginView.setOnClickListener(AboutLoginClickListener(this))
    }

    companion object {
        fun showDestroyAccountDialog(about: ActivityAbout) {
            val builder = BottomDialogBuilder(about)
            builder.setTitleRes(R.string.destroy_account_title).addFooter(ActionItemType.Footer)
                .setMessage(about.resources.getString(R.string.setting_logout_tip))
            builder.addAction(
                about.resources.getString(R.string.public_cancel),
                ActionType.NEUTRAL
            ) { dialog -> dialog.dismiss() }
            builder.addAction(
                about.resources.getString(R.string.private_ok),
                ActionType.POSITIVE
            ) { dialog ->
                requestDestroyAccount(about)
                dialog.dismiss()
            }

            builder.build().show()
        }

        private fun requestDestroyAccount(about: ActivityAbout) {
            val behavior = UserBehavior.getInstance()
            val callback = AboutResultCallback(about)
            // The same empty bean is passed both to the API builder and as the destroyAccount
            // argument.
            val request = RequestBaseBean()
            // The call is set to subscribe on the cloud executor's pool, keeping network work off
            // the main thread, and is handed together with the callback to handleLoginObservable.
            behavior.handleLoginObservable(
                CloudAPIBuilder.build(request, true).destroyAccount(request)
                    .subscribeOn(Schedulers.from(CloudExecutor.getExecutor())), callback
            )
        }
    }
}
