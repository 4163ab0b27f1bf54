/*
 * Holds state for the VIP purchase screen as LiveData: a loading flag that starts true, an
 * expanded flag that starts false and a product list that starts empty. The companion also carries
 * a fixed list of rights entries for the rights grid. Observers of productList are notified only
 * when a new value is set, not when the held ArrayList is changed in place.
 */
package com.cydafen.pdfscan.funclist.vippay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppInfo as AppUtil
import app.vippay.ui.VipRightsItem
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.R

class VipPayViewModel : ViewModel() {
    companion object {
        /**
         * Returns the simple class name, "VipPayViewModel".
         */
        fun getTag() = VipPayViewModel::class.java.simpleName
        /**
         * Built once, when the companion is first used. Every label is resolved through
         * AppUtil.getContext() at that moment and is not refreshed afterwards, for example after a
         * language change. All eight entries share the same background drawable and a white color
         * filter; only the name, icon, size text and icon padding differ. The last entry passes no
         * iconPaddingDp, so it takes the VipRightsItem default, and VipRightsGridViewHolder
         * applies padding only when that value is above zero.
         */
        val rightsGridItems = listOf<VipRightsItem>(
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.common_pdf_edit),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_invoice_2,
                size = AppUtil.getContext().getString(R.string.vip_rights_ai_ocr_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 2f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.common_translate_ocr),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_ppt_7,
                size = AppUtil.getContext().getString(R.string.vip_rights_chat_ppt_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 2f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.common_table),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_doc_1_78,
                size = AppUtil.getContext().getString(R.string.vip_rights_chat_doc_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 3f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.common_signature),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_doc_convert,
                size = AppUtil.getContext().getString(R.string.vip_rights_doc_convert_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 2f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.img_2_long_pic),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_excel_ocr,
                size = AppUtil.getContext().getString(R.string.vip_rights_excel_ocr_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 1f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.translate),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_hd_scan,
                size = AppUtil.getContext().getString(R.string.vip_rights_hd_scan_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 2f,
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.splice_pic),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_world_42,
                size = AppUtil.getContext().getString(R.string.vip_rights_ocr_all_langs_size),
                colorFilterId = R.color.white,
                iconPaddingDp = 3f
            ),
            VipRightsItem(
                name = AppUtil.getContext().getString(R.string.remove_ad),
                bgDrawableId = R.drawable.bg_corner_4dp_inset_15pct_ff804d,
                iconDrawableId = R.drawable.ic_adsclose,
                size = AppUtil.getContext().getString(R.string.vip_rights_remove_ads_adout),
                colorFilterId = R.color.white
            )
        )
    }

    /**
     * Starts true, so observers see a loading state before any product list is posted.
     */
    val loadingState = MutableLiveData<Boolean>(true)
    /**
     * Starts false; nothing in this class changes it.
     */
    val expandedState = MutableLiveData<Boolean>(false)

    /**
     * Starts as an empty list, not null, so the first observed value holds no products.
     */
    val productList = MutableLiveData<ArrayList<ProductBean>>(arrayListOf<ProductBean>())
}
