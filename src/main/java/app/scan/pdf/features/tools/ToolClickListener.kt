package app.scan.pdf.features.tools

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdftool.ToolFragment

/** The tool tab's VIP entrance opens the VIP page. */
class ToolClickListener(private val fragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ToolFragment.openVipPage(fragment)
    }
}
