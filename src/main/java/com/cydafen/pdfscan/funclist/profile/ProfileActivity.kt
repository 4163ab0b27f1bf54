/*
 * Shows the signed-in user's profile and lets them log out, bind or unbind WeChat and a phone
 * number, and copy account info to the clipboard. onCreate inflates the view binding and calls
 * updateUi, which reads User.getInstance() afresh on every call to fill the text views and attach
 * listeners; onResume calls it again through refresh. One ProfileClickListener class branches on
 * an integer type, and the companion functions hold the network and view-model work, so listeners
 * that only keep a reference to the activity can reach its private members. The dialog field keeps
 * the phone-binding dialog so that bindPhone can close it after a successful bind.
 */
package com.cydafen.pdfscan.funclist.profile

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import app.cloud.api.CloudApiBuilder
import app.user.session.UnbindErrorConsumer
import app.user.session.UnbindSuccessConsumer
import app.res2.ToastUtil
import app.imageload.ImageLoader
import app.util.ClipboardUtils
import app.login.callback.ActionForwarder
import app.login.callback.ErrorCodeForwarder
import app.login.callback.ResultForwarder
import app.profile.ui.LoginStatusObserver
import app.profile.ui.PhoneNumberClickListener
import app.profile.ui.RemainingDaysObserver
import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.bean.logout.request.UnbindReqBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.UnbindType
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.imgloader.ScaleType
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ProfileActivityBinding
import com.cydafen.pdfscan.databinding.ProfileDialogControlPhoneNumBinding
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import com.cydafen.pdfscan.funclist.rate.RateHelper
import com.cydafen.wxapi.WXApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileActivity : BaseActivity() {

    /**
     * Holds only the phone-binding dialog built in type 3. The other dialogs are shown without
     * being stored, so bindPhone's dismiss affects only this one.
     */
    private var dialog: Dialog? = null;

    /**
     * Created on first access from a listener or companion function and scoped to this activity,
     * so the countdown and status LiveData persist across repeated dialog openings.
     */
    private val _viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Assigned in onCreate before the first updateUi. Calling updateUi, refresh or reload before
     * that point would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileActivityBinding;

    /**
     * Each call installs new listener instances and re-reads the user singletons. Calling it again
     * from onResume, reload or unbind therefore replaces the listeners instead of adding to them.
     */
    private fun updateUi() {
        binding.titleBar.setBackButton(ProfileClickListener(0, this))
        binding.titleBar.setTitle(R.string.me)
        // Tourists have no logout entry. Every other user state shows it.
        binding.tvLogout.visibility = if (User.getInstance().isTourist()) View.GONE else View.VISIBLE

        binding.tvLogout.setOnClickListener(ProfileClickListener(1, this))

        val loginInfo = User.getInstance().basicInfo
        binding.tvNickName.text = loginInfo?.nickname ?: ""
        // If basicInfo or mobile is null, this shows the unbound string. Otherwise it shows the
        // bound label followed by the number in parentheses. The WeChat line below applies the
        // same rule to wxNickname.
        binding.tvPhoneNum.text =
            loginInfo?.mobile?.let { getString(R.string.bound) + "(" + it + ")" }
                ?: getString(R.string.common_have_unbind)
        binding.tvWechatStatus.text =
            loginInfo?.wxNickname?.let { getString(R.string.bound) + "(" + it + ")" }
                ?: getString(R.string.common_have_unbind)

        val url = loginInfo?.avatar ?: ""
        // An empty or missing avatar URL sets the default drawable directly. A non-empty URL uses
        // the same drawable as the loader's placeholder.
        if (url.isEmpty()) {
            binding.ivAvatar.setImageResource(R.drawable.home_ic_head_default)
        } else {
            ImageLoader.loadPlaceholderImage(url, binding.ivAvatar, ScaleType.NONE, R.drawable.home_ic_head_default)
        }

        binding.emailLayout.setOnClickListener(ProfileClickListener(2, this))
        binding.nicknameLayout.setOnClickListener(ProfileClickListener(3, this))
        binding.cancelAccountText.setOnClickListener(RateClickListener)

        // The uid comes from loginInfo, not from the basicInfo used above, so the two can be null
        // independently.
        binding.tvUid.text = User.getInstance().loginInfo?.uid ?: ""

        binding.phoneLayout.setOnLongClickListener(CopyInfoLongClickListener);
        binding.tvUid.setOnLongClickListener(UserInfoLongClickListener)

        // Assigning flags replaces every existing paint flag with underline alone. That is why
        // anti-aliasing has to be turned back on on the next line.
        binding.tvPhoneNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvPhoneNum.paint.isAntiAlias = true //抗锯齿
        binding.tvWechatStatus.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvWechatStatus.paint.isAntiAlias = true //抗锯齿
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileActivityBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        // Together with onResume, this means the first launch fills the UI twice.
        updateUi();
    }

    override fun onResume() {
        super.onResume()

        // This only repaints from cached User state. No reload is requested here.
        refresh(this@ProfileActivity)
    }

    // type: 0 back, 1 logout, 2 WeChat binding, 3 phone binding
    private class ProfileClickListener(val type: Int, val activity: ProfileActivity) : View.OnClickListener {
        /**
         * Listeners are attached in updateUi as follows: 0 to the back button, 1 to logout, 2 to
         * emailLayout and 3 to nicknameLayout.
         */
        override fun onClick(v: View?) {
            when (type) {
                0 -> activity.finish();
                1 -> {
                    val bean = RequestBaseBean()
                    // Logout is passed to handleLoginObservable with a null second argument, and
                    // it runs on the cloud executor.
                    UserBehavior.getInstance().handleLoginObservable(
                        CloudApiBuilder.build2(bean, true).logout(bean)
                            .subscribeOn(
                                Schedulers.from(CloudExecutor.executorDef)
                            ),
                        null
                    )
                    // The activity finishes right after the request is handed off, without waiting
                    // for its result.
                    activity.finish()
                }
                2 -> {
                    //bind wechat
                    val viewModel = activity._viewModel
                    // When needsWeChatBinding is false, a result listener is registered on WXApi.
                    // Code 0 reloads user info and reports success, 400003 shows a dedicated
                    // WeChat error, and any other code shows a generic bind failure.
                    if (!viewModel.needsWeChatBinding()) {
                        WXApi.getApi().addListener(ResultForwarder {
                            when (it) {
                                0 -> {
                                    reload(activity)
                                    ToastUtil.show(R.string.bindSuccess)
                                }
                                400003 -> {
                                    ToastUtil.show(R.string.bindWXError)
                                }
                                else -> {
                                    ToastUtil.show(R.string.bindFail)
                                }
                            }
                        })
                    } else if (viewModel.needsAccountBinding()) {
                        // This branch runs when WeChat binding is needed and needsAccountBinding
                        // is true. The user must confirm before unbind is called with WeChat.
                        val builder = CommonDialog.MessageBuilder(activity)
                        builder.setTitle(R.string.dlg_dissociation_title)
                        builder.setMessage(activity.resources.getString(R.string.profile_unbind_wechat))
                        builder.setButton(
                            activity.resources.getString(R.string.cm_confirm),
                            ActionType.POSITIVE
                        ) {
                            unbind(activity, UnbindType.WeChat)
                            it.dismiss()
                        }
                        builder.setButton(
                            activity.resources.getString(R.string.cm_cancel),
                            ActionType.NEGATIVE
                        ) {
                            it.dismiss()
                        }
                        builder.build().show()
                    } else {
                        // This is reached when neither check above passes, so no bind or unbind is
                        // offered.
                        ToastUtil.show(R.string.unbindExclusive)
                    }

                }
                3 -> {
                    val viewModel = activity._viewModel
                    if (!viewModel.needsMobileBinding()) {
                        val dialogBinding = ProfileDialogControlPhoneNumBinding.inflate(LayoutInflater.from(activity))
                        // Requesting the SMS code is handled by PhoneNumberClickListener, which is
                        // given the dialog binding so it can read the phone field.
                        dialogBinding.tvGetVerificationCode.setOnClickListener(PhoneNumberClickListener(activity, dialogBinding))

                        // These observers use the activity as lifecycle owner and are added again
                        // each time this dialog is built. They update the code button from the
                        // countdown and status values.
                        viewModel.countdownSeconds.observe(
                            activity, RemainingDaysObserver(
                                activity, dialogBinding.tvGetVerificationCode
                            )
                        )
                        viewModel.status.observe(activity, LoginStatusObserver(activity, dialogBinding.tvGetVerificationCode))

                        val builder = CommonDialog.CustomViewBuilder(activity)

                        builder.setTitle(R.string.bindPhone)
                        builder.setContentView(dialogBinding.root)
                        // Back presses and outside taps are ignored, so only the two buttons act
                        // on the dialog.
                        builder.canceledOnTouchOutside = false
                        builder.cancelable = false

                        builder.setButton(
                            activity.resources.getString(R.string.cm_confirm),
                            ActionType.POSITIVE
                        ) {
                            // Confirm does not dismiss the dialog itself. Only bindPhone's success
                            // branch closes it, so a failed attempt leaves the entered values in
                            // place for a retry.
                            bindPhone(activity, dialogBinding.etPhone, dialogBinding.etVerificationCode)
                        }

                        builder.setButton(activity.resources.getString(R.string.cm_cancel), ActionType.NEGATIVE) {
                            it.dismiss()
                        }

                        // The dialog is stored so that bindPhone can dismiss it later.
                        activity.dialog = builder.build()

                        activity.dialog?.show()
                    } else if (viewModel.needsAccountBinding()) {
                        val builder = CommonDialog.MessageBuilder(activity)
                        builder.setTitle(R.string.dlg_dissociation_title)
                        builder.setMessage(activity.resources.getString(R.string.profile_unbind_phone))

                        builder.setButton(
                            activity.resources.getString(R.string.cm_confirm),
                            ActionType.POSITIVE
                        ) {
                            unbind(activity, UnbindType.Mobile)
                            it.dismiss()
                        }
                        builder.setButton(
                            activity.resources.getString(R.string.cm_cancel),
                            ActionType.NEGATIVE
                        ) {
                            it.dismiss()
                        }
                        builder.build().show()
                    } else {
                        ToastUtil.show(R.string.unbindExclusive)
                    }
                }
            }
        }
    }

    /**
     * This is attached to cancelAccountText. It copies the buildUserInfo summary and shows a
     * toast.
     */
    object RateClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ClipboardUtils.copyText(RateHelper.buildUserInfo())
            ToastUtil.show(R.string.rateToast)
        }
    }

    /**
     * Copies the uid alone, or an empty string when loginInfo is null. Returning true consumes the
     * long press.
     */
    object CopyInfoLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            ClipboardUtils.copyText(User.getInstance().loginInfo?.uid ?: "")
            return true
        }
    }

    /**
     * Same copy as RateClickListener, but triggered by a long press on the uid view and followed
     * by a copy-confirmation toast.
     */
    private object UserInfoLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            ClipboardUtils.copyText(RateHelper.buildUserInfo())
            ToastUtil.showToast(R.string.copy_user_info_code)
            return true
        }
    }

    companion object {
        /**
         * Fetches user info from the server. On success, updateUi is posted to the title bar's
         * message queue so it runs on the main thread. On failure, only a toast is shown and the
         * screen keeps its old values.
         */
        fun reload(activity: ProfileActivity) = UserBehavior.getInstance().reloadUserInfo(
            ActionForwarder {
                if (it.isSuccess) {
                    activity.binding.titleBar.post {
                        activity.updateUi()
                    }
                } else {
                    ToastUtil.show(R.string.refreshProfileFail)
                }
            },
        )

        /**
         * Repaints from locally held user state with no network call. unbind uses it after a
         * successful request.
         */
        fun refresh(activity: ProfileActivity) {
            activity.updateUi();
        }

        fun unbind(activity: ProfileActivity, type: UnbindType, msg: String = "") {
            val viewModel = activity._viewModel
            // needsAccountBinding is checked again here, so both dialog paths and any direct
            // caller share the same guard.
            if (!viewModel.needsAccountBinding()) {
                ToastUtil.show(R.string.unbindExclusive)
                return
            }
            val errorForwarder = ErrorCodeForwarder {
                if (it == 0) {
                    if (type == UnbindType.Mobile) {
                        ToastUtil.show(R.string.unbindPhoneSuccess)
                    } else {
                        ToastUtil.show(R.string.unbindWeixinSuccess)
                    }
                    refresh(activity);
                } else {
                    ToastUtil.show(R.string.unbindWXAndPhoneFail)
                }
            }

            // The request code is 1 for Mobile and 2 for WeChat. Because this when has no else
            // branch, it compiles only while it covers every UnbindType value.
            val reqBean = UnbindReqBean(when (type) {
                UnbindType.Mobile -> 1
                UnbindType.WeChat -> 2
            }, msg)
            // The request runs on the cloud executor and its results are delivered on the main
            // thread, so both consumers can show toasts and call refresh. Each consumer reports to
            // errorForwarder, where 0 means success.
            CloudApiBuilder.build2(reqBean, true).unbind(reqBean).subscribeOn(
                Schedulers.from(CloudExecutor.executorDef)
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    UnbindSuccessConsumer(type, errorForwarder), UnbindErrorConsumer(
                        type, errorForwarder
                    )
                )
        }

        /**
         * Both fields are trimmed before being sent. Code 0 reloads profile data from the server,
         * shows success and closes the stored dialog. Codes 1, 2, 3 and 400011 each map to their
         * own message, and any other code shows a generic bind failure.
         */
        fun bindPhone(activity: ProfileActivity, tvPhone: EditText, tvVerificationCode: EditText) = activity._viewModel.loginWithSmsCode(
            tvPhone.editableText.toString().trim(),
            tvVerificationCode.editableText.toString().trim(),
        ) { errCode ->
            when (errCode) {
                0 -> {
                    reload(activity)
                    ToastUtil.show(R.string.bindSuccess)
                    activity.dialog?.dismiss()
                }
                1 -> {
                    ToastUtil.show(R.string.getVerificationOverflow)
                }
                2 -> {
                    ToastUtil.show(R.string.phoneBind)
                }
                3 -> {
                    ToastUtil.show(R.string.errVerificationTimeout)
                }
                400011 -> {
                    ToastUtil.show(R.string.errVerification)
                }
                else -> {
                    ToastUtil.show(R.string.bindFail)
                }
            }
        }

        /**
         * Sends an SMS code to the given number and reports the result code through
         * showResultToast.
         */
        fun getVerificationCode(activity: ProfileActivity, phoneNum: String) = activity._viewModel.sendSmsCode(
            phoneNum,
        ) { showResultToast(activity, it) }

        /**
         * Codes 0, 1 and 2 have their own messages. Any other value, including negative ones,
         * shows the generic failure.
         */
        fun showResultToast(activity: ProfileActivity, errorCode: Int) {
            when (errorCode) {
                0 -> {
                    ToastUtil.show(R.string.getVerificationSuccess)
                }
                1 -> {
                    ToastUtil.show(R.string.getVerificationOverflow)
                }
                2 -> {
                    ToastUtil.show(R.string.phoneBind)
                }
                else -> {
                    ToastUtil.show(R.string.getVerificationFail)
                }
            }
        }
    }
}
