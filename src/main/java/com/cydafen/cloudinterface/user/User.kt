/*
 * Holds one process-wide account record (login state, basic profile and VIP status) in memory,
 * restored from a key-value store when the singleton is built. updateFromLogin builds loginInfo
 * and basicInfo from a login response. It persists them through saveUserInfo, which also mirrors
 * uid, tid and token into UserLocalStore, and then notifies observers. clearUserInfo nulls all
 * three records, blanks the stored keys and mirrors, and can notify observers. Observers are held
 * by weak reference, so registering does not keep them alive.
 */
package com.cydafen.cloudinterface.user

import g.modules.common.kv.KeyValueStore
import app.util.AppInfo
import app.user.session.UserLocalStore
import app.core.cloud.user.observer.UserStateObserver
import app.log.LogUtils
import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.user.model.BasicInfo
import com.cydafen.cloudinterface.user.model.LoginInfo
import com.cydafen.cloudinterface.user.model.VipInfo
import java.lang.ref.WeakReference

/**
 * 这是用户信息的管理类
 *
 * 此处的用户信息，指的是账号信息，包含：
 * 1. 用户在服务端上维护的各种信息
 * 2. 用户的登录状态
 * 3. 用户的订阅情况
 */
class User private constructor() {

    companion object {
        private const val USER_LOGIN_INFO_KEY = "key_user_login_info"
        private const val USER_BASIC_INFO_KEY = "key_user_basic_info"
        private const val USER_VIP_INFO_KEY = "key_user_vip_info"

        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance build a single User, so the
         * init load from storage runs once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            User()
        }

        @JvmStatic
        fun getInstance() = instanceLazy.value
    }

    private val gson = Gson()

    private val stateObserversLazy = lazy { ArrayList<WeakReference<UserStateObserver>>() }
    val stateObservers
        get() = stateObserversLazy.value

    /**
     * Debug builds read and write a separate store, so debug data never mixes with release data.
     */
    val cacheName = if (AppInfo.isDebug()) "global_user_info_cache_debug" else "global_user_info_cache"
    val localKv = KeyValueStore(cacheName)

    var loginInfo: LoginInfo? = null
        private set
    var basicInfo: BasicInfo? = null
        private set
    var vipInfo: VipInfo? = null

    /**
     * Restores the JSON written by saveUserInfo; a key with no stored object leaves its field
     * null.
     */
    init {
        localKv.getString(USER_LOGIN_INFO_KEY, "")?.let { kvString ->
            loginInfo = gson.fromJson(kvString, LoginInfo::class.java)
        }
        localKv.getString(USER_BASIC_INFO_KEY, "")?.let { kvString ->
            basicInfo = gson.fromJson(kvString, BasicInfo::class.java)
        }
        localKv.getString(USER_VIP_INFO_KEY, "")?.let { kvString ->
            vipInfo = gson.fromJson(kvString, VipInfo::class.java)
        }

        LogUtils.debug("User", "CacheKey: $cacheName")
    }

    /**
     * Entries are matched by their referent, so registering the same observer twice keeps one
     * entry.
     */
    fun addObserver(observer: UserStateObserver) {
        stateObservers.forEach {
            if (it.get() == observer) {
                LogUtils.debug("UserManager", "observer exist")
                return
            }
        }

        stateObservers.add(WeakReference(observer))
    }

    fun removeObserver(observer: UserStateObserver) {
        stateObservers.find { it.get() == observer }?.let {
            stateObservers.remove(it)

            LogUtils.debug("UserManager", "observer removed")
        }
    }

    /**
     * With no loginInfo the default 1 applies, so a signed-out user counts as a tourist.
     */
    fun isTourist() = (loginInfo?.isTourist ?: 1) == 1
    /**
     * expireTime is in seconds and is scaled to milliseconds. For example, expireTime 1700000000
     * stays valid while the clock reads at most 1700000000000 ms.
     */
    fun isVip() = vipInfo?.isVip == 1 && System.currentTimeMillis() <= (vipInfo?.expireTime
        ?: 0L) * 1000
    fun isYearlyVip() = vipInfo?.vipPackage == "yearly"

    /**
     * Null ids fall back to "" or 0 in UserLocalStore, and each model is serialized even when null
     * before one commit writes all keys.
     */
    fun saveUserInfo() {
        UserLocalStore.setAccountId(loginInfo?.uid ?: "")
        UserLocalStore.setTid(loginInfo?.tid ?: 0)
        UserLocalStore.setUserToken(loginInfo?.token ?: "")

        localKv.putString(USER_LOGIN_INFO_KEY, gson.toJson(loginInfo))
        localKv.putString(USER_BASIC_INFO_KEY, gson.toJson(basicInfo))
        localKv.putString(USER_VIP_INFO_KEY, gson.toJson(vipInfo))
        localKv.commit()
    }

    /**
     * Pass notify = false to clear silently. When notifying, observers receive loginInfo, which is
     * already null at that point.
     */
    fun clearUserInfo(notify: Boolean = true) {
        loginInfo = null
        basicInfo = null
        vipInfo = null
        localKv.putString(USER_LOGIN_INFO_KEY, null)
        localKv.putString(USER_BASIC_INFO_KEY, null)
        localKv.putString(USER_VIP_INFO_KEY, null)
        localKv.putString("key_user_student_info", null)
        localKv.commit()

        UserLocalStore.setAccountId("")
        UserLocalStore.setTid(0)
        UserLocalStore.setUserToken("")

        LogUtils.warn("UserManager", "You just clear user info cache !")

        if (notify) {
            notifyObservers(false)
        }
    }

    /**
     * update = true requires a non-null loginInfo, since the !! throws otherwise. updateFromLogin
     * sets it before calling. Collected observers are skipped by get()?.
     */
    fun notifyObservers(update: Boolean) {
        stateObservers.forEach {
            if (update) {
                it.get()?.onUserInfoUpdated(loginInfo!!)
            } else {
                it.get()?.onUserInfoCleared(loginInfo)
            }
        }
    }

    /**
     * vipInfo is not touched and keeps its previous value. Bound flags come from emptiness: a
     * missing or empty WeChat nick gives isWeChatBound 0.
     */
    fun updateFromLogin(resp: LoginResponseBean) {

        LogUtils.debug("UserManager", "parse user info")

        loginInfo = LoginInfo().apply {
            uid = resp.uid
            token = resp.token
            isTourist = resp.userInfo?.isTourist ?: 1
            isNewUser = resp.userInfo?.isNewUser ?: 0
            isWeChatBound = if (resp.wechat?.nick.isNullOrEmpty()) 0 else 1
            isMobileBound = if (resp.mobile?.phone.isNullOrEmpty()) 0 else 1
        }

        basicInfo = BasicInfo().apply {
            registerTime = resp.userInfo?.registerTime
            avatar = resp.userInfo?.avatar
            nickname = resp.userInfo?.nick
            mobile = resp.mobile?.phone
            wxNickname = resp.wechat?.nick
        }

        saveUserInfo()

        notifyObservers(true)
    }
}
