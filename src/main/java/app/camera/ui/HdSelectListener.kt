package app.camera.ui

import android.content.Context
import app.util.ThreadUtils
import com.cydafen.camera.CameraDelegate
import com.cydafen.camera.CameraHDSelectSetCameraPicSizeClosure
import com.cydafen.commonlib.ui.selectsingle.SelectSingle
import data.model.ItemClickListener
import data.model.TextItemModel
import g.modules.common.kv.KeyValueStore

/**
 * A picture size chosen in the HD popup. Sizes that need VIP stay unchosen for other users, who are sent
 * to the VIP page instead; any other size becomes the camera's picture size and is remembered.
 */
class HdSelectListener(
    private val sizeTip: PreviewSizeTip,
    private val selectSingle: SelectSingle,
    private val context: Context
) : ItemClickListener {
    override fun onItemClick(position: Int, itemData: TextItemModel) {
        val engine = CameraDelegate.getInstance().engine
        if (itemData.needPermission.get() == true && engine?.isSupported() != true) {
            selectSingle.selectItem(sizeTip.selectedSizeIndex)
            engine?.startEngine(context, "camera_hd_size")
            return
        }
        sizeTip.selectedSizeIndex = position
        KeyValueStore.getInstance().putInt("key_hd_last_select_index", position)
        if (sizeTip.clipHelper != null) {
            ThreadUtils.runOnMainThread(CameraHDSelectSetCameraPicSizeClosure(sizeTip))
        }
        sizeTip.updateSizeTip()
        if (selectSingle.closeableOnSelect) {
            sizeTip.tipPopup?.popupWindow?.dismiss()
        }
    }
}
