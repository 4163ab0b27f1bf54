/*
 * Holds the account id, user token, tid and a device version string in memory. They are loaded
 * from the "user_account" key-value store on first access, and each setter writes its change back
 * to that store. The getters and setters lock on this object. setUserToken writes to the store
 * while holding the lock; setAccountId and setTid write to the store after releasing it.
 */
package app.user.session

import android.text.TextUtils
import g.modules.common.kv.KeyValueStore
import app.storage.file.FileUtil
import app.util.AppInfo

object UserLocalStore {
    private lateinit var accountId: String
    private lateinit var userToken: String
    /**
     * init loads this from the "bv" asset whenever it is still empty after the default is
     * assigned. If the asset read is also empty, it falls back to the default.
     */
    lateinit var deviceVersion: String
    /**
     * Public to read but private to set; it changes only through setTid, which also writes the
     * value to the store.
     */
    var tid: Int = 0
        private set

    init {
        val NINFO = ""
        deviceVersion = NINFO
        userToken = NINFO
        val store = KeyValueStore("user_account")

        accountId = store.get("accountID", NINFO)
        // Defaults to 0 when no tid has been stored.
        tid = store.get("tid", 0)
        val superInfoId = store.get("super", NINFO)
        val origin = store.get("origin", NINFO)
        val srcChannel = store.get("srcChannel", NINFO)
        userToken = store.get("userToken", NINFO)
        val channelId = store.get("channel_id", NINFO)
        val userTestServer = store.get("userTestServer", false)
        val bindUserType = store.get("bind_user_type", 0)
        val shareLevel = store.get("shareLevel", 0)

        if (TextUtils.isEmpty(deviceVersion)) {
            deviceVersion = FileUtil.readAsset(AppInfo.appContext!!, "bv")
            if (TextUtils.isEmpty(deviceVersion)) {
                deviceVersion = NINFO
            }
        }

    }

    fun getAccountId(): String? {
        synchronized(this) {
            return accountId
        }
    }

    fun getUserToken(): String {
        synchronized(this) {
            return userToken
        }
    }

    /**
     * The in-memory id is changed under the lock. The "accountID" key is then committed through a
     * separate store instance after the lock is released.
     */
    fun setAccountId(accid: String) {
        synchronized(this) {
            accountId = accid
        }

        var store: KeyValueStore? = null
        if (TextUtils.isEmpty(accid)) {
            val newAcc = !TextUtils.isEmpty(accid)
            if (newAcc) {
                store = KeyValueStore("user_account")
                store!!.put("first_login_time", accid)
                store!!.commit()
            }
        }

        if (null == store) {
            store = KeyValueStore("user_account")
        }
        store!!.put("accountID", accid)
        store!!.commit()
    }

    /**
     * The memory update and the commit happen under the same lock, so concurrent calls write to
     * the store in the same order they update memory.
     */
    fun setUserToken(token: String) {
        synchronized(this) {
            userToken = token
            val store = KeyValueStore("user_account")
            store.put("userToken", token)
            store.commit()
        }
    }

    /**
     * Only the field update is locked. The "tid" key is committed afterwards through a new store
     * instance.
     */
    fun setTid(tid: Int) {
        synchronized(this) {
            this.tid = tid
        }
        val store = KeyValueStore("user_account")
        store.put("tid", tid)
        store.commit()
    }

}
