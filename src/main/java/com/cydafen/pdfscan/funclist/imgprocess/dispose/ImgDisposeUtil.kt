/*
 * Runs the picture pipeline behind archiving: each PictureBean is rendered through the shared
 * PictureProcessor, rotated when needed, and written as a JPEG to the path held in its cut shape.
 * Each picture is then sent with its serialized shape, either to an existing archive or as a new
 * file. executeAsync is the background helper: its work runs on one lazily created single-thread
 * executor, so tasks run one at a time in the order they were submitted. Their results come back
 * on the Android main thread. archivePictures calls processPictures first, so every cut shape
 * already holds its written editPath when it is turned into JSON.
 */
package com.cydafen.pdfscan.funclist.imgprocess.dispose

import android.app.Dialog
import android.graphics.Bitmap
import app.core.common.event.EventTracker
import app.util.BitmapLoader
import app.storage.file.FileUtil
import app.file.model.ArchiveRequest
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import app.archive.task.ArchiveInfoTask
import app.archive.task.ArchiveTask
import app.fileops.DismissOnErrorConsumer
import app.fileops.DismissOnSuccessConsumer
import io.reactivex.disposables.CompositeDisposable as DisposeCache
import app.fileops.FileTaskFactory
import app.fileops.FunctionCallable
import app.base.pdf.func.imgprocess.dispose.PictureProcessor
import com.google.gson.Gson
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.img.utils.ImageProcessUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ImgDisposeUtil {
    /**
     * One worker thread, created on first use and shared by every executeAsync call.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    val cache = DisposeCache()
    val archiver = FileTaskFactory()

    fun <T> executeAsync(
        task: () -> T,
        success: ((t: T) -> Unit)? = null,
        error: ((throwable: Throwable) -> Unit)? = null,
        dialog: Dialog? = null
    ): Disposable {
        // The dialog is shown before the task is queued. Both consumers receive it along with the
        // matching callback.
        dialog?.run {
            show()
        }
        val observable = Flowable.fromCallable(FunctionCallable(task))
            .subscribeOn(Schedulers.from(executor))
            .observeOn(AndroidSchedulers.mainThread())
        val observer = observable.subscribe(
            DismissOnSuccessConsumer(dialog, success),
            DismissOnErrorConsumer<T>(dialog, error)
        )
        // The caller owns this Disposable; disposing it stops the success or error callback from
        // being delivered.
        return observer
    }

    /**
     * A null or empty archiveId returns the new-file task result. Otherwise the paths are added to
     * that archive and the method returns null, so null means the existing-archive branch ran.
     */
    fun archivePaths(fileType: FileType, archiveId: String?, paths: MutableList<String>): ArchiveTask.ArchiveResult? {
        if (archiveId.isNullOrEmpty()) {
            return archiver.createFileTask(fileType, paths)
        }
        archiver.createArchiveTask(archiveId, paths)
        return null
    }

    fun archivePictures(
        pictureBeans: ArrayList<PictureBean>,
        archiveId: String?,
        type: FileType? = null,
        progress: ((Int)->Unit)? = null
    ): ArchiveTask.ArchiveResult {
        // Runs synchronously on the calling thread before any request is built, so each
        // cutShape.editPath is set and written before it is serialized below.
        processPictures(pictureBeans, progress)
        // An explicit type wins, then the type mapped from the current picture mode, then
        // JUST_ARCHIVE. Only the new-file branch reads it.
        val mode = type ?: Mode.pictureToFileTypes[GCoreWrapper.getIns().toolkit.pictureMode] ?: FileType.JUST_ARCHIVE
        return if (!archiveId.isNullOrEmpty()) {
            val builder = ArchiveRequest.ArchiveRequestBuilder()
            for (bean in pictureBeans) {
                val fileInfo = RequestFileInfo(bean.originalPath, Gson().toJson(bean.cutShape))
                builder.fileInfoList.add(fileInfo)
            }
            val request = builder.buildWithArchiveId(archiveId)
            val rsp = ArchiveInfoTask(request).execute()
            // Success requires a response listing at least one added file. A null response or an
            // empty list gives a false result with no response.
            if (rsp != null && rsp.addedFileList.isNotEmpty()) {
                val archiveRsp = ArchiveResponse(rsp.type, archiveId, rsp.addedFileList)
                ArchiveTask.ArchiveResult(true, archiveRsp).apply {
                    EventTracker.onEvent("camera_result_for_doc_edit", rsp.addedFileList)
                }
            } else {
                ArchiveTask.ArchiveResult(false, null)
            }
        } else {
            val builder = FileQueryRequest.FileQueryRequestBuilder()
            builder.setType(mode)
            for (bean in pictureBeans) {
                val fileInfo = RequestFileInfo(bean.originalPath, Gson().toJson(bean.cutShape))
                builder.addFileInfo(fileInfo)
            }
            ArchiveTask(builder.build()).execute()
        }
    }

    fun saveEditedPictures(picList: MutableList<PictureBean>) {
        for (bean in picList) {
            val bitmap = PictureProcessor.getInstance().process(bean)
            val dstFilePath = DirsDefine.cacheTempDir + "/" + System.currentTimeMillis() + ".jpg"
            BitmapLoader.saveToFile(bitmap, dstFilePath, Bitmap.CompressFormat.JPEG)
            bean.cutShape.editPath = dstFilePath
        }
    }

    fun processPictures(
        pictureBeans: ArrayList<PictureBean>,
        progress : ((Int)->Unit)? = null
    ) {
        var count = 0
        for (i in pictureBeans) {
            val enhance = PictureProcessor.getInstance().process(i)
            var bitmap = PictureProcessor.getInstance().createResultBitmap(i, enhance)

            // Only positive remainders that are multiples of 90 are rotated: 90 and 450 rotate,
            // while 0, 360 and 45 do not. For -90 the remainder is -90, so it is skipped as well.
            // The pivot is the bitmap centre.
            if (i.cutShape.rotation % 360 > 0 && i.cutShape.rotation % 90f == 0f) {
                bitmap = BitmapLoader.rotate(bitmap, i.cutShape.rotation, bitmap.width / 2f, bitmap.height / 2f)
            }

            if (i.cutShape.editPath.isEmpty()) i.cutShape.editPath = DirsDefine.cacheTempDir + "/" + System.nanoTime() + ".jpg" // a first edit
            // Saved at quality 100. Because the path is kept in the shape, a later run for the
            // same bean overwrites this file instead of creating a new one.
            ImageProcessUtils.saveBitmap(bitmap, i.cutShape.editPath, 100)
            // The old thumbnail no longer matches the new edit image, so it is deleted.
            FileUtil.deleteFile(i.cutShape.editThumbnailPath)
            // Reports whole percentages using integer division: for three pictures the callback
            // receives 33, 66 and 100. An empty list never calls it and never divides.
            progress?.let { it(++count * 100 / pictureBeans.size) }
        }
    }
}
