/*
 * Opens a single-choice popup of quality labels for the fragment's preview-size selector and
 * clears its one-time hint. Nothing happens while the popup is already showing or when there are
 * no preview sizes. The popup is built once and reused on later clicks.
 */
package app.camera.ui

import android.view.View
import app.popup.PopupMenu
import g.modules.common.kv.KeyValueStore
import com.cydafen.camera.CameraFragment
import com.cydafen.commonlib.ui.selectsingle.SelectSingle
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.camera.R.color as CameraRes
import com.cydafen.camera.R.color as ColorRes

class QualityPopupClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment.hdSelector) {
            if (tipPopup?.popupWindow?.isShowing != true) {
                if (previewSizes.orEmpty().isEmpty()) {
                    return
                }

                val ctx = v.context
                if (!tipLabels.isNullOrEmpty()) {
                    // Built lazily: if createView returns null, the run block yields null and
                    // tipPopup stays null, so the build is tried again on the next click.
                    if (tipPopup == null) {
                        tipPopup =
                            SelectSingle().textColor(CameraRes.camera_scan_pic_quality)
                                .textColors(ColorRes.select_single_vip_item_color)
                                .setItems(tipLabels!!)
                                .removeViewOnSelect(false)
                                .closeableOnSelect(false)
                                .also { it.setItemClickListener(HdSelectListener(this, it, ctx)) }
                                .run {
                                    val content = createView(ctx)
                                    // Marks the current size as selected after the view exists, so
                                    // the list opens on it.
                                    selectItem(selectedSizeIndex)
                                    content?.let {
                                        PopupMenu().apply {
                                            contentView = it
                                            widthDp = 260
                                        }
                                    }
                                }
                    }

                    tipPopup?.show(
                        v,
                        -DensityUtil.dpToPx(10.0f),
                        -DensityUtil.dpToPx(20.0f),
                        -1
                    )
                }

                // Runs once: the flag is cleared, crop is turned off in the scan view model and
                // the false value is persisted, even when no labels were shown.
                if (sizeTipShown) {
                    sizeTipShown = false

                    scanViewModel?.isCropEnabled?.value = false
                    KeyValueStore.getInstance().putBoolean("key_hd_red_pt", sizeTipShown)
                    KeyValueStore.getInstance().save()
                }
            }
        }
    }
}
