/*
 * Prints a picture file through the system print flow; if the loader returns null, nothing
 * happens.
 */
package app.file

import android.app.Activity
import androidx.print.PrintHelper
import app.util.BitmapLoader

object PicturePrinter {

    fun printPicture(ctx: Activity, picPath: String) {
        val printHelper = PrintHelper(ctx)

        val bitmap = BitmapLoader.load(picPath)

        if (bitmap != null) {
            printHelper.printBitmap("PrintPic", bitmap)
        }
    }
}
