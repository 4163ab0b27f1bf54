package app.core.cloud.session.listener

/** Result of a login or account-binding request. */
interface LoginCallback {
    fun onSuccess()

    fun onFail(errCode: Int, errMsg: String?)
}
