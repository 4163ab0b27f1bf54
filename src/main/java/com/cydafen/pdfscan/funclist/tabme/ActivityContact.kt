/*
 * Builds the contact rows from the view binding and hands each click to a small listener object
 * that gets this activity and an action code. The phone row depends on CloudCfgMgr's global config
 * as it is when onCreate runs. sendFeedbackEmail is static and reads the activity's binding, so it
 * can only work after onCreate has set binding.
 */
package com.cydafen.pdfscan.funclist.tabme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.res2.ToastUtil
import app.tabme.listener.PhoneCallClickListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityContactBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.rate.RateHelper
import unnamed.ActivityContactClickListener
import unnamed.ContactActivityClickListener

/** Contact the service: QQ chat, the support page, a phone call when the cloud config names a number, feedback by email. */
class ActivityContact : BaseActivity() {
    lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleBar.setTitle(R.string.contact_title)
        binding.titleBar.setBackButton(ActivityContactClickListener(0, this))

        binding.qqItem.setOnClickListener(ContactActivityClickListener(0, this))
        binding.wechatItem.setOnClickListener(ContactActivityClickListener(2, this))
        val phone = CloudCfgMgr.globalCfg.contactPhone
        binding.phoneLabel.text = phone
        // An empty number hides the row; its click listener is still set, but it cannot be reached
        // while the row is gone.
        binding.phoneItem.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
        binding.phoneItem.setOnClickListener(PhoneCallClickListener(this, phone))
        binding.feedbackItem.setOnClickListener(ActivityContactClickListener(1, this))
    }

    companion object {
        /** Opens a mail app to the feedback address with the typed text and the user's info. */
        @JvmStatic
        fun sendFeedbackEmail(activity: ActivityContact) {
            val address = activity.getString(R.string.contact_feedback_email)
            // The body is the typed text, a blank line, then the user info: typing "crash" gives
            // "crash\n\n" followed by the buildUserInfo() result.
            val body = activity.binding.emailEdit.text.toString() + "\n\n" + RateHelper.buildUserInfo()
            // ACTION_SENDTO with a mailto uri is only answered by mail apps.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.contact_title))
                .putExtra(Intent.EXTRA_TEXT, body)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show(e.message)
            }
        }
    }
}
