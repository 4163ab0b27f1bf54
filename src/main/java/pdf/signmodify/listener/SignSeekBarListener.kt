/*
 * Turns seek bar movement into an opacity on PdfSignModify's listener and ignores the start and
 * end of tracking.
 */
package pdf.signmodify.listener

import android.widget.SeekBar
import com.cydafen.pdfscan.funclist.pdf.signmodify.PdfSignModify

class SignSeekBarListener(private val modify: PdfSignModify) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // progress is divided by 100, so 40 becomes 0.4. Changes not made by the user fire too,
        // and nothing happens while listener is null.
        modify.listener?.setOpacity(progress / 100f)
    }
}
