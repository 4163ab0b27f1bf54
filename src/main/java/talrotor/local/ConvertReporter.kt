package talrotor.local

/**
 * Callbacks for a conversion task keyed by taskUuid; only onStart has a default body.
 */
interface ConvertReporter {
    /** A conversion of the file has begun (isLocal: converted on the device); reporters that show no start state ignore it. */
    fun onStart(taskUuid: String, isLocal: Boolean) {}

    fun onError(errorInfo: String?)

    /**
     * 上报进度
     */
    fun onProgress(taskUuid: String, progress: Int)

    fun onFinished(taskUuid: String, taskId: String, isSuccess: Boolean)

    fun onResult(taskUuid: String, isSuccess: Boolean)

    fun onResultWithFlag(taskUuid: String, isSuccess: Boolean, flag: Boolean?)

    fun onWarning(warningMsg: String?)

    fun onStatus(taskUuid: String, status: Int)
}
