/*
 * Runs the login screen, which offers two ways in: an SMS verification code and a login through
 * WXApi. onCreate binds the layout to LoginViewModel and sets click handlers that pass the phone
 * and code fields to the view model. The view model answers through integer result codes, and each
 * code is turned into a toast. Every successful path ends in finishWithSuccess, which notifies the
 * static resultListener, sets RESULT_OK and closes the screen. A global layout listener hides the
 * logo while the keyboard takes up the window, and onDestroy removes that listener and clears
 * resultListener.
 */
package com.cydafen.pdfscan.funclist.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import app.res2.ToastUtil
import app.util.ScreenUtil
import app.util.ThreadUtils
import app.login.LoginCountdownObserver
import app.login.LoginStatusObserver
import app.login.callback.ResultForwarder
import app.agreement.AgreementTextBuilder
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.LoginActivityBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import com.cydafen.wxapi.WXApi
import unnamed.LoginClickListener

class LoginActivity: BaseActivity() {
    lateinit var binding: LoginActivityBinding
    /**
     * The provider is only reached on first access, which is the loginVm assignment in onCreate,
     * so the lookup never runs before the activity exists.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before anything else touches it: requireBinding,
        // adjustLogoVisibility and wxLogin all read the lateinit field and would throw if it were
        // still unset.
        binding = LoginActivityBinding.inflate(LayoutInflater.from(this))
        binding.loginVm = viewModel
        binding.titleBar.setBackButton(View.OnClickListener {
            finish()
        })
        binding.titleBar.setTitle(R.string.main_tab_user)
        setContentView(binding.root)
        val agreementText = getString(R.string.main_read_privacy_agreement)
        binding.tvLoginAgreement.text = AgreementTextBuilder.buildLinkedAgreement(this, agreementText)
        binding.tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped agreement link from tinting the text after the
        // tap.
        binding.tvLoginAgreement.highlightColor = resources.getColor(android.R.color.transparent)
        /**
         * 隐藏时默认选中同意协议
         * 显示时默认不选中
         */
        val isShowDefaultCheckbox = CloudCfgMgr.globalCfg.isLoginPrivacyCheckShow

        // When the checkbox is hidden it starts checked, so users who cannot see it still pass the
        // agreement gate in SMS login and wxLogin; when shown it starts unchecked and must be
        // ticked.
        binding.agreeCheckbox.isChecked = !isShowDefaultCheckbox
        binding.agreeCheckbox.visibility = if (isShowDefaultCheckbox) View.VISIBLE else View.GONE

        binding.actionText.setOnClickListener {
            val phoneNumber = binding.etPhone.editableText.toString().trim()
            // Result 0 means the code was sent; 1 and 2 both show the same correct-phone toast;
            // any other value shows the send-failure toast.
            viewModel.sendSmsCode(phoneNumber) { result ->
                when (result) {
                    0 -> {
                        // Moving focus to the code field lets the user type the received code
                        // straight away.
                        binding.etVerificationCode.requestFocus()
                        binding.etVerificationCode.requestFocusFromTouch()
                        ToastUtil.show(R.string.login_send_format_success)
                    }
                    1 -> {
                        ToastUtil.show(R.string.login_toast_correct_phone)
                    }
                    2 -> {
                        ToastUtil.show(R.string.login_toast_correct_phone)
                    }
                    else -> {
                        ToastUtil.show(R.string.login_send_format_fail)
                    }
                }
            }
        }

