/*
 * Turns a byte count into a short label in binary units with up to two decimals, truncated rather
 * than rounded.
 */
package app.agreement

import java.math.RoundingMode
import java.text.DecimalFormat

object FileSizeFormatter {
    fun formatFileSize(srcSize: Long): String {
        var result = ""
        val srcSize = srcSize.toDouble()
        // Zero or negative sizes yield an empty string, and anything under 1024 bytes is shown as
        // 1KB.
        if (srcSize <= 0) {
            result = ""
        } else if (srcSize < 1024) {
            result = "1KB"
        } else if (srcSize < 1024 * 1024) {
            // 1536 bytes gives 1.5 and "1.5KB"; 2048 gives "2KB" because the # digits drop
            // trailing zeros.
            result = formatWithUnit(srcSize / 1024L, 2, "KB")
        } else if (srcSize < 1024 * 1024 * 1024) {
            result = formatWithUnit(srcSize / (1024L * 1024L), 2, "MB")
        } else {
            result = formatWithUnit(srcSize / (1024L * 1024L * 1024L), 2, "GB")
        }
        return result
    }

    fun formatWithUnit(number: Double, scale: Int, unit: String): String {
        var suffixNumber = ""
        repeat(scale) { _ ->
            suffixNumber = suffixNumber + "#"
        }
        val df = "0." + (suffixNumber)
        val format = DecimalFormat(df)
        // FLOOR truncates, so 1.999 becomes 1.99; the decimal separator follows the default
        // locale.
        format.setRoundingMode(RoundingMode.FLOOR)
        return format.format(number) + (unit)
    }
}
