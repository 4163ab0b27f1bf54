/*
 * Immutable description of one scan entry. Only the name, the two drawable ids and the picture
 * mode are required; the rest take defaults.
 */
package app.tabscan.model

import com.cydafen.pdfscan.common.Mode

data class ScanItem(
    val name: String,
    val drawableBgId: Int,
    val drawableIconId: Int,
    val pictureMode: Mode.PictureMode,
    val size: String = "",
    val column: Int = 1,
    val colorFilterId: Int = -1,
    val iconPaddingDp: Float = 0f,
    val bgPaddingDp: Float = 0f
) {
}
