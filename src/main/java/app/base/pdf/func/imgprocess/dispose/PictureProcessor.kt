package app.base.pdf.func.imgprocess.dispose

import android.graphics.Bitmap
import android.util.LruCache
import app.image.edit.BitmapCache
import app.image.edit.ImageEnhancer
import app.storage.file.FileUtil
import app.util.BitmapLoader
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner
import java.io.File

/**
 * Makes the edited picture of a PictureBean from its original: crop (perspective), filter, then the
 * fine adjustments. Originals and crop+filter results are cached in memory, results also in a temp dir.
 */
class PictureProcessor private constructor() {

    // originals by path
    val bitmapCache = LruCache<String, Bitmap>(3)

    // crop+filter results by path and crop key
    val resultCache = LruCache<String, Bitmap>(3)

    private val tempDir: String
        get() = DirsDefine.cacheTempDir + File.separator + "process"

    /** The original cropped to its quadrangle; fails when it can't be read. */
    fun loadBitmap(bean: PictureBean): Bitmap {
        var original = bitmapCache.get(bean.originalPath)
        if (original == null) {
            original = BitmapLoader.decodeBitmap(bean.originalPath, MAX_SIZE, MAX_SIZE)
                ?: throw IllegalStateException("cannot decode " + bean.originalPath)
            bitmapCache.put(bean.originalPath, original)
        }
        // a picture whose corners were never set (e.g. a result archived as it is) is kept whole
        return if (bean.cutShape.fullPointWidth == 0) original else ImageEnhancer.perspectiveCorrect(original, bean.cutShape)
    }

    /** The cropped picture with the bean's filter and adjustments, kept as the bean's preview. */
    fun storeBitmap(bean: PictureBean, clipBitmap: Bitmap): Bitmap {
        val result = process(bean, clipBitmap)
        BitmapCache.put(bean.getPreviewPath(), result)
        return result
    }

    /** A cropped picture with the bean's filter and adjustments. */
    fun process(bean: PictureBean, clipBitmap: Bitmap): Bitmap {
        return ImageEnhancer.applyFilters(clipBitmap, bean)
    }

    /** The original cropped and filtered. */
    fun process(bean: PictureBean): Bitmap {
        val key = bean.originalPath + bean.cutShape.toCutKey()
        resultCache.get(key)?.let { return it }
        val tempFile = File(tempDir, key.hashCode().toString() + ".png")
        var result = if (tempFile.exists()) BitmapLoader.load(tempFile.path) else null
        if (result == null) {
            result = Scanner.filter(loadBitmap(bean), bean.cutShape.filterType)
            FileUtil.makeDirs(tempDir)
            BitmapLoader.saveBitmap(result, tempFile.path, Bitmap.CompressFormat.PNG)
        }
        resultCache.put(key, result)
        return result
    }

    /** The picture to save: the processed one with the fine adjustments (contrast, brightness, sharpness). */
    fun createResultBitmap(bean: PictureBean, enhance: Bitmap): Bitmap {
        return ImageEnhancer.postProcess(enhance, bean)
    }

    fun clearTemp() {
        FileUtil.deleteDir(File(tempDir))
    }

    companion object {
        private const val MAX_SIZE = 2000
        private val processor by lazy { PictureProcessor() }

        @JvmStatic
        fun getInstance(): PictureProcessor = processor
    }
}
