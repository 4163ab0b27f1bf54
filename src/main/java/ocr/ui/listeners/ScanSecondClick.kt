/*
 * Forwards each click to the activity's showRetainDlg and ignores which view was clicked.
 */
package ocr.ui.listeners

import android.view.View
import com.cydafen.mlkit.ocr.OcrScanActivity

class ScanSecondClick(private val activity: OcrScanActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showRetainDlg()
    }
}
