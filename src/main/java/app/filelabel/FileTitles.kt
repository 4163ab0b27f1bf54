package app.filelabel

import com.jeremyliao.liveeventbus.utils.AppUtils
import com.cydafen.pdfscan.datarepo.filecore.FileType
import app.file.io.FileTypeConfig
import app.util.TimeUtil

object FileTitles {
    fun getTypeTitle(type: FileType): String {
        val res: String
        val ctx = AppUtils.getApp().applicationContext

        if ((type.value % 2) == 0) {
            val fileTypeConfig = FileTypeConfig.forType(type)
            res = fileTypeConfig.labelRes?.let {
                ctx.resources.getString(it)
            } ?: ""
        } else {
            // Title string resource chosen by the type's enum ordinal
            val id = when (type.ordinal) {
                37 -> 2131755220
                38 -> 2131755217
                40 -> 2131755270
                41 -> 2131755276
                42 -> 2131755229
                43 -> 2131755179
                44 -> 2131755187
                45 -> 2131755315
                46 -> 2131755185
                47 -> 2131755195
                48 -> 2131755303
                49 -> 2131755157
                50 -> 2131755172
                51 -> 2131755238
                52 -> 2131755163
                53 -> 2131755208
                54 -> 2131755166
                55 -> 2131755240
                56 -> 2131755165
                71 -> 2131755249
                else -> 2131755223
            }
            res = ctx.resources.getString(id) +
                    "${TimeUtil.formatter.formatNow("yyyy-MM-dd HH:mm:ss")}"
        }

        return res
    }
}
