/*
 * Copies each reported record's download path and errorCode into the view model, then posts one
 * integer to convertState derived from the record's status.
 */
package app.convert.result

import app.filetype.RecordCallback
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ResultViewModel

class ResultRecordListener(private val model: ResultViewModel) : RecordCallback {

    override fun onRecord(index: Int, bean: RecordBean) {
        model.pendingPath = bean.downPath
        model.pageIndex = bean.errorCode
        // postValue lets onRecord run off the main thread, but values posted before delivery
        // collapse into the last one.
        when (bean.status) {
            -3,
            -2 -> model.convertState.postValue(bean.status)

            -1 -> model.convertState.postValue(-1)

            4 -> {
                if (model.pageIndex == 405) {
                    model.convertState.postValue(model.pageIndex)
                } else {
                    model.convertState.postValue(4)
                }
            }

            3 -> model.convertState.postValue(100)
            else -> model.convertState.postValue(bean.progress)

        }
    }
}
