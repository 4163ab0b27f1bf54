package app.core.cloud.user.callback

/** Result of a user-account request sent to the cloud. */
interface ActionListener {
    fun onSuccess()

    fun onFail(errCode: Int, errMsg: String?)
}
