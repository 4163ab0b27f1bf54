/*
 * Issues one more conversion-status query for the task held by an existing QueryStatusConsumer. It
 * subscribes a fresh consumer with the same listener and a smaller remaining budget. The response
 * is observed on CloudExecutor's executor.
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
class DocConverterDoQueryRetryClosure(
    private val consumer: QueryStatusConsumer<*>,
    private val delay: Int
):() -> Unit{
    override fun invoke() {
        val taskId: Int = consumer.taskId
        // The budget shrinks by delay on each retry, e.g. a retryCount of 595000 and a delay of
        // 3000 give 592000.
        val retryCountInMills: Int = consumer.retryCount - delay
        val listener = consumer.listener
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
