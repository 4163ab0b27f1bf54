/*
 * Checks a phone number, asks the cloud API for an SMS code, starts a 60-second countdown, and
 * then logs in or binds the phone with that code. Results go back to the caller as an Int through
 * a callback: 0 for success, 1 for an empty number, 2 for a bad format, 3 for an empty code, 5 for
 * a failed send, or the code a login failure passes on. sendSmsCode should run first, because it
 * stores the response whose type loginWithSmsCode puts in its request. The countdown subscription
 * is kept in disposable, and onCleared ends it.
 */
package com.cydafen.pdfscan.funclist.login.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cloud.api.CloudApiBuilder as CloudAPIBuilder
import app.core.cloud.session.listener.LoginCallback
import app.login.callback.CountdownConsumer
import com.cydafen.cloudinterface.bean.login.request.SendSMSCodeReqBean
import com.cydafen.cloudinterface.bean.login.response.SendSMSCodeRespBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class LoginViewModel : ViewModel() {

    enum class LoginStatus {
        NORMAL,
        COUNTDOWN
    }

    /**
     * Set only by a successful sendSmsCode. If it is still null, the login request gets an empty
     * type.
     */
    var smsCodeResponse: SendSMSCodeRespBean? = null
    var disposable: Disposable? = null
    val countdownSeconds = MutableLiveData<Long>()
    val status = MutableLiveData<LoginStatus>()

    /**
     * A null loginInfo gives true, because null is not equal to 0. Only a stored value of 0 gives
     * false.
     */
    fun needsMobileBinding(): Boolean {
        val loginInfo = User.getInstance(). loginInfo
        return loginInfo?.isMobileBound != 0
    }

    fun needsWeChatBinding(): Boolean {
        val loginInfo = User.getInstance().loginInfo
        return loginInfo?.isWeChatBound != 0
    }

    /**
     * True only when both checks are true, for example when no login info is stored at all.
     */
    fun needsAccountBinding(): Boolean {
        return needsMobileBinding() && needsWeChatBinding()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * The lint warning is silenced because the Disposable of the SMS request is not kept, so
     * onCleared does not cancel that request.
     */
    @SuppressLint("CheckResult")
    fun sendSmsCode(
        phoneNum: String,
        callBack: (Int) -> Unit
    ) {
        when {
            TextUtils.isEmpty(phoneNum) -> {
                callBack.invoke(1)
                return
            }
            // Accepts exactly 11 digits starting with 1: the fixed 1, one digit, then nine more. A
            // 10-digit number such as "1380000000" reports 2.
            !Pattern.compile("^[1][0-9][0-9]{9}$").matcher(phoneNum).matches() -> {
                callBack.invoke(2)
                return
            }
        }
        val bean = SendSMSCodeReqBean(phoneNum, "mobile_bind")

        CloudAPIBuilder.build(bean, true).sendSMSCode(bean).run {
            subscribeOn(Schedulers.from(
                CloudExecutor.getExecutor()
            ))
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A reply whose common.ret is not 0 reports 5, the same code ErrorConsumer uses for a
            // thrown error, so the caller cannot tell the two apart.
            if (it.common.ret == 0) {
                smsCodeResponse = it

                // A mutable holder, starting at 60, handed to CountdownConsumer together with this
                // ViewModel.
                val countdownTime = Ref.LongRef()
                countdownTime.element = 60

                status.value = LoginStatus.COUNTDOWN

                // Emits at once and then every second, 60 ticks in all (0 to 59). The ticks are
                // handled on the main thread.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CountdownConsumer(this, countdownTime))

                callBack.invoke(0)
            } else {
                callBack.invoke(5)
            }
        }, ErrorConsumer(callBack))
    }

    fun loginWithSmsCode(
        phoneNum: String,
        verificationCode: String,
        callBack: (Int) -> Unit
    ) {
        // The checks run in this order, so an empty number with an empty code reports 1, not 3.
        when {
            TextUtils.isEmpty(phoneNum) -> {
                callBack.invoke(1)
                return
            }
            TextUtils.isEmpty(verificationCode) -> {
                callBack.invoke(3)
                return
            }
            !Pattern.compile("^[1][0-9][0-9]{9}$").matcher(phoneNum).matches() -> {
                callBack.invoke(2)
                return
            }
        }

        val verifyCallback = VerifyCallback(callBack)
        // A tourist logs in with the phone and code, and any other user binds the phone to the
        // current account. Both paths use the same request builder and callback.
        when (User.getInstance().isTourist()) {
            true -> {
                UserBehavior.getInstance().login2(
                    UserBehavior.getInstance().buildLoginRequest(
                        LoginType.MOBILE, verificationCode, phoneNum, smsCodeResponse?.type ?: ""
                    ), verifyCallback
                )
            }
            false -> {
                UserBehavior.getInstance().bindAccount(
                    UserBehavior.getInstance().buildLoginRequest(
                        // bind mobile
                        LoginType.MOBILE, verificationCode, phoneNum, smsCodeResponse?.type ?: ""
                    ), verifyCallback
                )
            }
        }
    }

    class VerifyCallback(private val callBack: (Int) -> Unit) : LoginCallback {
        override fun onSuccess() {
            callBack.invoke(0)
        }

        override fun onFail(code: Int, message: String?) {
            callBack.invoke(code)
        }
    }

    class ErrorConsumer<T>(private val callBack: (Int) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            callBack.invoke(5)
        }
    }
}
