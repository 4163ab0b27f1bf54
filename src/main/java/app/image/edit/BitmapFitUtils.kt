package app.image.edit

import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView
import com.cydafen.pdfscan.funclist.photograph.PictureBean

/**
 * 计算图片适配 View 的缩放。
 */
object BitmapFitUtils {

    /**
     * 计算适配缩放值（fitScale）。
     *
     * - 旋转90°或270°时，View 的宽高交换
     * - fitScale = min(viewW/bmpW, viewH/bmpH)
     * - 缓存中没有原图时返回 0
     *
     * @param bean 图片数据
     * @param rotation 当前旋转角度（90度的倍数）
     * @param view 用于尺寸的 View
     */
    fun computeFitScale(
        bean: PictureBean,
        rotation: Int,
        view: QuadrangleCutView
    ): Float {
        // Zero means the original bitmap is not in BitmapCache.
        val bmp = BitmapCache.get(bean.originalPath) ?: return 0f
        val viewW = view.width.toFloat()
        val viewH = view.height.toFloat()
        val bmpW = bmp.width.toFloat()
        val bmpH = bmp.height.toFloat()

        // 旋转90°或270°时，宽高需要交换
        val isRotated90or270 = (rotation == 90 || rotation == 270)
        // Only exactly 90 and 270 swap; values like -90 or 450 count as unrotated. Example: view
        // 1000x2000 at 90° becomes 2000x1000; bitmap 4000x3000 gives 0.5 vs 0.333, so 0.333.
        val effectiveW = if (isRotated90or270) viewH else viewW
        val effectiveH = if (isRotated90or270) viewW else viewH

        // scaleX = 目标宽度 / 图片原始宽度（不 swap，是宽对宽）
        val scaleX = effectiveW / bmpW
        // scaleY = 目标高度 / 图片原始高度
        val scaleY = effectiveH / bmpH

        // 取较小值，保证整张图片都能显示在 view 内
        val fitScale = if (scaleX > scaleY) scaleY else scaleX

        return fitScale
    }
}
