/*
 * Handles one response from a conversion-status query: it logs the response as JSON, then decides
 * whether to finish or poll again. A still-converting response with retryCount at zero or below
 * ends with onFinish(true, false). With retries left, it reports progress and schedules a retry
 * closure built from this consumer to run 5000 ms later. Any other response ends with
 * onFinish(false, isSuccess).
 */
package talrotor.local

import app.log.LogFactory
import app.util.ThreadUtils
import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.convert.response.QueryResponseBean
import com.cydafen.talrotor.DocConverter
import com.cydafen.talrotor.DocConverterDoQueryRetryClosure
import io.reactivex.functions.Consumer

class QueryStatusConsumer<T>(
    val taskId: Int,
    val retryCount: Int,
    val listener: DocConverter.QueryCallback
) : Consumer<T> {
    override fun accept(t: T) {
        val respBean = t as QueryResponseBean
        val msg = "taskId=$taskId respBean:${Gson().toJson(respBean)}"
        LogFactory.tag("DocConverter 查询状态返回结果").log(2, null, msg)
        if (respBean.isConverting) {
            if (retryCount <= 0) {
                listener.onFinish(true, false)
            } else {
                listener.onProgress(respBean.progress())
                // query again after a delay
                ThreadUtils.runInBackgroundDelayed(5000, DocConverterDoQueryRetryClosure(this, 5000))
            }
        } else {
            listener.onFinish(false, respBean.isSuccess)
        }
    }
}
