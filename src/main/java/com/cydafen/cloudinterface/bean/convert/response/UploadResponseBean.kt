/*
 * Gson model of an upload reply whose data object holds the created task's id and file name; the
 * accessors return 0 or an empty string when data is absent.
 */
package com.cydafen.cloudinterface.bean.convert.response

import com.google.gson.annotations.SerializedName

class UploadResponseBean {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var bean: BaseBean? = null

    class BaseBean {
        /**
         * 转换task id
         */
        @SerializedName("task_id")
        var taskId = 0

        /**
         * 转换文件名
         */
        @SerializedName("file_name")
        var fileName = ""
    }

    val taskId: Int
        get() = bean?.taskId ?: 0

    val taskFile: String
        get() = bean?.fileName ?: ""

    /**
     * Success is judged only by a nonzero task id; message is not consulted.
     */
    val isSuccess: Boolean
        get() = (bean?.taskId ?: 0) != 0

}
