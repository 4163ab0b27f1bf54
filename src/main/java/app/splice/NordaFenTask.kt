/*
 * Renders each row of the splice delegate into its own JPEG in the cache directory, then archives
 * all the images as one entry and waits for the archive to finish. The result pair is (true,
 * archive response) on success and (false, null) otherwise. Every return path first passes the
 * image paths to the view model's cachePaths.
 */
package app.splice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.ConditionVariable
import app.archive.task.ArchiveTask
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import app.nordafen.NordaFenDelegate
import app.nordafen.view.NordaFenItem
import app.nordafen.view.WatermarkDrawer
import app.util.AppInfo
import app.util.TimeUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.IODispatcherCompanionSubmitAndWaitClosure
import com.cydafen.pdfscan.funclist.nordafen.NordaFenViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

class NordaFenTask(
    private val viewModel: NordaFenViewModel,
    private val context: Context,
    private val delegate: NordaFenDelegate
) : Callable<Pair<Boolean, Any?>> {
    override fun call(): Pair<Boolean, Any?> {
        val datas = arrayListOf<String>()
        val shareCount = delegate.rowCount()
        for (shareIndex in 0 until shareCount) {
            // The name combines the current time with the row index, so the rows of one run get
            // distinct files.
            val savePath =
                "${context.cacheDir}/splice_pic_${TimeUtil.formatter.currentTimeMillis}_${shareIndex}.jpg"
            datas.add(savePath)
            val items = arrayListOf<NordaFenItem>()
            val watermarkDrawer = WatermarkDrawer()
            val imageSize = delegate.paperSize
            val imgWidth = imageSize.width
            val imgHeight = imageSize.height
            items.clear()
            // Each row needs an entry in pageIndexes, or the !! throws and the whole task fails.
            for (pageIndex in delegate.pageIndexes[shareIndex]!!) {
                val drawRect = delegate.computeDrawRect(pageIndex, imgWidth, imgHeight)
                val item = NordaFenItem(context, delegate, shareIndex, pageIndex, drawRect, 1f)
                // Applies the preview matrix on top of each item's own matrix before drawing.
                item.matrix.postConcat(item.previewMatrix)
                items.add(item)
            }
            watermarkDrawer.text = delegate.previewPath
            // RGB_565 has no alpha channel, so the canvas is filled white first, then the items
            // are drawn, then the watermark goes on top.
            val bitmap = Bitmap.createBitmap(
                imageSize.width, imageSize.height, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            for (item in items) {
                item.draw(canvas)
            }
            watermarkDrawer.drawWatermark(canvas)
            val file = File(savePath)
            val fos = FileOutputStream(file)
            // The image is written as JPEG at quality 100, and a failure while closing the stream
            // is ignored.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            try {
                fos.close()
            } catch (e: Exception) {
            }
        }
        // This is true once every row has added its path.
        val (idDone, _) = Pair<Boolean, List<String>>(datas.size == shareCount, datas)
        if (!idDone) {
            viewModel.cachePaths(datas)
            return Pair(false, null)
        }
        val req = FileQueryRequest.FileQueryRequestBuilder().apply {
            type = FileType.JUST_ARCHIVE
            // The archive name is the splice_pic string, a dash and the current time in yyyy-MM-dd
            // HH:mm:ss format.
            archiveId = AppInfo.appContext!!.getString(R.string.splice_pic) + "-" + TimeUtil.formatter.formatNow("yyyy-MM-dd HH:mm:ss")
            for (path in datas) {
                fileInfoList.add(RequestFileInfo(path, null))
            }
        }.build()
        val archiveTask = ArchiveTask(req)
        val result = AtomicReference<ArchiveTask.ArchiveResult?>()
        result.set(null)
        val block = ConditionVariable()
        IODispatcher.submit(archiveTask, IODispatcherCompanionSubmitAndWaitClosure(result, block))
        // Blocks this thread until the condition variable is opened; both result and block are
        // handed to the closure that is submitted with the task.
        block.block()
        if (result.get()?.success == true) {
            viewModel.cachePaths(datas)
            return Pair(true, result.get()!!.response)
        }
        viewModel.cachePaths(datas)
        return Pair(false, null)
    }
}
