/*
 * Shows the selected preview resolution as a size tip with a quality label. When the scan engine
 * reports it is not supported, it also pops up an arrow popup with the same text anchored to the
 * tip view. As a camera touch listener, it consumes touches only while tipPopup's window is
 * showing.
 */
package app.camera.ui

import android.content.Context
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cydafen.camera.R
import com.cydafen.camera.R.string as CameraStringRes
import app.res2.ViewIds
import data.model.TextItemModel
import app.popup.PopupArrowLayoutListener
import app.popup.PopupMenu
import app.util.AppInfo
import app.camera.focus.CameraController
import com.cydafen.camera.CameraDelegate
import com.cydafen.camera.CameraScanVM
import com.cydafen.camera.widget.TopInterceptView
import com.cydafen.commonlib.util.DensityUtil

class PreviewSizeTip : TopInterceptView.CameraTouchListener {


    var previewSizes: List<Camera.Size>? = null
    var sizeTipShown = false
    var pendingUpdate = false
    var sizeTipView: TextView? = null

    var clipHelper: CameraController? = null
    var context: Context? = null
    var scanViewModel: CameraScanVM? = null
    /**
     * Index into previewSizes; get throws IndexOutOfBoundsException if the list has no entry at
     * this index.
     */
    var selectedSizeIndex = 1
    var tipPopup: PopupMenu? = null
    var tipLabels: ArrayList<TextItemModel>? = null
    var invalidTipShown = false

    fun updateSizeTip() {
        //显示分辨率提示
        if (sizeTipView != null) {
            val tv = sizeTipView!!
            val label = tv.context.getString(CameraStringRes.common_unit_w)

            val sizeInfo = previewSizes?.get(selectedSizeIndex)
            if (sizeInfo != null) {
                val numberOfPixels = sizeInfo.width * sizeInfo.height
                // 像素数换算成“万”并四舍五入到十位
                val n = (kotlin.math.floor(((numberOfPixels + 0.5) / 10000).toInt() / 10f + 0.5) * 10).toInt()
                // English text uses integer division, so 210 becomes 2 and 1200 becomes 12.
                val v = if (AppInfo.isEnglish()) n / 100 else n
                // The formatted argument is the number, the unit label and the quality label in
                // parentheses, such as 210 plus the unit and the lowest quality label.
                val tw = tv.context.getString(CameraStringRes.hd_size_tip,("" + v) + label + "(" + getQualityLabel(numberOfPixels) + ")")
                tv.text = tw
                if (CameraDelegate.getInstance().engine?.isSupported() == false) {
                    // Negative 25dp offset passed to show together with the anchor tip view.
                    val arrowHeight = -DensityUtil.dpToPx(25f)
                    val inflate = LayoutInflater.from(tv.context).inflate(R.layout.popup_content_top_arrow_layout, null, false)

                    val containerLayout = inflate as FrameLayout
                    // Each lookup fails fast with a NullPointerException naming the view the
                    // inflated layout lacks.
                    val downArrow = containerLayout.findViewById<ImageView>(ViewIds.down_arrow) ?: throw NullPointerException("Missing required view with ID: " + ("downArrow"))
                    val tipText = containerLayout.findViewById<TextView>(ViewIds.tip_text) ?: throw NullPointerException("Missing required view with ID: " + ("tipText"))
                    val upArrow = containerLayout.findViewById<ImageView>(ViewIds.up_arrow) ?: throw NullPointerException("Missing required view with ID: " + ("upArrow"))
                    tipText.text = tw
                    val listener: ViewTreeObserver.OnGlobalLayoutListener = PopupArrowLayoutListener(2, containerLayout, tv)
                    // Registered before measuring so the listener runs when the container is laid
                    // out.
                    containerLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    // Spec 0 is UNSPECIFIED, so the container measures to its content and
                    // measuredWidth becomes available for sizing the popup.
                    containerLayout.measure(0, 0)
                    val pop = PopupMenu()
                    pop.contentView = containerLayout
                    // Popup width is the content width in dp plus 10dp of slack.
                    pop.widthDp = DensityUtil.pxToDp(containerLayout.measuredWidth.toFloat()) + 10

                    pop.show(tv, 0, arrowHeight, 2)
                }
            }
        }
    }

    /**
     * Picks the label by thresholds: at least 20,000,000 pixels is super HD, at least 12,000,000
     * is HD, at least 5,000,000 is medium, and anything lower is low; 4000x3000 lands exactly on
     * HD.
     */
    fun getQualityLabel(numberOfPixels: Int): CharSequence? {
        return when {
            numberOfPixels >= 20000000 -> {
                AppInfo.getString(CameraStringRes.super_hd)
            }
            numberOfPixels >= 12000000 -> {
                AppInfo.getString(CameraStringRes.hd_quality)
            }
            numberOfPixels >= 5000000 -> {
                AppInfo.getString(CameraStringRes.medium_quality)
            }
            else -> {
                AppInfo.getString(CameraStringRes.lower_qulity)
            }
        }

    }


    /**
     * Consumes the touch while tipPopup's window is showing and passes it through when tipPopup or
     * its window is null.
     */
    override fun handleTouch(event: MotionEvent): Boolean {
        return tipPopup?.popupWindow?.isShowing ?: false
    }
}
