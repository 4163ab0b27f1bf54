package app.pdf.doc

/**
 * 文档处理的结果: 是否成功, 结果数据, 出错信息和错误码
 */
data class DocResult<T>(val isSucc: Boolean, val data: T, val msg: String, val code: Int)
