/*
 * Shows a non-cancelable loading dialog with a message and an optional circular progress
 * percentage. Each show arms a 40-second timeout that, if the dialog is still up, shows a toast,
 * writes the stored message back to its view and lets the user cancel; dismiss disarms it.
 * showProgress and the message are read once in onCreate to build the views. updateProgress posts
 * through a main-looper handler, so it can be called from a worker thread.
 */
package com.cydafen.commonlib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.cydafen.commonlib.R.layout as LayoutIds
import com.cydafen.commonlib.R.string as ResourceIds
import app.res2.ToastUtil
import app.res2.ViewIds
import app.util.ThreadUtils
import com.github.rahatarmanahmed.cpv.CircularProgressView

class LoadingDialog(context: Context) : CommonDialog(context) {
    private var messageView: TextView? = null
    private var message: CharSequence? = null
    /**
     * Stays null, like progressPercentText, unless showProgress was true during onCreate; the safe
     * calls then skip updates.
     */
    private var progressView: CircularProgressView? = null
    private var progressPercentText: TextView? = null

    /**
     * Read in onCreate; setting it later lets updateProgress post but adds no progress views.
     */
    var showProgress: Boolean = false

    private lateinit var workHandler: Handler

    private lateinit var timeoutRunnable: Runnable

    /**
     * A separate handler on the main looper, used only for progress updates.
     */
    private lateinit var mainHandler: Handler

    fun updateProgress(progress: Int) {
        if (!showProgress) return
        mainHandler.post {
            progressView?.progress = progress.toFloat()
            progressPercentText?.visibility = View.VISIBLE
            // Progress is shown as text, e.g. 42 becomes "42%".
            progressPercentText?.text = "$progress%"
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removes a pending timeout so it cannot act on a dismissed dialog.
        workHandler.removeCallbacks(timeoutRunnable)
    }

    init {
        workHandler = ThreadUtils.mainHandler
        timeoutRunnable = Runnable {
            // Skips the timeout if the dialog was hidden by other means.
            if (!isShowing) return@Runnable
            ToastUtil.show(ResourceIds.timeout_tip)
            // Writes the last value given to setMessage, so a message set after onCreate appears
            // at this point.
            messageView?.let {
                it.text = message
            }
            // From here, back press and outside taps can close the dialog, which onCreate had
            // blocked.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // adjust view
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.dialog_tips, null, false)

        val contentView = rootView.findViewById<FrameLayout>(
            ViewIds.dlg_tips_content
        )

        val loadingContentView = LayoutInflater.from(context)
            .inflate(LayoutIds.dialog_tips_loading, null, false)

        // The progress views are looked up only when showProgress is already true at this point.
        if (showProgress) {
            progressView =
                loadingContentView.findViewById(ViewIds.dlg_tips_loading)
            progressView?.apply {
                maxProgress = 100f
            }
            progressView?.progress = 0f

            progressPercentText = loadingContentView.findViewById(ViewIds.tv_progress_percentage)
            progressPercentText?.visibility = View.VISIBLE
        }

        // An empty message falls back to the common processing text.
        if (message.isNullOrEmpty()) {
            message = context.getString(ResourceIds.common_processing)
        }
        // adjust message
        messageView = loadingContentView.findViewById(
            ViewIds.dlg_tips_message
        )
        messageView?.text = message
        contentView.addView(loadingContentView)

        // -2 is WRAP_CONTENT for both width and height.
        setContentView(rootView, ViewGroup.LayoutParams(-2, -2))
    }

    override fun show() {
        super.show()
        // Removing first keeps repeated show calls from stacking timeouts; each show restarts the
        // 40000 ms countdown.
        workHandler.removeCallbacks(timeoutRunnable)
        workHandler.postDelayed(timeoutRunnable, 40 * 1000)
    }

    fun setMessage(value: CharSequence): LoadingDialog {
        // Only stores the text and returns this for chaining; the view picks it up in onCreate or
        // when the timeout fires.
        message = value
        return this
    }
}
