/*
 * A settings screen where a switch turns screenshot OCR on or off. The switch starts from
 * ScreenshotManager.isEnabled(). After that, each change of the switch, a tap on its description
 * and every resume run checkNotificationPermission. That method starts or stops ScreenshotManager
 * to match the switch, then asks the user to open the system notification settings if
 * notifications are turned off for the app. Tapping the title only flips the switch, so that path
 * also goes through the change listener.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.app.NotificationManagerCompat

import com.cydafen.pdfscan.R.string as ResourceIds
import app.ui.bottomsheet.BottomDialogBuilder

import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure2
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ScreenshotOcrGuideBinding

class ActivityScreenshotGuide : BaseActivity() {

    /**
     * Inflated the first time it is used, which is the setContentView call in onCreate.
     */
    val binding by lazy { ScreenshotOcrGuideBinding.inflate(LayoutInflater.from(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleBar.setBackButton({
            finish()
        })
        binding.titleBar.setTitle(R.string.setting_title)

        // The saved state is applied before the listener is attached, so opening the screen does
        // not itself call start or stop.
        val enable = ScreenshotManager.isEnabled()
        binding.screenshotOcrToggle.isChecked = enable

        binding.screenshotOcrToggle.setOnCheckedChangeListener { _, _ ->
            checkNotificationPermission()
        }
        binding.screenshotOcrSwitchDesc.setOnClickListener {
            checkNotificationPermission()
        }

        binding.screenshotOcrSwitchTitle.setOnClickListener {
            binding.screenshotOcrToggle.isChecked = !binding.screenshotOcrToggle.isChecked
        }
    }

    fun checkNotificationPermission() {
        // This runs on every call, including each onResume, not only when the user changes the
        // switch.
        if (binding.screenshotOcrToggle.isChecked) {
            ScreenshotManager.start(this)
        } else {
            ScreenshotManager.stop(this)
        }
        // The check comes after start or stop, so the manager follows the switch even while
        // notifications are off.
        val isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isOpened) {
            // Both dialog actions share this callback, and only a true value opens the settings.
            val callback: (Boolean) -> Unit = { confirmed ->
                if (confirmed) {
                    val context: Context = this
                    // Open the app's notification settings, falling back to the app details page
                    val intent = Intent()
                    val packageName: String = context.packageName
                    try {
                        val ai = context.applicationInfo
                        // From Android O the public provider extra keys are used; older releases
                        // get the "app_package" and "app_uid" extras instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                            intent.putExtra("android.provider.extra.CHANNEL_ID", ai.uid)
                        } else {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", ai.uid)
                        }
                        // NEW_TASK lets the settings screen open as its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.putExtra("package", packageName)
                        intent.data = Uri.fromParts("package", packageName, null)
                        context.startActivity(intent)
                    }
                }
            }
            val message = getString(R.string.screenshot_otg_notify_tips)
            val title: String? = getString(ResourceIds.common_tip)
            val builder = BottomDialogBuilder(this)
            builder.setTitle(title ?: getString(ResourceIds.common_tip))
            builder.setMessage(message)
            builder.cancelable = true
            builder.addAction(
                getString(ResourceIds.confirm),
                ActionType.POSITIVE,
                DialogHelperShowGeneralConfirmDlgClosure(callback)
            )
            builder.addAction(
                getString(ResourceIds.common_cancel),
                ActionType.NEGATIVE,
                DialogHelperShowGeneralConfirmDlgClosure2(callback)
            )
            // The dialog is built again on each call while notifications stay off, so returning
            // from settings without enabling them shows it again.
            builder.build().show()
        }
    }

    /**
     * Flipping isChecked fires the change listener, so this has the same effect as tapping the
     * title.
     */
    fun toggleSwitch() {
        binding.screenshotOcrToggle.isChecked = !binding.screenshotOcrToggle.isChecked
    }

    override fun onResume() {
        super.onResume()
        checkNotificationPermission()
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            // Starts the screen with no extras, since it reads its state from ScreenshotManager.
            Intent(activity, ActivityScreenshotGuide::class.java).run {
                activity.startActivity(this)
            }
        }
    }

}
