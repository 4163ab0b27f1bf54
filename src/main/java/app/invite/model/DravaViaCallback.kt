/*
 * Handles the outcome of a share. On success it may ask the cloud service to grant VIP for
 * sharing, and it routes the boolean result or error to the invite view model through a closure.
 * On failure it shows a toast.
 */
package app.invite.model

import com.cydafen.cloudinterface.bean.RequestBaseBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVMReceiveVipByShareClosure
import app.cloud.api.CloudApiBuilder as CloudAPIBuilder
import g.a.a.a.b.callback.BooleanResultConsumer
import g.a.a.a.b.callback.BooleanErrorConsumer
import g.modules.common.kv.KeyValueStore
import app.res2.ToastUtil
import wxapi.share.WxShareListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DravaViaCallback(
    private val viewModel: InviteVM
) : WxShareListener {

    override fun onSuccess() {

        val  shareTodayTimes = KeyValueStore("invite_daily_share_times").getInt("today_time",0)

        // Daily counts of 0 to 2 always request the reward; above that each share passes with a
        // 30% chance, e.g. count 5 with random 0.25 passes and with random 0.4 does not.
        if((shareTodayTimes > 2 && Math.random() <0.3) || shareTodayTimes <= 2){

            val callback = InviteVMReceiveVipByShareClosure(viewModel)
            val request = RequestBaseBean()

            // The request runs on the cloud executor and results arrive on the main thread, so the
            // closure can update UI state.
            CloudAPIBuilder.build(request,true).receiveVipByShare(request).subscribeOn(
                Schedulers.from(
                    CloudExecutor.getExecutor()
                )
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(BooleanResultConsumer(callback), BooleanErrorConsumer(callback))


        }
    }

    override fun onFail(errCode: Int, errMsg: String) {
        ToastUtil.show(R.string.alert_no_wx)
    }
}
