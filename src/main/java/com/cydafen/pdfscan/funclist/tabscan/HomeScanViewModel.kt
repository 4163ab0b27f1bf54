/*
 * Holds the scan tool catalogs as three mutable lists in a companion object, shared by every
 * instance and by any code that reads them directly, such as the fragments' createToolItems. Each
 * ScanItem gets its label and other strings resolved once, through AppUtil.getContext(), when the
 * companion is initialized, so they keep the language active at that moment. The ViewModel
 * instances themselves carry no state.
 */
package com.cydafen.pdfscan.funclist.tabscan

import androidx.lifecycle.ViewModel
import app.util.AppInfo as AppUtil
import app.tabscan.model.ScanItem
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode

class HomeScanViewModel : ViewModel() {
    companion object {
        /**
         * These lists are mutable and shared, so any additions or removals are seen by every grid
         * adapter built from them afterwards.
         */
        val primaryTools: MutableList<ScanItem> = mutableListOf()
        val secondaryTools: MutableList<ScanItem> = mutableListOf()

        /**
         * Kotlin runs property initializers and init blocks in source order, so primaryTools and
         * secondaryTools already exist here; this block must stay below their declarations.
         */
        init {
            // Positional arguments follow the ScanItem constructor order of label, two integers,
            // picture mode and another string; optional padding, color filter and column values
            // are passed by name only where an entry needs them.
            primaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_contract),
                2131231018,
                2131231151,
                Mode.PictureMode.CONTRACT,
                AppUtil.getContext().getString(R.string.scan_mode_contract),
                iconPaddingDp = 2f
            ))
            primaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_receipt),
                2131231019,
                2131231186,
                Mode.PictureMode.RECEIPT,
                AppUtil.getContext().getString(R.string.scan_mode_receipt),
                iconPaddingDp = 1f
            ))
            primaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_materials),
                2131231020,
                2131231169,
                Mode.PictureMode.MATERIALS,
                AppUtil.getContext().getString(R.string.scan_mode_receipt)
            ))
            primaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_other),
                2131231022,
                2131231072,
                Mode.PictureMode.FILE_SCAN_OTHER,
                AppUtil.getContext().getString(R.string.scan_mode_receipt),
                colorFilterId = 2131100008
            ))
            // This entry passes -1 as its third argument, as some idTools entries do.
            secondaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_student_card),
                2131231613,
                -1,
                Mode.PictureMode.STUDENT_CARD,
                AppUtil.getContext().getString(R.string.scan_mode_student_card),
                bgPaddingDp = 3f
            ))
            secondaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_note),
                2131231018,
                2131231173,
                Mode.PictureMode.NOTES,
                AppUtil.getContext().getString(R.string.scan_mode_notes),
            ))
            secondaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_text_book),
                2131231019,
                2131231197,
                Mode.PictureMode.TEACHING,
                AppUtil.getContext().getString(R.string.scan_mode_receipt),
            ))
            secondaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_award_paper),
                2131231020,
                2131231143,
                Mode.PictureMode.CERTIFICATE,
                AppUtil.getContext().getString(R.string.scan_mode_certificate),
            ))
            secondaryTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_class_schedule),
                2131231022,
                2131231149,
                Mode.PictureMode.CLASS_SCHEDULE,
                AppUtil.getContext().getString(R.string.scan_mode_class_schedule),
            ))
        }

        /**
         * Declared after the first init block and filled by the second, so code in the first block
         * cannot use it; reordering the declaration and the blocks would break that.
         */
        val idTools: MutableList<ScanItem> = mutableListOf()
        init {
            // Unlike the lists above, idTools entries pass their second string by name as size.
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_id_card),
                2131230848,
                -1,
                Mode.PictureMode.ID_CARD,
                size = AppUtil.getContext().getString(R.string.scan_mode_id_card_detail)
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_bank_card),
                2131231017,
                2131230811,
                Mode.PictureMode.BANK_CARD,
                size = AppUtil.getContext().getString(R.string.scan_mode_id_card_detail),
                iconPaddingDp = 1.5f
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_business_license),
                2131231022,
                2131230826,
                Mode.PictureMode.BUSINESS_LICENSE,
                size = AppUtil.getContext().getString(R.string.scan_mode_business_license_detail)
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_account_book),
                2131230847,
                -1,
                Mode.PictureMode.ACCOUNT_BOOK,
                size = AppUtil.getContext().getString(R.string.scan_mode_account_book_detail)
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_single_card),
                2131231017,
                2131231581,
                Mode.PictureMode.SINGLE_CARD,
                size = AppUtil.getContext().getString(R.string.scan_mode_id_card_detail)
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_passport),
                2131231515,
                -1,
                Mode.PictureMode.PASSPORT,
                size = AppUtil.getContext().getString(R.string.scan_mode_passport_detail),
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_driver_license),
                2131231017,
                2131230976,
                Mode.PictureMode.DRIVER_LICENSE,
                size = AppUtil.getContext().getString(R.string.scan_mode_driver_license_detail),
                iconPaddingDp = 1.5f
            ))
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_fangchanzheng),
                2131231020,
                2131231159,
                Mode.PictureMode.FANGCHAN_ZHENG,
                size = AppUtil.getContext().getString(R.string.scan_mode_fangchan_zheng_detail),
            ))
            // This last entry is matched by its name in CommonScanFragment's grid click handler,
            // which logs feedback, shows a toast and returns before CameraActivity is launched, so
            // its NONE picture mode is never handed to the camera from that grid; column = 2 is
            // set only on this entry.
            idTools.add(ScanItem(
                AppUtil.getContext().getString(R.string.common_more_card),
                2131230849,
                -1,
                Mode.PictureMode.NONE,
                size = AppUtil.getContext().getString(R.string.scan_mode_none_detail),
                column = 2
            ))
        }
    }
}
