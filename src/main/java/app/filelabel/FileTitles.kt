/*
 * Produces a display title for a FileType. Types with an even value take the label resource from
 * their FileTypeConfig. All other types take a title resource picked by ordinal, with the current
 * time appended.
 */
package app.filelabel

import com.jeremyliao.liveeventbus.utils.AppUtils
import com.cydafen.pdfscan.datarepo.filecore.FileType
import app.file.io.FileTypeConfig
import app.util.TimeUtil
import com.cydafen.pdfscan.R

object FileTitles {
    fun getTypeTitle(type: FileType): String {
        val res: String
        // The application context is fetched on each call, so callers need no Context argument.
        val ctx = AppUtils.getApp().applicationContext

        // Even values get no timestamp and return an empty string when the config has no labelRes.
        if ((type.value % 2) == 0) {
            val fileTypeConfig = FileTypeConfig.forType(type)
            res = fileTypeConfig.labelRes?.let {
                ctx.resources.getString(it)
            } ?: ""
        } else {
            // Title string resource chosen by the type's enum ordinal
            val id = when (type.ordinal) {
                37 -> R.string.file_title_id_card
                38 -> R.string.file_title_household
                40 -> R.string.file_title_photo
                41 -> R.string.file_title_receipt
                42 -> R.string.file_title_materials
                43 -> R.string.file_title_contract
                44 -> R.string.file_title_manuscripts
                45 -> R.string.file_title_white_board
                46 -> R.string.file_title_credit_card
                47 -> R.string.file_title_driver_id
                48 -> R.string.file_title_textbook
                49 -> R.string.file_title_award_paper
                50 -> R.string.file_title_daily_note
                51 -> R.string.file_title_note
                52 -> R.string.file_title_black_board
                53 -> R.string.file_title_fine_arts
                54 -> R.string.file_title_business_license
                55 -> R.string.file_title_ocr
                56 -> R.string.file_title_business_card
                71 -> R.string.file_title_file_scan_other
                else -> R.string.file_title_other
            }
            // The time is appended with no separator, so an odd-value type at an unlisted ordinal
            // yields the file_title_other text followed directly by the current time in yyyy-MM-dd
            // HH:mm:ss form; calls in different seconds give different titles.
            res = ctx.resources.getString(id) +
                    "${TimeUtil.formatter.formatNow("yyyy-MM-dd HH:mm:ss")}"
        }

        return res
    }
}
