package app.base.net.api

/** Hears how a file upload to the conversion server ended: the server's task id and file name on success. */
interface UploadListener {
    fun onUploadResult(bResult: Boolean, taskId: Int, fileName: String)
}
