/*
 * Request body carrying the uploaded file's name, written by Gson under filename and defaulting to
 * empty.
 */
package com.cydafen.cloudinterface.bean.convert.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

class UploadRequestBean: RequestBaseBean() {
    /**
     * 上传的文件名字
     */
    @SerializedName("filename")
    var filename = ""
}
