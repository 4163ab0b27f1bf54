/*
 * Request body naming a conversion task by id, written by Gson as task_id and defaulting to 0.
 */
package com.cydafen.cloudinterface.bean.convert.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

class QueryRequestBean: RequestBaseBean() {
    /**
     * 任务id
     */
    @SerializedName("task_id")
    var taskId = 0
}
