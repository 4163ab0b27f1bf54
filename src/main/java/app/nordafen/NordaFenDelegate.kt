/*
 * Holds the layout state for joining the given picture files into a grid, built from a config read
 * at construction. setPattern picks a model whose relative rects are the cells of one row, and the
 * lateinit fields stay unset until then, so it must run before any other method. Pictures are
 * numbered row by row. matrices and previewMatrices keep one transform per picture under that
 * number, and updateHasChanges reports through hasChanges whether any of them has moved.
 */
package app.nordafen

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import app.nordafen.config.NordaFenConfigHolder
import app.storage.file.FileUtil
import com.cydafen.pdfscan.funclist.nordafen.bean.NordaFenCfgBean
import com.cydafen.pdfscan.funclist.nordafen.bean.NordaFenModelBean
import com.cydafen.pdfscan.funclist.nordafen.bean.NordaFenPatternBean

class NordaFenDelegate(val context: Context, val filePathList: List<String>) {
    lateinit var nordaFenPattern: NordaFenPatternBean

    lateinit var nordaFenModel: NordaFenModelBean

    internal val config: NordaFenConfigHolder

    val hasChanges = MutableLiveData<Boolean>(false)

    /**
     * Maps each row index to the column indexes in that row. It is filled by reset2, and only the
     * last row may be shorter.
     */
    val pageIndexes = mutableMapOf<Int, List<Int>>()

    /**
     * 每张图片的变换，按 pageIndex 索引
     */
    val matrices: List<Matrix>

    /**
     * 预览图变换
     */
    val previewMatrices: List<Matrix>

    /**
     * 输出图路径
     */
    var outputPath = ""

    /**
     * 输出纸张大小
     */
    var paperSize: PaperSize = PaperSize.A4()

    /**
     * 预览图片路径
     */
    var previewPath = ""

    init {
        var nordaFenCfgBean: NordaFenCfgBean? = FileUtil.readNordaFenConfig(context)
        if (nordaFenCfgBean == null) {
            throw NullPointerException("load puzzle config failed")
        }

        // Each model's rects arrive as four numbers in left, top, right, bottom order and are
        // turned into RectF once here.
        nordaFenCfgBean.nordaFenModels.forEach {modelBean ->
            modelBean.rectFList = modelBean.rects.map { rect ->
                RectF(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat())
            }
        }

        config = NordaFenConfigHolder(nordaFenCfgBean)

        // One identity matrix per file, in filePathList order, so a picture's page index also
        // indexes its matrix.
        matrices = filePathList.map {
            Matrix()
        }
        previewMatrices = filePathList.map {
            Matrix()
        }
    }

    /**
     * 选用拼图样式 (patternId) 及其模版, 重置布局
     */
    fun setPattern(patternId: String) {
        val cfg = config.cfg!!
        // Both lookups throw NoSuchElementException when nothing matches, and a failed model
        // lookup comes after nordaFenPattern has already been replaced.
        nordaFenPattern = cfg.nordaFenPatterns.first { it.id == patternId }
        nordaFenModel = cfg.nordaFenModels.first { it.id == nordaFenPattern.modelId }
        reset2()
    }

    /**
     * 拼图行数
     */
    fun rowCount(): Int {
        val colCount = nordaFenModel.rectFList.size
        // Ceiling division: 7 files in a 3-cell model give (7 + 2) / 3 = 3 rows. The model needs
        // at least one rect.
        return (filePathList.size + colCount - 1) / colCount
    }

    /**
     * 重置布局
     */
    fun reset2() {
        previewPath = ""
        pageIndexes.clear()
        val colCount = nordaFenModel.rectFList.size
        val rowCount = rowCount()

        for (rowIdx in 0 until rowCount) {
            // The last row takes what remains: with 7 files and 3 cells, rows 0 and 1 get [0, 1,
            // 2] and row 2 gets 7 - 3 * 2 = 1 cell.
            val colCount2 = if (rowIdx >= rowCount() - 1) {
                filePathList.size - colCount * rowIdx
            } else {
                colCount
            }
            pageIndexes[rowIdx] = (0 until colCount2).toList()
        }

        for (matrix in matrices) {
            matrix.reset()
        }

        for (matrix in previewMatrices) {
            matrix.reset()
        }

        hasChanges.postValue(false)
    }

    fun updateHasChanges() {
        // A set preview path alone counts as a change; otherwise any non-identity layer matrix
        // does, while previewMatrices are not checked.
        var hasChg = previewPath.isNotBlank()
        if (!hasChg) {
            for (matrix in matrices) {
                if (!matrix.isIdentity) {
                    hasChg = true
                    break
                }
            }
        }
        hasChanges.postValue(hasChg)
    }

    fun pageIndex(row: Int, col: Int): Int {
        // Row-major, with the model's rect count as row length: with 3 rects, row 2 column 0 is
        // picture 6.
        return nordaFenModel.rectFList.size * row + col
    }

    fun computeDrawRect(index: Int, canvasWidth: Int, canvasHeight: Int): RectF {
        val relativeRect = nordaFenModel.rectFList[index]

        val orgRect = RectF(0f, 0f, canvasWidth.toFloat(), canvasHeight.toFloat())
        val rect = RectF(relativeRect.left * orgRect.width(),
            relativeRect.top * orgRect.height(),
            relativeRect.right * orgRect.width(),
            relativeRect.bottom * orgRect.height())
        // By default the cell shrinks to 90% about its center, so a rect of 0.5 on a 1000-pixel
        // canvas goes from 500 to 450 pixels.
        var sx = 0.9f
        var sy = sx
        if (nordaFenPattern.lockSize) {
            // With lockSize the pattern size is in paper pixels, and canvasWidth over paper width
            // converts both axes. A 1240 canvas on A4 gives 0.5, so pattern width 1000 fills 500
            // pixels.
            val ratio = canvasWidth / paperSize.width.toFloat()
            sx = (nordaFenPattern.width * ratio)/rect.width()
            sy = (nordaFenPattern.height * ratio)/rect.height()
        }
        val matrix = Matrix()
        matrix.postScale(sx, sy, rect.centerX(), rect.centerY())
        val drawRect = RectF()
        matrix.mapRect(drawRect, rect)
        return drawRect
    }
}
