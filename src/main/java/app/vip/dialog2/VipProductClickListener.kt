/*
 * Clicking a product starts VipPayLauncher with the dialog view's context and the item's source,
 * both bound at construction.
 */
package app.vip.dialog2

import android.view.View
import app.vippay.ui.VipPayLauncher
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView

class VipProductClickListener(val view: VipDlgContentView, val item: VipDlgContentView.DialogData) : View.OnClickListener {

    override fun onClick(v: View) {
        VipPayLauncher.launch(view.context, item.source)
    }

}
