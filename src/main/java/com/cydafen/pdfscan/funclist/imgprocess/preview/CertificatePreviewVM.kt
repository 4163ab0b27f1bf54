package com.cydafen.pdfscan.funclist.imgprocess.preview

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.archive.task.ArchiveTask
import app.log.LogUtils
import app.util.AppInfo
import app.util.BitmapLoader
import app.watermask.page.PageItem
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import com.cydafen.pdfscan.funclist.watermask.generator.BitmapGeneratorFactory

/**
 * 证件合成预览: 把证件照片按证件类型排到 A4 页上 (双面证件两张一页), 预览, 加水印后存成新文件或存进原归档
 */
class CertificatePreviewVM : ViewModel() {
    var pictures = ArrayList<PictureBean>()
    var archiveId: String? = null
    var watermarkData: WatermarkData? = null

    // the card type chosen on the camera / share page
    val pictureMode: Mode.PictureMode
        get() = GCoreWrapper.getIns().toolkit.pictureMode

    // A4 pages made of the pictures, shown in the gallery
    val galleryItems = MutableLiveData<List<PageItem>>()

    // true while a watermark is applied to the pages
    @JvmField
    val loading = MutableLiveData(false)

    // set to true when the pages must be made again
    val saveResult = MutableLiveData<Boolean>()

    fun createCardGalleryItems() {
        ImgDisposeUtil.executeAsync({
            renderPages(null).map { PageItem(it, arrayListOf(), arrayListOf(), null) }
        }, {
            galleryItems.value = it
        }, {
            LogUtils.error(TAG, "card pages failed: $it")
            galleryItems.value = emptyList()
        })
    }

    /** Saves the pages (with the watermark) as a new archive of the card's file type. */
    fun save(callback: (ArchiveTask.ArchiveResult) -> Unit) {
        ImgDisposeUtil.executeAsync({
            ImgDisposeUtil.archivePaths(Mode.pictureModeToFileType(pictureMode), null, renderPages(watermarkData))!!
        }, callback, {
            LogUtils.error(TAG, "save failed: $it")
        })
    }

    /** Adds the pages (with the watermark) to the archive [archiveId]. */
    fun update(callback: () -> Unit) {
        ImgDisposeUtil.executeAsync({
            ImgDisposeUtil.archivePaths(Mode.pictureModeToFileType(pictureMode), archiveId, renderPages(watermarkData))
        }, {
            callback()
        }, {
            LogUtils.error(TAG, "update failed: $it")
        })
    }

    // one A4 page per card: two pictures (front and back) for the two-sided cards, else one
    private fun renderPages(watermark: WatermarkData?): ArrayList<String> {
        val cardType = Mode.pictureModeToCardType(pictureMode)
        val renderer = BitmapGeneratorFactory.createBitmapGenerator(cardType)
        val perPage = if (Mode.isIdLikeCardType(cardType)) 2 else 1
        val time = System.currentTimeMillis()
        val paths = ArrayList<String>()
        pictures.chunked(perPage).forEachIndexed { index, page ->
            val images = page.map { if (it.cutShape.editPath.isNullOrEmpty()) it.originalPath else it.cutShape.editPath }
            val bitmap = renderer.render(AppInfo.appContext, images, false, watermark)!!
            val path = DirsDefine.cacheTempDir + "/" + time + "_" + index + ".jpg"
            BitmapLoader.saveToFile(bitmap, path, Bitmap.CompressFormat.JPEG)
            paths.add(path)
        }
        return paths
    }

    companion object {
        private const val TAG = "CertificatePreviewVM"
    }
}
