/*
 * Fills the common header of a request bean with account, device, version, platform and channel
 * values. It then builds a Retrofit CloudAPI on the shared OkHttp client, with Gson conversion and
 * an RxJava2 call adapter. Device id and client version are looked up once and cached. Every other
 * header value is read again on each build. Callers pass the same bean to build2 and then to the
 * returned API method, so the header is complete before the request goes out.
 */
package app.cloud.api

import android.text.TextUtils
import app.log.LogUtils
import app.user.session.UserLocalStore
import app.util.AppInfo
import app.util.DeviceUtils
import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.cloudapi.CloudAPI
import com.cydafen.cloudinterface.cloudapi.OkHttpHelper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CloudApiBuilder {
    /**
     * Filled lazily by getDeviceId. The cache tests for emptiness rather than null, so an empty
     * lookup result is retried on the next call.
     */
    private var deviceId: String? = null
    private var clientVersion: String? = null

    /**
     * The outer check skips the lock once a version is cached. The inner check stops a second
     * thread from repeating a lookup that another thread has just finished.
     */
    fun getClientVersion(): String? {
        if (TextUtils.isEmpty(clientVersion)) {
            synchronized(CloudApiBuilder::class.java) {
                if (TextUtils.isEmpty(clientVersion)) {
                    clientVersion = AppInfo.getVersionName()
                }
            }
        }
        return clientVersion
    }

    fun getDeviceId(): String? {
        if (TextUtils.isEmpty(deviceId)) {
            synchronized(CloudApiBuilder::class.java) {
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceUtils.DeviceIdProvider.getDeviceId()
                }
            }
        }
        return deviceId
    }

    /**
     * Delegates unchanged to build2 with the same arguments.
     */
    fun build(requestBean: RequestBaseBean, finishRun: Boolean): CloudAPI = build2(requestBean, finishRun)

    /**
     * Changes requestBean.common in place. A missing account id, device id or version name is
     * written as "".
     */
    fun build2(requestBean: RequestBaseBean, finishRun: Boolean): CloudAPI {
        requestBean.common.uid = UserLocalStore.getAccountId() ?: ""
        requestBean.common.appId = "pdfscan"
        requestBean.common.token = UserLocalStore.getUserToken()
        requestBean.common.deviceId = getDeviceId() ?: ""
        requestBean.common.clientVer = getClientVersion() ?: ""
        requestBean.common.clientVerCode = AppInfo.appContext?.let { it.packageManager.getPackageInfo(AppInfo.getPackageName(), 0).versionCode } ?: -1
        requestBean.common.platform = "android"
        // One channel value is written to both platformExt and channel.
        val channel = AppInfo.getChannel(AppInfo.appContext!!)
        requestBean.common.platformExt = channel
        requestBean.common.channel = channel
        requestBean.common.tid = UserLocalStore.tid

        // Logged after the header is filled, so the log shows exactly what is sent.
        LogUtils.debugObject("CloudAPI", requestBean)
        return if (finishRun) {
            Retrofit.Builder()
                    .client(OkHttpHelper.sOkHttpClient)
                    .baseUrl(AppInfo.getServerUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CloudAPI::class.java)
        } else {
            Retrofit.Builder()
                    .client(OkHttpHelper.sOkHttpClient)
                    .baseUrl(AppInfo.getServerUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CloudAPI::class.java)
        }
    }
}
