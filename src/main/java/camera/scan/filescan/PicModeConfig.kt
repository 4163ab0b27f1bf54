/*
 * Holds a picture mode with its count, text and size wrapped in ObservableField so that bound
 * views track changes.
 */
package camera.scan.filescan

import androidx.databinding.ObservableField
import com.cydafen.camera.bean.CameraPicMode

class PicModeConfig(
    val picMode: CameraPicMode,
    count: Int,
    textStr: String,
    sizeStr: String = "100cm*100cm"
) {
    val count = ObservableField(count)
    val text = ObservableField(textStr)
    val size = ObservableField(sizeStr)
}
