/*
 * Wraps single cloud calls as RxJava Observables that subscribe on a scheduler backed by
 * CloudExecutor.executorDef. Each call makes a new request bean, lets CloudApiBuilder.build2 fill
 * in its common header, and passes that same bean to the matching CloudAPI method. The Observables
 * come from Retrofit's RxJava2 adapter, so nothing is sent until the caller subscribes.
 * getCommonStorageCfgAsync is the only method that subscribes by itself; it delivers a JSON string
 * to a callback on the main thread.
 */
package app.cloud.api

import android.annotation.SuppressLint
import app.log.LogUtils
import app.util.AppInfo
import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgGetReq
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgGetResp
import com.cydafen.cloudinterface.bean.login.request.LoginRequestBean
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.bean.vip.VipInfoResp
import com.cydafen.cloudinterface.bean.vip.VipProductsRequestBean
import com.cydafen.cloudinterface.bean.vip.VipProductsResponse
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object CloudRequests {

    /**
     * Each call makes a new Scheduler wrapper, but every wrapper runs its work on the same
     * executor.
     */
    fun getScheduler2(): Scheduler = Schedulers.from(CloudExecutor.executorDef)

    //1.获取用户信息
    fun fetchUserInfo(): Observable<LoginResponseBean> {
        val req = RequestBaseBean()
        return CloudApiBuilder.build2(req, true).getUserInfo(req).subscribeOn(getScheduler2())
    }

    //2.获取权益信息
    fun fetchVipInfo(): Observable<VipInfoResp> {
        val req = RequestBaseBean()
        return CloudApiBuilder.build2(req, true).getVipInfo(req).subscribeOn(getScheduler2())
    }

    fun fetchVipProducts(): Observable<VipProductsResponse> {
        // The scene sent to the server is "test" when AppInfo reports the test server, and
        // "release" otherwise.
        val env = if (AppInfo.isTestServer()) "test" else "release"
        val req = VipProductsRequestBean().apply {
            scene = env
        }
        return CloudApiBuilder.build2(req, true).getVipPayProducts(req).subscribeOn(getScheduler2())
    }

    //3.游客登录接口
    fun touristLogin2(requestBean: LoginRequestBean): Observable<LoginResponseBean> {
        return CloudApiBuilder.build2(requestBean, true).touristLogin(requestBean).subscribeOn(getScheduler2())
    }

    /**
     * 拉取远程配置数据
     */
    @SuppressLint("CheckResult")
    fun getCommonStorageCfgAsync(key: String, finish: (String) -> Unit) {
        val requestBean = CommonCfgGetReq(key)
        // The request is subscribed on the io scheduler. Each result then moves to the executor
        // scheduler and then to the main thread, which is where both consumers run.
        CloudApiBuilder.build2(requestBean, false)
            .getCommonStorageCfg(requestBean).observeOn(getScheduler2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Any> {
                override fun accept(data: Any) {
                    data as CommonCfgGetResp
                    LogUtils.debug("CloudCenter", "getCommonStorageCfgAsync key: $key data: ${data.data}")
                    // Turns the data field back into JSON. A null data field reaches finish as the
                    // text "null". A serialization exception reaches finish as "", so finish never
                    // gets a null.
                    val json = try {
                        Gson().toJson(data.data)
                    } catch (e: Exception) {
                        null
                    }
                    finish(json ?: "")
                }
            }, Consumer<Throwable> { e ->
                LogUtils.debug("CloudCenter", "getCommonStorageCfgAsync key: $key error: ${e.message}")
            })
    }
}
