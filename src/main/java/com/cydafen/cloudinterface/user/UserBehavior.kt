/*
 * Runs the user's login lifecycle against the cloud API: automatic login (a tourist login when no
 * uid/token is cached, otherwise a user-info refresh), account binding, explicit login and
 * user-info reloads. Each flow is an RxJava chain that does network work on io or executor
 * schedulers and hops to the main thread to change state and call listeners. Most flows then call
 * CloudRequests.fetchVipInfo and hand the VipInfoResp to applyVipInfo. loginCallback and
 * loginState are shared by every flow: a flow sets LOGINING after subscribing, and onLoginFinished
 * reports to the callback, clears it and returns to IDLE.
 */
package com.cydafen.cloudinterface.user

import android.annotation.SuppressLint
import app.util.AppInfo
import app.util.ThreadUtils
import app.cloud.api.CloudApiBuilder
import app.cloud.api.CloudRequests
import app.user.session.FetchVipInfoFunction
import app.user.session.RefreshErrorConsumer
import app.user.session.RefreshUserInfoConsumer
import app.user.session.RefreshVipInfoConsumer
import app.user.session.TouristErrorConsumer
import app.user.session.TouristLoginConsumer
import app.user.session.TouristVipFunction
import app.user.session.TouristVipInfoConsumer
import app.core.cloud.user.callback.ActionListener
import app.core.cloud.session.listener.LoginCallback
import app.log.LogUtils
import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.cydafen.cloudinterface.bean.login.request.LoginRequestBean
import com.cydafen.cloudinterface.bean.login.request.Mobile
import com.cydafen.cloudinterface.bean.login.request.Wx
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.bean.vip.VipInfoResp
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.cloudinterface.user.model.LoginState
import com.cydafen.cloudinterface.user.model.LoginState.IDLE
import com.cydafen.cloudinterface.user.model.LoginState.LOGINING
import com.cydafen.cloudinterface.user.model.LoginType
import com.cydafen.cloudinterface.user.model.LoginType.MOBILE
import com.cydafen.cloudinterface.user.model.LoginType.WECHAT
import com.cydafen.cloudinterface.user.model.VipInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Singleton: the constructor is private and the only instance comes from getInstance in the
 * companion.
 */
class UserBehavior private constructor() {

    /**
     * Holds the callback of the flow in progress. Each entry point overwrites it, so a flow
     * started before the previous one finishes takes over its reporting.
     */
    var loginCallback: LoginCallback? = null

    /**
     * Only autoLogin checks this before starting. bindAccount and login2 set LOGINING without
     * checking it.
     */
    var loginState: LoginState = IDLE

