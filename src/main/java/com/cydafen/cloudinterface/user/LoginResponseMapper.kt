/*
 * Maps any login response to the result of CloudRequests.fetchVipInfo(), ignoring the response
 * itself.
 */
package com.cydafen.cloudinterface.user

import app.cloud.api.CloudRequests
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import io.reactivex.functions.Function

object LoginResponseMapper : Function<LoginResponseBean, Any> {
    override fun apply(it: LoginResponseBean) = CloudRequests.fetchVipInfo()
}
