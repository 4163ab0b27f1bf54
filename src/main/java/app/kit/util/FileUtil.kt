package app.kit.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.util.AppInfo
import app.watermask.TextWatermarkComponent
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas
import com.cydafen.pdfscan.funclist.watermask.datastructs.Size
import com.cydafen.pdfscan.funclist.watermask.datastructs.ViewState
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import java.io.File

object FileUtil {

    /** Content URI of [file] from the app's file provider, with read access granted to the app [packageName]. */
    @JvmStatic
    fun getUriForFile(file: File, packageName: String): Uri {
        val context = AppInfo.getContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }

    /** Takes the watermark off [canvas]: no text box is left on it. */
    @JvmStatic
    fun clearWatermark(canvas: SuperCanvas) {
        canvas.components.clear()
        canvas.invalidate()
    }

    /**
     * Lays [data]'s text on [canvas], a view [width] x [height] pixels, box and text sized by [scale]: one text box in
     * the middle, which can be resized and turned by its handles (shown selected while [WatermarkData.preview]), or,
     * when the watermark is tiled ([WatermarkData.bold]), fixed rows of boxes covering the whole view.
     * Without [data] the canvas is cleared.
     */
    @JvmStatic
    fun applyWatermark(context: Context, canvas: SuperCanvas, width: Int, height: Int, scale: Float, data: WatermarkData?) {
        if (data == null) {
            clearWatermark(canvas)
            return
        }
        canvas.components.clear()
        val boxWidth = data.size.width * scale
        val boxHeight = data.size.height * scale
        val place = { x: Float, y: Float, flags: Int ->
            val component = TextWatermarkComponent(canvas, Size(boxWidth, boxHeight), flags)
            component.text = data.text
            component.color = data.color
            component.textSize = data.textSize * scale
            component.rotation = data.rotation
            component.position.set(x, y)
            component.updateText()
            canvas.components.add(component)
            component
        }
        if (data.bold) {
            var y = 0f
            while (y < height) {
                var x = 0f
                while (x < width) {
                    place(x, y, 0)
                    x += boxWidth
                }
                y += boxHeight
            }
        } else {
            // flags 1 and 2: the box can be scaled and rotated
            val component = place((width - boxWidth) / 2, (height - boxHeight) / 2, 3)
            if (data.preview) {
                component.state = ViewState.Selected
            }
        }
        canvas.invalidate()
    }

    /** Shows [view] when [visible], else hides it (the single-choice row's icon follows its item's enabled flag). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Colours [view]'s text with [color]; 0 (no colour given to the item) keeps the layout's colour. */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
