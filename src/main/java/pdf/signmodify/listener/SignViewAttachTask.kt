/*
 * A Runnable that adds PdfSignModify's binding root to the given container, makes it invisible,
 * and then starts a 250 ms slide-down animation on it.
 */
package pdf.signmodify.listener

import android.view.View
import android.view.ViewGroup
import app.util.AnimationHelper
import com.cydafen.pdfscan.funclist.pdf.signmodify.PdfSignModify

class SignViewAttachTask(
    val modify: PdfSignModify,
    private val container: ViewGroup
) : Runnable {

    override fun run() {
        try {
            // An exception from addView is only printed, and the visibility and animation steps
            // still run afterwards.
            container.addView(modify.binding!!.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        modify.binding!!.root.visibility = View.INVISIBLE
        AnimationHelper.slideDown(modify.binding!!.root, 250L)
    }
}
