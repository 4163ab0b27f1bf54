/*
 * Runs the guide activity's notification permission check on every check change of a compound
 * button, whatever the new state.
 */
package app.screenshot

import android.widget.CompoundButton
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotGuide

class GuideCheckListener(private val guide:ActivityScreenshotGuide):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        guide.checkNotificationPermission()
    }
}
