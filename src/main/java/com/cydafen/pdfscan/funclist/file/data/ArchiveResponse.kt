package com.cydafen.pdfscan.funclist.file.data

import com.cydafen.pdfscan.datarepo.filecore.FileType

/**
 * 打开/新建归档的结果: 归档类型, 所在目录和其中的文件
 */
class ArchiveResponse(
    val fileType: FileType,
    val parentId: String?,
    val fileInfoList: List<ResponseFileInfo>,
    val subTitle: String? = null,
    val extra: String? = null
)
