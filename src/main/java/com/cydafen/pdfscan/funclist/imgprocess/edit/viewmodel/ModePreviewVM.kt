/*
 * Runs the preview screen's picture work through ImgDisposeUtil.executeAsync, where each method
 * queues a work lambda and hands its result to a completion lambda that calls the caller's
 * callback. microAdjust and changeFilter first write the new setting into the PictureBean's
 * cutShape, so the bean carries the setting its bitmap was rendered with. saveToArchive turns the
 * archive result into a 0 or 1 status. executePicToCover processes the pictures and, for an
 * existing archive, queries it and passes the crop shapes on. Only microAdjust keeps state between
 * calls, in the adjusting flag.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel

import android.graphics.Bitmap

import app.archive.task.ArchiveQueryTask
import app.archive.task.ArchiveTask
import app.image.edit.BitmapCache
import app.image.edit.ImageEnhancer

import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.IODispatcherCompanionQueryArchiveByFileIdClosure
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtilExecutePicToCoverSaveShapesClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.FilterBeanEx
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ModePreviewVM : BaseViewModel() {

    /**
     * True from when a microAdjust render is queued until its completion runs.
     */
    private var adjusting = false

    fun microAdjust(bmp: Bitmap, pictureBean: PictureBean, colorType: Int, value: Float, imm: Boolean, function: (Bitmap) -> Unit) {
        // While a render is running, a call with imm false returns before storing its value, so
        // that value is lost; only imm true gets through.
        if (adjusting && !imm) {
            return
        }
        // 0 is contrast, 1 is luminance and 2 is refined; any other colorType changes nothing but
        // still re-renders.
        when (colorType) {
            0 -> pictureBean.cutShape.contrast = value
            1 -> pictureBean.cutShape.luminance = value
            2 -> pictureBean.cutShape.refined = value
        }
        adjusting = true
        ImgDisposeUtil.executeAsync({
            val result = ImageEnhancer.applyFilters(bmp, pictureBean)
            // The result is cached under the preview path before the callback receives it.
            BitmapCache.put(pictureBean.getPreviewPath(), result)
            result
        }, {
            adjusting = false
            function.invoke(it)
        })
    }

    /** Applies the chosen filter to the cropped picture off the main thread, then hands the result on. */
    fun changeFilter(pictureBean: PictureBean, clipBitmap: Bitmap, bean: FilterBeanEx, function: (Bitmap?) -> Unit) {
        // Set before the work is queued, because the closure is built from this same pictureBean.
        pictureBean.cutShape.filterType = bean.filterType
        ImgDisposeUtil.executeAsync(ModePreviewVMChangeFilterClosure(pictureBean, clipBitmap), function, { function(null) })
    }

    fun saveToArchive(
        imageList: ArrayList<PictureBean>,
        archiveId: String?,
        fileType: FileType,
        callback: (Int, ArchiveTask.ArchiveResult) -> Unit,
        progress: ((Int) -> Unit)? = null
    ) {
        ImgDisposeUtil.executeAsync({
            ImgDisposeUtil.archivePictures(imageList, archiveId, fileType, progress)
        }, {
            // 1 only when the save succeeded and the archive has a path
            var result = 0
            if (it.response != null) {
                var path = it.response.parentId
                // Without a parentId, the first file's path is used instead; for example, a
                // successful save with a null parentId and an empty fileInfoList still yields 0.
                if (path == null) {
                    val resolve = it.response.fileInfoList.firstOrNull()
                    path = resolve?.path
                }
                if (it.success && path != null) result = 1
            }
            callback.invoke(result, it)
        })
    }

    fun executePicToCover(imageList: ArrayList<PictureBean>, archiveId: String?, callback: () -> Unit) {
        ImgDisposeUtil.executeAsync({
            ImgDisposeUtil.processPictures(imageList, null)
            if (archiveId != null) {
                val originalPaths = ArrayList<String?>(imageList.map { it.originalPath })
                // toMap keeps the last cutShape when two pictures share an originalPath.
                val originalBoundsMap = HashMap<String?, CutShapeEx?>(imageList.map { it.originalPath to it.cutShape }.toMap())
                IODispatcher.submit(ArchiveQueryTask(archiveId), IODispatcherCompanionQueryArchiveByFileIdClosure(ImgDisposeUtilExecutePicToCoverSaveShapesClosure(originalPaths, originalBoundsMap, callback)))
            }
        }, {
            // With an archiveId, the callback is handed to the closure chain instead, so it is not
            // called here.
            if (archiveId == null) callback.invoke()
        })
    }
}
