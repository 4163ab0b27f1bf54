/*
 * Receives the upload outcome for a conversion job. A failed upload is reported straight to the
 * reporter. A successful one reports the task id as progress and schedules a delayed background
 * status query, whose QueryResultCallback later reads this listener's callback, filePath and
 * saveFolder.
 */
package com.cydafen.talrotor

import app.base.net.api.UploadListener
import app.log.LogUtils as Logger
import app.util.ThreadUtils
import com.cydafen.cloudinterface.bean.convert.request.QueryRequestBean
import talrotor.local.ConvertReporter
import kotlin.math.max
import kotlin.math.min

/**
 * @Description: 上传结果回调
 */
class ConvertUploadListener(
    val callback: ConvertReporter,
    val filePath: String,
    val saveFolder:String
):UploadListener{
    override fun onUploadResult(bResult: Boolean, taskId: Int, fileName: String) {

        Logger.debug("DocConverter", "上传结果：$bResult  taskId=$taskId  filename=$fileName")
        //上传失败，上报结果
        if (!bResult){
            callback.onResult(fileName,bResult)
            return
        }

        callback?.onProgress(fileName,taskId)
        //开始查询进度
        val listener = QueryResultCallback(this, fileName)
        val request = QueryRequestBean()
        request.taskId = taskId
        Logger.debug("DocConverter 查询转换状态", "taskId: $taskId")
        val remindTimeoutInMills = 10 * 60 * 1000
        // With a 600000 ms timeout, min(5000, 600000) is 5000 and max(2000, 5000) is 5000, so the
        // first query runs after 5 s.
        val firstDelayTime = max(2 * 1000, min(5 * 1000, remindTimeoutInMills))

        ThreadUtils.runInBackgroundDelayed(
            firstDelayTime,
            QueryStateTask(
                taskId, remindTimeoutInMills, firstDelayTime, listener
            )
        )

    }

}
