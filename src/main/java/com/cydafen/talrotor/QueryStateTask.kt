/*
 * Performs the first conversion-status query for an uploaded task, run in the background by
 * ConvertUploadListener after firstDelayTime. It subscribes a QueryStatusConsumer on
 * CloudExecutor's executor. That consumer receives the task id, the remaining time budget and the
 * callback for progress and finish.
 */
package com.cydafen.talrotor

import com.cydafen.cloudinterface.bean.convert.request.QueryRequestBean
import com.cydafen.cloudinterface.bean.convert.response.QueryResponseBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import app.cloud.api.CloudApiBuilder as CloudAPIBuilder
import talrotor.local.QueryStatusConsumer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 查询转换状态任务
 */
class QueryStateTask(
    private val taskId: Int,
    private val remindTimeoutInMills: Int,
    private val firstDelayTime: Int,
    private val queryCallback: DocConverter.QueryCallback
) : 	() -> Unit {
        override fun invoke() {
            val taskId: Int = taskId
            // The first delay has already used part of the timeout, so the values from
            // ConvertUploadListener give 600000 - 5000 = 595000.
            val retryCountInMills: Int = remindTimeoutInMills - firstDelayTime
            val listener: DocConverter.QueryCallback = queryCallback
            val requestBody = QueryRequestBean()
            requestBody.taskId = taskId
            val observable: Observable<QueryResponseBean> =
                CloudAPIBuilder.build(requestBody, false)
                    .queryFileState(requestBody)
            observable.observeOn(
                Schedulers.from(
                    CloudExecutor.getExecutor()
                )
            ).subscribe(QueryStatusConsumer(taskId, retryCountInMills, listener))
        }
}
