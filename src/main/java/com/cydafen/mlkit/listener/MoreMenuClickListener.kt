/*
 * Turns a title-bar menu position into an export or file-list action for the translated pages. The
 * page texts are read from the pager adapter on each click, and any other position does nothing.
 */
package com.cydafen.mlkit.listener

import com.cydafen.mlkit.R.string as StringRes2
import app.util.TimeUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.core.MlkitCoreExportMultiTxtClosure
import com.cydafen.mlkit.core.MlkitCoreExportMultiTxtForTranslateClosure
import com.cydafen.mlkit.translate.TranslateFragment

// Title bar menu of the translate screen: 0 export every page as its own txt, 1 export all pages as one txt,
// 2 show the exported files
class MoreMenuClickListener(private val fragment: TranslateFragment) : TitleBar.OnItemClickListener {
    override fun onItemClick(pos: Int) {
        val activity = fragment.requireActivity()
        val pages = fragment.viewpagerAdapter.translateResult.map { it.destContent }
        when (pos) {
            // Pre-fills the name with the current time as yyyyMMdd_hhmmss; the closure is given
            // the pages and DirsDefine.translateDir.
            0 -> DialogHelper.showGeneralInputDialogById(
                activity,
                StringRes2.input_multi_filename_pre,
                TimeUtil.formatNow("yyyyMMdd_hhmmss"),
                block = MlkitCoreExportMultiTxtClosure(activity, pages, DirsDefine.translateDir,
                    MlkitCoreExportMultiTxtForTranslateClosure(activity))
            )
            // fold adds a newline after every page, so pages "a" and "b" give "a\nb\n".
            1 -> MlkitCore.exportSingleTxtForTranslate(activity, pages.fold("") { a, e -> a + e + "\n" })
            // Safe call: when no recordListener is set, this choice does nothing.
            2 -> MlkitCore.recordListener?.loadRewardAd(
                activity,
                activity.getString(R.string.translate_export_file_record),
                DirsDefine.translateDir
            )
        }
    }
}
