/*
 * Lists featured tools in a modal dialog, one tappable row per entry. HOT_FEATURE_LIST holds the
 * static data for each row: icon, title and description strings, optional tint and icon padding,
 * and the action it starts. showFeatureDlg walks that list in order, inflates a row for each entry
 * and passes the entry to HotFeatureClickListener for taps. It shows the rows under a path line
 * built from two strings.
 */
package com.cydafen.pdfscan.funclist.versiondlg

import android.app.Activity
import android.view.LayoutInflater
import app.feature.hotdlg.HotFeatureClickListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.mlkit.translate.TranslateActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.FeatureItemBinding
import com.cydafen.pdfscan.databinding.HotFeatureDlgBinding
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotGuide
import com.cydafen.pdfscan.funclist.tabpdftool.pickImages
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperHandleImage2PdfClosure
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperHandleNordaFenClosure

class HotFeatureDlg {

    companion object {
        /**
         * Rows are added in the same order as this list, and each itemClick lambda is run with an
         * Activity passed to it.
         */
        @JvmField
        val HOT_FEATURE_LIST: ArrayList<HotFeatureBean> = arrayListOf(
            // 电子截图
            HotFeatureBean(
                R.drawable.ic_hot_screenshot, R.string.electron_screenshot, R.string.electron_screenshot_desc,
                filterColorId = -1,
                itemClick = { activity ->
                    ActivityScreenshotGuide.launch(activity)
                }),
            // ocr
            HotFeatureBean(
                R.drawable.ic_hot_ocr, R.string.menu_ocr, R.string.titlebar_take_photo, paddingDp = 2F,
                itemClick = { activity ->
                    CameraActivity.launch(activity, Mode.PictureMode.OCR, Mode.PictureFrom.HOME_TAB)
                }),
            // 翻译
            HotFeatureBean(
                R.drawable.ic_hot_translate, R.string.nav_translate, R.string.translate_desc, paddingDp = 1F,
                itemClick = { activity -> TranslateActivity.start(activity) }),
            // img2Pdf
            HotFeatureBean(
                R.drawable.ic_hot_img2pdf, R.string.name_img2pdf, R.string.hot_feature_img2pdf_desc, filterColorId = -1,
                itemClick = { activity ->
                    if (activity is BaseActivity) {
                        // This action runs only when the host is a BaseActivity; from any other
                        // Activity the tap does nothing.
                        pickImages(activity, 200, ToolHelperHandleImage2PdfClosure(activity))
                    }
                }),
            //翻译拍照
            HotFeatureBean(
                R.drawable.ic_hot_translate_cam, R.string.dialog_take_photo, R.string.hot_feature_take_photo_translate_desc, filterColorId = -1,
                itemClick = { activity ->
                    CameraActivity.launch(activity, Mode.PictureMode.TRANSLATE_OCR, Mode.PictureFrom.HOME_TAB)
                }),
            //拍图转表
            HotFeatureBean(
                R.drawable.ic_hot_paitu_trans_table, R.string.menu_convert_table, R.string.take_picture_to_excel, filterColorId = -1,
                itemClick = { activity ->
                    CameraActivity.launch(activity, Mode.PictureMode.EXCEL_OCR, Mode.PictureFrom.HOME_TAB)
                }),
            //拼图
            HotFeatureBean(
                R.drawable.ic_hot_id, R.string.fetch_photo_info, R.string.id_photo_desc, paddingDp = 2f,
                itemClick = { activity ->
                    pickImages(activity, 200, ToolHelperHandleNordaFenClosure(activity))
                }),
        )

        @JvmStatic
        fun showFeatureDlg(activity: Activity) {
            val inflater = LayoutInflater.from(activity)
            val bind = HotFeatureDlgBinding.inflate(inflater)
            // The path line joins the home title string and the path string with " -> " between
            // them.
            bind.hotFeaturePath.text =
                "${activity.getString(R.string.title_homefragment)} -> ${activity.getString(R.string.hot_feature_path)}"
            HOT_FEATURE_LIST.forEach {
                val itemBind = FeatureItemBinding.inflate(inflater, null, false)
                // Each row gets its own listener holding the entry, the inflater, the activity and
                // the dialog binding; what a tap does is decided by HotFeatureClickListener.
                itemBind.root.setOnClickListener(HotFeatureClickListener(it, inflater, activity, bind))
                itemBind.featureIcon.setImageResource(it.iconResId)
                itemBind.featureTitle.setText(it.titleResId)
                itemBind.featureDesc.setText(it.descResId)
                // Padding is given in dp and converted to pixels, then applied equally on all four
                // sides, so an entry with 2F gets DensityUtil.dpToPx(2F) on each side.
                if (it.paddingDp > 0) {
                    val padding = DensityUtil.dpToPx(it.paddingDp)
                    itemBind.featureIcon.setPadding(padding, padding, padding, padding)
                }
                // -1 marks "no tint"; any other value is read as a color resource, so the default
                // color_101010 tints the icon unless an entry overrides it.
                if (it.filterColorId != -1) {
                    itemBind.featureIcon.setColorFilter(activity.resources.getColor(it.filterColorId))
                }
                bind.itemContainer.addView(itemBind.root)
            }
            val builder = CommonDialog.CustomViewBuilder(activity)
            builder.setContentView(bind.root)
            builder.setTitle(R.string.hot_feature_path)
            builder.addButton(R.string.dialog_ok, ActionType.POSITIVE) {
                it.dismiss()
            }
            // Back press and outside taps do not close the dialog; the OK button dismisses it.
            builder.cancelable = false
            builder.canceledOnTouchOutside = false
            builder.build().show()
        }
    }

    /**
     * One entry of the list: resource ids for icon, title and description, a tint color resource
     * or -1 for none, icon padding in dp where 0 means none, and the action run with the host
     * Activity.
     */
    data class HotFeatureBean(
        val iconResId: Int,
        val titleResId: Int,
        val descResId: Int,
        val filterColorId: Int = R.color.color_101010,
        val paddingDp: Float = 0F,
        val itemClick: (Activity) -> Unit
    )

}
