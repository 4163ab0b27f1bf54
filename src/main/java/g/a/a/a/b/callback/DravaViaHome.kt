/*
 * Fetches the invite-VIP home info from the cloud API and hands it to an optional callback. The
 * request carries the cloud config key, and the same request object is passed to both build2 and
 * the call. Any failure is reported as null, so callers must treat null as the error case.
 */
package g.a.a.a.b.callback

import android.annotation.SuppressLint
import app.cloud.api.CloudApiBuilder as CloudAPIBuilder
import app.util.AppInfo
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeReq
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeResponseBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 请求邀请VIP的首页信息
 */
@SuppressLint("CheckResult")
fun requestDravaViaHome(
    callback: ((DravaViaHomeResponseBean?) -> Unit)?
) {
    val req = DravaViaHomeReq(AppInfo.getCloudCfgKey())
    val dravaViaHomeInfo = CloudAPIBuilder.build2(req, true).getDravaViaHomeInfo(req)
    // Network work runs on CloudExecutor's default executor, and both result paths run on the main
    // thread, so callers may update views directly.
    dravaViaHomeInfo.subscribeOn(Schedulers.from(CloudExecutor.executorDef))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer { responseBean ->
            callback?.invoke(responseBean)
        }, Consumer { throwable ->
            callback?.invoke(null)
        })
}
