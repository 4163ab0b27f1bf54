/*
 * The VIP step of the user-info refresh chain, shaped for flatMap. It ignores the
 * LoginResponseBean it receives and returns a new VIP-info Observable, so the VIP fetch starts
 * only after user info has arrived.
 */
package app.user.session

import app.cloud.api.CloudRequests
import app.log.LogUtils
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.bean.vip.VipInfoResp
import io.reactivex.Observable
import io.reactivex.functions.Function

object FetchVipInfoFunction : Function<LoginResponseBean, Observable<VipInfoResp>> {

    override fun apply(t: LoginResponseBean): Observable<VipInfoResp> {
        LogUtils.debug("UserManager", "[refreshUserInfo] ready to fetch vip info")
        return CloudRequests.fetchVipInfo()
    }
}
