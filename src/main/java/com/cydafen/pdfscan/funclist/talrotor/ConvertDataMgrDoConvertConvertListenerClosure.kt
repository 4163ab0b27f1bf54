/*
 * Adapts a ConvertReporter to ConvertDataMgr for one source file and one target suffix. Each
 * reporter callback becomes a RecordBean that is dispatched to that file's listener. onProgress
 * persists a status-1 record that queryAllConvertingRecord can resume later. onFinished, and
 * onResultWithFlag on failure, hand off to the manager's success and failure handlers.
 * Intermediate callbacks report fixed progress bands: 20 after onResult, 30 to 90 in onStatus and
 * 90 in onWarning.
 */
package com.cydafen.pdfscan.funclist.talrotor

import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

import talrotor.local.ConvertReporter
import app.core.pdf.func.convert.record.RecordStorage
import app.util.ThreadUtils
import app.util.TimeUtil
import app.log.LogUtils

class ConvertDataMgrDoConvertConvertListenerClosure(
    val convertMgr: ConvertDataMgr, val fileBean: FileItemBean, val docSuffix: DocSuffix
): ConvertReporter {

    override fun onResult(cloudFileName: String, result: Boolean) {
        if(result) {
            // This record carries status 1, but it is dispatched with status argument 0.
            var progress = 20
            var newRecord = RecordBean(fileBean).apply {
                this.progress = progress
                this.status = 1
            }
            convertMgr.dispatchStatus(fileBean.filePath, 0, newRecord)
        } else {
            // A rejected result ends the conversion here. Status -2 with errorCode 403 is
            // dispatched before the listener is removed, and the result counts as one failure.
            ThreadUtils.runOnMainThread {
                var progress = 20
                var newRecord = RecordBean(fileBean).apply {
                    this.progress = progress
                    this.status = -2
                    this.errorCode = 403
                }
                convertMgr.dispatchStatus(fileBean.filePath, 0, newRecord)
                convertMgr.removeListener(fileBean.filePath)
                convertMgr.notifyConvertResult(false)
            }
        }
    }

    override fun onStatus(cloudFileName: String, progress: Int) {
        LogUtils.debug("DocConverter", "onConvertProgress " + cloudFileName + ", progress=" + progress)
        ThreadUtils.runOnMainThread {
            // Reporter progress 25 becomes 30 + 15 = 45.
            var newProgress = 30 + progress * 0.6f
            var newRecord = RecordBean(fileBean).apply {
                this.progress = newProgress.toInt()
                this.status = 1
            }
            convertMgr.dispatchStatus(fileBean.filePath, 1, newRecord)
        }
    }

    override fun onProgress(cloudFileName: String, progress: Int) {
        // Mutates the shared fileBean. The incoming progress value is saved as taskId, and
        // queryAllConvertingRecord later passes it to queryConvertState.
        fileBean.modifyTime = TimeUtil.getCurrentTimeMillis()
        val newRecord = RecordBean(cloudFileName, docSuffix, fileBean).apply {
            this.status = 1
            this.taskId = progress
        }

        RecordStorage.saveRecord(newRecord)
        ThreadUtils.runOnMainThread {
            var progress = 30
            var newRecord = RecordBean(fileBean).apply {
                this.progress = progress
                this.status = 1
            }
            convertMgr.dispatchStatus(fileBean.filePath, 1, newRecord)
        }
    }


    override fun onFinished(cloudFileName: String, filePath: String, isSuccess: Boolean) {
        if (isSuccess) {
            convertMgr.onConvertSuccess(cloudFileName, docSuffix, fileBean, filePath)
        } else {
            convertMgr.onConvertFail(cloudFileName, docSuffix, fileBean, false)
        }
    }

    override fun onWarning(cloudFileName: String?) {
        ThreadUtils.runOnMainThread {
            var progress = 90 + 0 * 0.1f
            var newRecord = RecordBean(fileBean).apply {
                this.progress = progress.toInt()
                this.status = 1
            }
            convertMgr.dispatchStatus(fileBean.filePath, 1, newRecord)
        }
    }

    override fun onResultWithFlag(cloudFileName: String, isSuccess: Boolean, isTimeOut: Boolean?) {
        // A success does nothing here; onFinished is the shown path that calls onConvertSuccess.
        if (!isSuccess) {
            convertMgr.onConvertFail(cloudFileName, docSuffix, fileBean, isTimeOut)
        }
    }

    override fun onError(filePath: String?) = Unit
}
