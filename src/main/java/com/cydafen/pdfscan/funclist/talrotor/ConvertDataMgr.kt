/*
 * Records the outcome of document conversions and reports it to per-file callbacks, persistent
 * storage, analytics and a status-bar notification. Callbacks sit in listeners under the source
 * file path. dispatchStatus looks a callback up and posts onRecord to the main thread. The success
 * and failure handlers each dispatch before they drop that entry. queryAllConvertingRecord
 * re-queries stored in-progress records and routes their results through the same two handlers.
 */
package com.cydafen.pdfscan.funclist.talrotor

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

import app.filetype.DocFileUtils
import app.filetype.RecordCallback
import app.core.pdf.func.convert.record.RecordStorage
import com.cydafen.pdfscan.R.layout as LayoutIds
import app.res2.ToastUtil
import app.res2.ViewIds
import app.core.common.event.EventTracker
import app.util.AppInfo as AppUtil
import app.util.ThreadUtils
import app.log.LogUtils
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.talrotor.DocConverter

import java.io.File
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap

class ConvertDataMgr {

    /**
     * Only notifyConvertResult changes these totals, and nothing shown resets them, so they count
     * every result since this instance was created.
     */
    var convertSucCnt = 0
    var convertFailCnt = 0

    /**
     * The SoftReference lets a callback be collected, and after that any dispatch for its path is
     * silently dropped.
     */
    val listeners = HashMap<String, SoftReference<RecordCallback>>()

    /**
     * Builds a finished record with progress 100 and status 3 that points at the downloaded file,
     * then dispatches and persists it. The toast and the notification run on the main thread,
     * where the success counter is also incremented.
     */
    fun onConvertSuccess(cloudFileName: String, targetFormat: DocSuffix, fileBean: FileItemBean, downloadFilePath: String) {
        LogUtils.debug("DocConverter", "onConvertSuc")
        val newRecord = RecordBean(cloudFileName, targetFormat, fileBean).apply {
            this.downPath = downloadFilePath
            this.progress = 100
            this.status = 3
        }

        dispatchStatus(fileBean.filePath, 3, newRecord)
        RecordStorage.saveRecord(newRecord)

        // dispatchStatus resolves the listener synchronously, so the callback it already posted
        // still fires after this removal; swapping the two calls would lose the final update.
        removeListener(fileBean.filePath)
        ThreadUtils.runOnMainThread {
            ToastUtil.show(R.string.nox_doc_convert_suc)
            notifyConvertResult(true)
        }
        EventTracker.track("doc_convert_change", true)
    }

    fun onConvertFail(cloudFileName: String, targetFormat: DocSuffix, fileBean: FileItemBean, isTimeOut: Boolean?) {
        LogUtils.debug("DocConverter", "onConvertFail timeOut: $isTimeOut")
        val newRecord =
            RecordBean(cloudFileName, targetFormat, fileBean).apply {
                this.status = 4
            }
        // Only true sets errorCode 405; false and null leave the default, so failures that arrive
        // through onFinished, which passes false, are not marked as time-outs.
        if (isTimeOut == true)
            newRecord.errorCode = 405

        RecordStorage.saveRecord(newRecord)
        EventTracker.track("doc_convert_change", false)


        ThreadUtils.runOnMainThread {
            notifyConvertResult(false)
        }
        dispatchStatus(fileBean.filePath, 4, newRecord)
        removeListener(fileBean.filePath)
    }

    fun removeListener(path: String) {
        listeners.remove(path)
    }

    fun notifyConvertResult(convSuccess: Boolean) { //状态栏通知用户
        if (convSuccess) {
            convertSucCnt++
        } else {
            convertFailCnt++
        }
        var title = AppUtil.getContext().getString(R.string.nox_doc_convert_result_tips, convertSucCnt, convertFailCnt)
        val intentPI = Intent(AppUtil.getContext(), RecordActivity::class.java)
        intentPI.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_IMMUTABLE exists only from API 23, hence the check. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        val piFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(AppUtil.getContext(), 0, intentPI, piFlags)
        val packageName: String = AppUtil.getContext().packageName
        val remoteView = RemoteViews(packageName, LayoutIds.common_message_remoteviews)

        remoteView.setImageViewResource(ViewIds.noti_icon, R.mipmap.ic_launcher)
        remoteView.setTextViewText(ViewIds.noti_title, AppUtil.getStringRes(R.string.app_name))
        remoteView.setTextViewText(ViewIds.noti_desc, title + ' ' + AppUtil.getStringRes(R.string.nox_file_convert))
        // Any failure while decoding the icon, creating the channel or posting is printed and
        // swallowed, so the counters stay incremented even when no notification appears.
        try {
            var builder = NotificationCompat.Builder(AppUtil.getContext())
            builder.setLargeIcon(BitmapFactory.decodeResource(AppUtil.getContext().resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher).setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setContent(remoteView)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            val nm = AppUtil.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                val name = "doc_convert_result"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("doc_convert_noti", name, importance)

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                builder.setChannelId("doc_convert_noti")
                nm.createNotificationChannel(channel)

            }
            val noti = builder.build()
            // The fixed id makes each new result replace the previous notification instead of
            // stacking.
            nm.notify(10000, noti)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The callback is resolved now but invoked later, and a missing or collected reference makes
     * the call a no-op.
     */
    fun dispatchStatus(sourcePath: String, status: Int, recordBean: RecordBean) {
        val listener = listeners[sourcePath]
        ThreadUtils.runOnMainThread {
            listener?.get()?.onRecord(status, recordBean)
        }
    }

    // 启动时继续查询上次未完成的云端转换，结果由 DocConverter 下载到 convertDir
    fun queryAllConvertingRecord() {
        // A null from loadRecords skips the loop. Only records with status 1 are re-queried, and a
        // retryInterval that is not positive is passed as null.
        RecordStorage.loadRecords()?.filter { it.status == 1 }?.forEach { record ->
            val filePath = record.item.filePath
            DocConverter.queryConvertState(record.taskId, record.convertId, filePath, null,
                record.retryInterval.takeIf { it > 0 }, object : DocConverter.QueryCallback {
                    override fun onProgress(progress: Int) {
                        // Mutates the stored record in place and maps progress 0–100 onto 30–90,
                        // so 50 becomes 30 + 30 = 60.
                        dispatchStatus(filePath, 1, record.apply { this.progress = 30 + (progress * 0.6f).toInt() })
                    }

                    override fun onFinish(isTimeOut: Boolean, bResult: Boolean) {
                        if (bResult) {
                            // Keeps the source base name and takes the extension from convertId,
                            // so "report.pdf" with convertId "abc.docx" gives "report.docx" in
                            // convertDir.
                            val name = FileUtil.getFileName(filePath).substringBeforeLast('.') + '.' + record.convertId.substringAfterLast('.')
                            onConvertSuccess(record.convertId, record.target, record.item, File(DirsDefine.convertDir, name).absolutePath)
                        } else {
                            onConvertFail(record.convertId, record.target, record.item, isTimeOut)
                        }
                    }
                })
        }
    }

    fun listDocFiles(dirPath: String): ArrayList<FileItemBean> {
        return DocFileUtils.listFileItems(dirPath)
    }
}
