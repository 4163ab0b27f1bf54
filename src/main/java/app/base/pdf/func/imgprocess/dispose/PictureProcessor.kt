package app.base.pdf.func.imgprocess.dispose

import android.graphics.Bitmap
import android.util.LruCache
import app.image.edit.ImageEnhancer
import app.storage.file.FileUtil
import app.util.BitmapLoader
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner
import java.io.File

/**
 * Makes the edited picture of a PictureBean from its original: crop (perspective), filter, then the
 * fine adjustments. Originals and crop+filter results are cached in memory; results also in a temp dir.
 */
class PictureProcessor private constructor() {

    // originals by path
    val bitmapCache = LruCache<String, Bitmap>(3)

    // crop+filter results by crop key
    val resultCache = LruCache<String, Bitmap>(3)

    private val tempDir: String
        get() = DirsDefine.cacheTempDir + File.separator + "process"

    /** The original cropped and filtered. */
    fun process(bean: PictureBean): Bitmap {
        val key = bean.originalPath + bean.cutShape.toCutKey()
        resultCache.get(key)?.let { return it }
        val tempFile = File(tempDir, key.hashCode().toString() + ".png")
        var result = if (tempFile.exists()) BitmapLoader.load(tempFile.path) else null
        if (result == null) {
            var original = bitmapCache.get(bean.originalPath)
            if (original == null) {
                original = BitmapLoader.decodeBitmap(bean.originalPath, MAX_SIZE, MAX_SIZE)
                    ?: throw IllegalStateException("cannot decode " + bean.originalPath)
                bitmapCache.put(bean.originalPath, original)
            }
            val cropped = ImageEnhancer.perspectiveCorrect(original, bean.cutShape)
            result = Scanner.filter(cropped, bean.cutShape.filterType)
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
        private const val MAX_SIZE = 3000
        private val instance by lazy { PictureProcessor() }

        @JvmStatic
        fun getInstance(): PictureProcessor = instance
    }
}
