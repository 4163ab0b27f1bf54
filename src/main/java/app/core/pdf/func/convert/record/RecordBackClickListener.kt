/*
 * Click listener that forwards every click to the record activity's onBackPressed.
 */
package app.core.pdf.func.convert.record

import android.view.View
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity

class RecordBackClickListener(private val activity: RecordActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        this.activity.onBackPressed()
    }
}