    @SuppressLint("CheckResult")
    fun autoLogin(callback: LoginCallback?) {
        if (loginState != IDLE) {
            LogUtils.debug(TAG, "another user login task executing, ignore...")
            return
        }

        loginCallback = callback
        // A missing loginInfo counts as needing a tourist login, as does a blank uid or token. For
        // example, uid "42" with token " " gives true.
        val shouldLogin2Tourist = User.getInstance().loginInfo?.run {
            uid.isNullOrBlank() || token.isNullOrBlank()
        } ?: true

        if (shouldLogin2Tourist) {
            LogUtils.debug(TAG, "[touristLogin] start")
            // The login result is handled on the main thread, the follow-up request produced by
            // TouristVipFunction runs on io, and both outcomes arrive back on the main thread.
            CloudRequests.touristLogin2(buildLoginRequest(LoginType.TOURIST))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(TouristLoginConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(TouristVipFunction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TouristVipInfoConsumer(this),
                    TouristErrorConsumer(this)
                )
            // Set after subscribing. Results reach the chain through observeOn(mainThread), so
            // when this runs on the main thread any reset to IDLE comes after this line.
            loginState = LOGINING
        } else {
            // Cached credentials exist, so the session is refreshed instead of logging in again.
            CloudRequests.fetchUserInfo().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(RefreshUserInfoConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(FetchVipInfoFunction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RefreshVipInfoConsumer(this),
                    RefreshErrorConsumer(this))
            loginState = LOGINING
        }
    }

    @SuppressLint("CheckResult")
    fun bindAccount(requestBean: LoginRequestBean, callback: LoginCallback?) {
        loginCallback = callback
        // LoginCacheChecker emits a single Boolean saying whether a usable uid/token is stored
        // locally.
        Observable.create(LoginCacheChecker)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                val hasLocalLoginCache = it
                if (!hasLocalLoginCache) {
                    LogUtils.debug(TAG, "no local cache user login info, request tourist login")
                    // A tourist uid/token must exist before binding, so one is requested from the
                    // server first.
                    return@flatMap CloudRequests.touristLogin2(buildLoginRequest(LoginType.TOURIST))
                }

                // Builds a fake success response marked with touristCachePath in msg.
                // BindAccountMapper sees ret 0 and proceeds, while CachedLoginSaver recognises the
                // marker and does not overwrite the user from it.
                val localLoginResp = LoginResponseBean().apply {
                    common.ret = 0
                    common.msg = UserBehavior.touristCachePath
                }
                Observable.just(localLoginResp)
            }
            .doOnNext(CachedLoginSaver)
            .flatMap(BindAccountMapper(requestBean))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On success this already calls onLoginFinished, which invokes the callback and
                // clears it. Any later error in the VIP fetch then reaches a null callback.
                processLoginResult(it)

                if (it.common.ret != 0) {
                    LogUtils.debug(
                        TAG,
                        "failed to bind account, type: ${requestBean.loginType}"
                    )
                } else {
                    LogUtils.debug(TAG, "bind account success")
                }
            }
            .filter { it.common.ret == 0 }
            .observeOn(Schedulers.io())
            .flatMap(BindVipFetcher)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtils.debug(TAG, "[bindImpl] fetch vip info succeed")
                applyVipInfo(it)
            }, {
                LogUtils.error(
                    TAG,
                    "bind account error occur, loginType: ${requestBean.loginType}, errMsg: ${it.message}"
                )
                // Reached on any stage's error, including the IllegalStateException that
                // BindAccountMapper raises when the tourist login failed.
                onLoginFinished(false, -1, it.message)
            })
        loginState = LOGINING
    }

    @SuppressLint("CheckResult")
    fun reloadUserInfo(listener: ActionListener? = null): Disposable {
        LogUtils.error(TAG, "reloadUserInfo")
        return CloudRequests.fetchUserInfo().observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ReloadUserInfoConsumer(listener))
            .filter { it.common.ret == 0 }
            .observeOn(Schedulers.io())
            .flatMap(LoginResponseMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    applyVipInfo(it)
                    // Called even when applyVipInfo only logs a failed VIP response.
                    listener?.onSuccess()
                },
                ReloadUserInfoErrorHandler(listener)
            )
    }

    @SuppressLint("CheckResult")
    fun handleLoginObservable(
        observable: Observable<ResponseBaseBean>,
        listener: ActionListener?
    ) {
        // Local user info is cleared before the supplied request is observed.
        User.getInstance().clearUserInfo(false)

        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.common.run {
                    if (ret == 0) {
                        listener?.onSuccess()
                    } else {
                        listener?.onFail(ret, msg)
                    }
                }

                // After any outcome, autoLogin runs with no callback to start a new session. It
                // does nothing if another flow has left loginState non-IDLE.
                autoLogin(null)
            }, {
                listener?.onFail(-1, it.message)

                autoLogin(null)
            })
    }

    @SuppressLint("CheckResult")
    fun login2(bean: LoginRequestBean, callback: LoginCallback?) {
        loginCallback = callback
        LogUtils.debug(TAG, "[loginInner] login loginType: ${bean.loginType} ")
        val loginObservable = CloudApiBuilder.build2(bean, true).login(bean)
        // The login request runs on CloudExecutor's executor, and the result is processed on the
        // main thread.
        loginObservable.subscribeOn(Schedulers.from(CloudExecutor.executorDef))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogUtils.debug(
                    TAG, "[loginInner] login result code: ${it.common.ret} msg: ${it.common.msg}"
                )
                processLoginResult(it)
            }
            .observeOn(Schedulers.io())
            .flatMap(LoginVipFetcher)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtils.debug(TAG, "[loginInner] fetch vip info succeed")
                applyVipInfo(it)
            }, {
                LogUtils.error(
                    TAG, "[loginInner] or get-vip-info error occur"
                )

                onLoginFinished(false, -1, it.message)
            })

        loginState = LOGINING
    }

    /**
     * Fills only the sub-object the type needs. Any type other than WECHAT or MOBILE, such as
     * TOURIST, carries just loginType.
     */
    fun buildLoginRequest(type: LoginType, code: String = "", phone: String = "", mobileType: String = ""): LoginRequestBean
    {
        val requestBean = LoginRequestBean()
        requestBean.loginType = type.value

        when(type) {
            /**
             * 微信登录
             */
            WECHAT -> {
                val wx = Wx()
                wx.authorizationCode = code
                wx.appId = "YOUR_WX_APP_ID"
                requestBean.wx = wx
            }

            /**
             * 手机验证码登录
             */
            MOBILE -> {
                val mobile = Mobile()
                mobile.phone = phone
                mobile.code = code
                mobile.type = mobileType
                requestBean.mobile = mobile
            }
            else -> {
                // other login types need no extra fields
            }
        }
        return requestBean
    }

    /**
     * The single place that reports a flow's outcome. Clearing the callback and returning to IDLE
     * lets the next autoLogin proceed.
     */
    fun onLoginFinished(suc: Boolean, errCode: Int, errMsg: String?) {
        when {
            suc -> loginCallback?.onSuccess()
            else -> loginCallback?.onFail(errCode, errMsg)
        }

        loginCallback = null
        loginState = IDLE
    }

    /**
     * A failed response only logs and leaves the stored vipInfo unchanged. A null vipInfo in a
     * successful response yields zeros and an empty package.
     */
    internal fun applyVipInfo(resp: VipInfoResp) {
        if (resp.common.ret == 0) {
            LogUtils.debug(TAG, "fetch vip info succeed")
            val user = User.getInstance()
            user.vipInfo = VipInfo().apply {
                // isVip and level both come from vipType. For example, vipType 2 gives isVip 2 and
                // level 2.
                isVip = resp.vipInfo?.vipType ?: 0
                level = resp.vipInfo?.vipType ?: 0
                expireTime = resp.vipInfo?.expireTime ?: 0L
                payTimes = resp.vipInfo?.payTimes ?: 0
                vipPackage = resp.vipInfo?.vipPackage ?: ""
            }
            LogUtils.debug(TAG, "parse vip info: ${Gson().toJson(user.vipInfo)} oriRespValue: ${Gson().toJson(resp.vipInfo)}")
            user.saveUserInfo()
            user.stateObservers.forEach {
                // Observers whose get() returns null are skipped. The !! throws if loginInfo is
                // null at this point.
                it.get()?.onUserInfoUpdated(user.loginInfo!!)
            }
        } else {
            LogUtils.error(
                TAG,
                "failed to fetch vip info: ${resp.common.ret}, ${resp.common.msg}"
            )
        }
    }

    /**
     * Maps the server's result code to the user state and to the reported outcome. 0 means
     * success, 400010 expired token and -1000 a destroyed account.
     */
    internal fun processLoginResult(bean: LoginResponseBean) {
        when (bean.common.ret) {
            0 -> {
                val user = User.getInstance()
                LogUtils.debug(TAG, "onLoginSuc")

                user.updateFromLogin(bean)
                onLoginFinished(true, 0, "")
            }
            400010 -> {
                // The order matters here: onLoginFinished resets loginState to IDLE first, so the
                // autoLogin call that follows is not ignored.
                User.getInstance().clearUserInfo(true)
                onLoginFinished(false, 400010, "token expired")

                autoLogin(null)

                // A delay of 0 posts the closure to the main thread, so it runs after the current
                // call returns rather than inline.
                ThreadUtils.runOnMainDelayed(
                    delay = 0,
                    action = UserBehaviorProcessLoginResultClosure
                )
            }
            -1000 -> {
                onLoginFinished(false, -1000, "account destroyed")
            }
            else -> onLoginFinished(false, bean.common.ret, bean.common.msg)
        }
    }

    /**
     * Checks with isNullOrEmpty, so a whitespace uid counts as cached here even though autoLogin's
     * isNullOrBlank would send it to a tourist login. Only onNext is called and never onComplete.
     */
    object LoginCacheChecker : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            LogUtils.debug(TAG, "read tourist login info")
            emitter.onNext(User.getInstance().let {
                val loginInfo = it.loginInfo
                loginInfo != null && !loginInfo.uid.isNullOrEmpty() && !loginInfo.token.isNullOrEmpty()
            })
        }
    }

    /**
     * Stores only real successful server responses. Responses with a failure code or the cache
     * marker in msg are skipped.
     */
    object CachedLoginSaver : Consumer<LoginResponseBean> {
        override fun accept(t: LoginResponseBean) {
            if (t.common.ret == 0 && t.common.msg != touristCachePath) {
                LogUtils.debug(TAG, "onLoginSuc")
                User.getInstance().updateFromLogin(t)
            } else {
                LogUtils.debug(TAG, "ignore this resp since it's create from cache")
            }
        }
    }

    companion object {
        private const val TAG = "UserManager"

        /**
         * Synchronized lazy init creates the instance once, even when first accessed from several
         * threads.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserBehavior()
        }

        @JvmStatic
        fun getInstance() = instanceLazy.value

        // Marks a login response that was built from the local cache instead of the server
        var touristCachePath = AppInfo.getPackageName() + ".tourist.cache"
    }

    /**
     * Ignores its input and starts a VIP request. BindVipFetcher differs only in its log tag.
     */
    object LoginVipFetcher : Function<LoginResponseBean, Observable<VipInfoResp>> {
        override fun apply(t: LoginResponseBean): Observable<VipInfoResp> {
            LogUtils.debug(TAG, "[loginInner] ready to fetch vip info")
            return CloudRequests.fetchVipInfo()
        }
    }

    object BindVipFetcher : Function<LoginResponseBean, Observable<VipInfoResp>> {
        override fun apply(t: LoginResponseBean): Observable<VipInfoResp> {
            LogUtils.debug(TAG, "[bindImpl] ready to fetch vip info")
            return CloudRequests.fetchVipInfo()
        }
    }

    /**
     * Binds only when the preceding tourist or cached login succeeded. Otherwise it emits an
     * error, which ends in onLoginFinished(false, -1, ...).
     */
    class BindAccountMapper(private val requestBean: LoginRequestBean) :
        Function<LoginResponseBean, Observable<LoginResponseBean>> {
        override fun apply(t: LoginResponseBean): Observable<LoginResponseBean> {
            if (t.common.ret == 0) {
                LogUtils.debug(TAG, "request account binding, type: ${requestBean.loginType}")
                return CloudApiBuilder.build2(requestBean, true).bind(requestBean)
                    .subscribeOn(Schedulers.from(CloudExecutor.executorDef))
            } else {
                return Observable.error(IllegalStateException("failed to fetch tourist uid/token"))
            }
        }
    }

    /**
     * The input response is unused. Reaching this point only requires that user info loaded with
     * ret 0.
     */
    object LoginResponseMapper : Function<LoginResponseBean, ObservableSource<VipInfoResp>> {
        override fun apply(t: LoginResponseBean): ObservableSource<VipInfoResp> {
            return CloudRequests.fetchVipInfo()
        }
    }

    /**
     * Only a successful response updates the stored user. A failure goes to the listener, which
     * may be null.
     */
    class ReloadUserInfoConsumer(private val listener: ActionListener?) :
        Consumer<LoginResponseBean> {
        override fun accept(t: LoginResponseBean) {
            t.common.run {
                if (ret == 0) {
                    User.getInstance().updateFromLogin(t)
                } else {
                    listener?.onFail(ret, msg)
                }
            }
        }
    }
}
