/*
 * Provides the edit steps built on Scanner: perspectiveCorrect scales a CutShapeEx quadrangle to
 * the original bitmap and warps it. applyFilters runs the shape's filter type and then
 * postProcess, which chains saturation, brightness and sharpening. Every setting is read from the
 * bean's cutShape.
 */
package app.image.edit

import android.graphics.Bitmap
import android.graphics.PointF
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner

/**
 * 图像增强引擎 - 透视变换、亮度调整和滤镜链
 */
object ImageEnhancer {

    /**
     * 透视变换
     */
    fun perspectiveCorrect(originalBmp: Bitmap, shape: CutShapeEx): Bitmap {
        // 计算从原始尺寸到 fullPoint 尺寸的比例
        val ratioX = originalBmp.width.toFloat() / shape.getFullPointWidth().toFloat()
        // Shape points are stored in full-point space. For example, a 4000-wide bitmap over a
        // 1000-wide full-point space gives ratioX 4, so x 250 becomes 1000.
        val ratioY = originalBmp.height.toFloat() / shape.getFullPointHeight().toFloat()
        val pts = shape.toPoints()
        // 映射到原图坐标
        if (pts.size == 8) {
            // Only an eight-value array is rescaled: even indices hold x values and odd indices
            // hold y values.
            for (i in 0..<8 step 2) {
                pts[i] = pts[i] * ratioX
                pts[i + 1] = pts[i + 1] * ratioY
            }
        }

        val quadrangle = Scanner.Quadrangle(
            PointF(pts[0], pts[1]),
            PointF(pts[2], pts[3]),
            PointF(pts[4], pts[5]),
            PointF(pts[6], pts[7])
        )
        return Scanner.getTransformed(originalBmp, quadrangle)
    }

    /**
     * 应用滤镜链
     * 顺序: contrast → brightness → refined(sharpen)
     */
    fun postProcess(bitmap: Bitmap, bean: PictureBean): Bitmap {
        val contrast = bean.cutShape.contrast
        // The contrast value goes to saturationImage, which is the first link of the chain.
        var result: Bitmap = Scanner.saturationImage(bitmap, contrast)
        result = adjustBrightness(result, bean.cutShape.luminance)
        val refined = bean.cutShape.refined
        result = Scanner.sharpenImage(result, refined)
        return result
    }

    /**
     * 滤镜加微调: the bean's filter, then the filter chain
     */
    fun applyFilters(bitmap: Bitmap, bean: PictureBean): Bitmap {
        return postProcess(Scanner.filter(bitmap, bean.cutShape.filterType), bean)
    }

    /**
     * 调整亮度
     */
    @Synchronized
    fun adjustBrightness(bmp: Bitmap, brightness: Float): Bitmap {
        return Scanner.brightnessImage(bmp, brightness)
    }
}
