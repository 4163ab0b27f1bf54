package lib.app.scan.feature.pdf

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import pdf.outline.OutlineWrapper

/** The catalog drawer opens only when the document has an outline. */
class OutlineObserver(private val activity: PDFActivity) : Observer<ArrayList<OutlineWrapper>?> {
    override fun onChanged(value: ArrayList<OutlineWrapper>?) {
        activity.viewBinding.drawerLayout.setDrawerLockMode(
            if (value.isNullOrEmpty()) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }
}
