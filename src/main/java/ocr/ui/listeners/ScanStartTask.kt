/*
 * A Runnable that calls the activity's startScanAnim each time it runs.
 */
package ocr.ui.listeners

import com.cydafen.mlkit.ocr.OcrScanActivity

class ScanStartTask(private val activity: OcrScanActivity) : Runnable {

    override fun run() {
        activity.startScanAnim()
    }
}
