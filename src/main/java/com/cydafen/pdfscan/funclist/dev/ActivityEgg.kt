/*
 * Developer screen that shows login, channel and device details and lets the user choose a server
 * address. onCreate inflates the binding and hides the egg container unless the intent flag is
 * set. It then fills the info text and attaches listeners, each given this activity.
 * updateServerViews syncs the status text and radio buttons with the stored server settings. It is
 * public, so it can be run again to refresh the views.
 */
package com.cydafen.pdfscan.funclist.dev

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import g.modules.common.kv.KeyValueStore
import app.util.AppInfo
import app.util.DeviceUtils
import app.core.feature.dev.egg.DeviceInfoLongClickListener
import app.core.feature.dev.egg.ServerIpTextWatcher
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.databinding.ActivityEggBinding
import unnamed.EggClickListener

internal class ActivityEgg : BaseActivity() {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEggBinding
    /**
     * Read from the launching intent on first access; defaults to false when the extra is absent.
     */
    private val isDeveloper by lazy {
        intent.getBooleanExtra("extra_tag_dev", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEggBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.eggContainer.visibility = if (isDeveloper) View.VISIBLE else View.GONE

        // A null loginInfo shows an empty uid and token. AppInfo.appContext must be non-null here,
        // or the !! throws.
        binding.eggHint.text = "uid: ${User.getInstance().loginInfo?.uid ?: ""}" +
                "\ntoken: ${User.getInstance().loginInfo?.token ?: ""}" +
                "\nchannel: ${AppInfo.getChannel(AppInfo.appContext!!)}" +
                "\n\ndevice:" +
                "\ncacheKey -> ${User.getInstance().cacheName}" +
                "\nandroidId -> ${DeviceUtils.DeviceIdProvider.getDeviceId()}" +
                "\n版本号 -> V4.10.08" +
                "\n版本代码 -> 2112310079" +
                "\nBOARD -> ${Build.BOARD}" +
                "\nDEVICE -> ${Build.DEVICE}" +
                "\nBRAND -> ${Build.BRAND}" +
                "\nDISPLAY -> ${Build.DISPLAY}" +
                "\nPRODUCT -> ${Build.PRODUCT}" +
                "\nMODEL -> ${Build.MODEL}" +
                "\nSDK_INT -> ${Build.VERSION.SDK_INT}"

        binding.eggHint.setOnLongClickListener(DeviceInfoLongClickListener(this))
        // Each EggClickListener gets a code for its view: 0 for submit, 1 and 2 for the radio
        // buttons, 3 for the title.
        binding.eggSubmit.setOnClickListener(EggClickListener(0, this))
        binding.radioOne.setOnClickListener(EggClickListener(1, this))
        binding.radioTwo.setOnClickListener(EggClickListener(2, this))
        binding.eggInput.addTextChangedListener(ServerIpTextWatcher(this))
        binding.eggTitle.setOnClickListener(EggClickListener(3, this))
        updateServerViews()
    }

    // A stored custom URL overrides the release/test server choice
    fun updateServerViews() {
        val testServer = AppInfo.isTestServer()
        val customUrl = KeyValueStore.getInstance().getString("custom_url", "")
        val showUrl = if (customUrl.isNotEmpty()) customUrl else AppInfo.getServerUrl()
        binding.eggStatus.text = showUrl
        // Example: with any non-empty custom_url, neither radio is checked. With it empty and
        // isTestServer() true, only radioTwo is checked.
        if (customUrl.isNotEmpty()) {
            binding.radioOne.isChecked = false
            binding.radioTwo.isChecked = false
        } else {
            binding.radioOne.isChecked = !testServer
            binding.radioTwo.isChecked = testServer
        }
    }

}
