/*
 * Contract for turning a list of image paths plus optional watermark settings into one composed
 * bitmap.
 */
package app.watermark.render

import android.content.Context
import android.graphics.Bitmap
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

interface WatermarkRender {
    fun render(
        context: Context?,
        images: List<String>?,
        saveUsageArea: Boolean,
        waterMarkData: WatermarkData?
    ): Bitmap?
}
