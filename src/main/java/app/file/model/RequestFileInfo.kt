package app.file.model

/**
 * 请求用的文件信息
 */
data class RequestFileInfo(val path: String, val extras: String? = null)
