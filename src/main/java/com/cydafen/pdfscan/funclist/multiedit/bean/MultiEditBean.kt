package com.cydafen.pdfscan.funclist.multiedit.bean

import android.os.Parcelable
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiEditBean(
    val fileInfo: ResponseFileInfo,
    val type: MultiEditBeanType = MultiEditBeanType.NORMAL,
    var isCheck: Boolean = false,
    var uploadSuccess: Boolean = false,
    var cosPath: String = "",
    var ocrFinish: Boolean = false,
    var ocrResult: String = "",
    var ocrResultBeforeTypeSet: String = "", // ocr 的原始结果
    var docDownloadUrl: String = "",
    var hasExcel: Boolean = false, //转excel 结果
    var excelName: String = "",
) : Parcelable
