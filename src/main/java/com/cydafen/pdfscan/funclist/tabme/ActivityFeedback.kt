package com.cydafen.pdfscan.funclist.tabme

import android.os.Bundle
import android.view.LayoutInflater
import app.analytics.FeedbackTracker
import app.res2.ToastUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityFeedbackBinding
import unnamed.FeedbackClickListener

/** Feedback page: the user describes the problem, may leave a phone or QQ, and submits it to the feedback events. */
class ActivityFeedback : BaseActivity() {
    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleBar.setTitle(R.string.feedback_title)
        binding.titleBar.setBackButton(FeedbackClickListener(0, this))
        binding.submitText.setOnClickListener(FeedbackClickListener(1, this))
    }

    companion object {
        /** Sends the typed problem with the contact; an empty description is not sent. */
        @JvmStatic
        fun submitFeedback(activity: ActivityFeedback) {
            val content = activity.binding.contentEdit.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show(activity.getString(R.string.contact_feedback_hint))
                return
            }
            FeedbackTracker.trackFeedback(content, activity.binding.contactEdit.text.toString().trim())
            ToastUtil.show(activity.getString(R.string.certificate_feedback_thanks))
            activity.finish()
        }
    }
}