        binding.secondActionText.setOnClickListener {
            // The agreement gate runs before showLoading, so a refusal never leaves a spinner on
            // screen.
            if (binding.agreeCheckbox.isChecked.not()) {
                ToastUtil.show(R.string.login_toast_read_and_agree)
                return@setOnClickListener
            }
            showLoading(getString(R.string.main_tab_user))
            val phoneNumber = binding.etPhone.editableText.toString().trim()
            val smsCode = binding.etVerificationCode.editableText.toString().trim()
            viewModel.loginWithSmsCode(phoneNumber, smsCode) { result ->
                ThreadUtils.runOnMainThread {
                    when (result) {
                        0 -> {
                            finishWithSuccess(this)
                        }
                        -1000 -> {
                            ToastUtil.show(R.string.hok_app_login_common_cancel)
                        }
                        1 -> {
                            ToastUtil.show(R.string.login_toast_correct_phone)
                        }
                        2 -> {
                            ToastUtil.show(R.string.login_toast_correct_phone)
                        }
                        // 400023 and 400024 get their own toasts for a wrong and an expired code;
                        // any unlisted code falls to the generic error toast.
                        400023 -> {
                            ToastUtil.show(R.string.login_toast_error_sms_code)
                        }
                        400024 -> {
                            ToastUtil.show(R.string.login_toast_sms_code_expired)
                        }
                        else -> {
                            ToastUtil.show(R.string.hok_app_login_common_error)
                        }
                    }
                    dismissLoading()
                }
            }
        }
        // Three views share LoginClickListener and differ only by the integer passed with this
        // activity.
        binding.secondLayout.setOnClickListener(
            LoginClickListener(
                0,
                this
            )
        )
        binding.firstLayout.setOnClickListener(
            LoginClickListener(
                1,
                this
            )
        )
        binding.ivLoginLogo.setOnClickListener(
            LoginClickListener(
                2,
                this
            )
        )

        // Both observers are bound to this activity's lifecycle, so LiveData stops delivering
        // countdown and status updates once it is destroyed.
        viewModel.countdownSeconds.observe(this, LoginCountdownObserver(this))
        viewModel.status.observe(this, LoginStatusObserver(this))
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * As a property initializer this runs at construction, before onCreate, so the listener
     * already exists when it is registered at the end of onCreate.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustLogoVisibility(this)
    }



    override fun onDestroy() {
        super.onDestroy()
        // The listener captures this activity, so it is removed from the tree observer; binding is
        // safe to read here because onCreate assigned it.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // Clearing the static listener means the caller that registered it is not invoked or held
        // after this screen is gone.
        resultListener = null
    }

    enum class LoginResult {
        SUCCESS
    }

    interface LoginResultListener {
        fun onResult(result: LoginResult)
    }

    companion object {
        /**
         * Static, so it outlives any single activity; it is only ever called with SUCCESS, from
         * finishWithSuccess.
         */
        var resultListener: LoginResultListener? = null

        fun requireBinding(activity: LoginActivity): LoginActivityBinding = activity.binding

        fun openLoginActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * The listener is notified and RESULT_OK is set before finish, so the result is already in
         * place when the activity closes.
         */
        private fun finishWithSuccess(activity: LoginActivity) {
            ToastUtil.show(R.string.login_status_login_success)
            resultListener?.onResult(LoginResult.SUCCESS)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        // 可见区域小于屏幕高度的 80% 时视为键盘弹出,隐藏 logo
        private fun adjustLogoVisibility(activity: LoginActivity) {
            val r = Rect()
            activity.binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = ScreenUtil.getScreenSize().height
            val keypadHeight = screenHeight * 0.8f

            // Example: on a 2000 px tall screen the threshold is 1600; a visible frame ending at
            // 1200 hides the logo, and one ending at 2000 shows it again.
            if (r.bottom < keypadHeight) {
                activity.binding.ivLoginLogo.visibility = View.GONE
            } else {
                activity.binding.ivLoginLogo.visibility = View.VISIBLE
            }
        }

        /**
         * Applies the same agreement gate as SMS login, but shows no loading dialog; the result
         * codes 0 and -1000 mean success and cancel, as on the SMS path.
         */
        fun wxLogin(activity: LoginActivity) {
            if (activity.binding.agreeCheckbox.isChecked.not()) {
                ToastUtil.show(R.string.login_toast_read_and_agree)
                return
            }
            val wxApi = WXApi.getInstance()
            wxApi.login(ResultForwarder { result ->
                when (result) {
                    0 -> {
                        finishWithSuccess(activity)
                    }
                    -1000 -> {
                        ToastUtil.show(R.string.hok_app_login_common_cancel)
                    }
                    else -> {
                        ToastUtil.show(R.string.hok_app_login_common_error)
                    }
                }
            })
        }
    }

}
