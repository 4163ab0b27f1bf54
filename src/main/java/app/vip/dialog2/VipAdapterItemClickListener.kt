/*
 * Any item click, whatever its position, makes the VIP dialog content refresh its saving tip.
 */
package app.vip.dialog2

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView

class VipAdapterItemClickListener(val view: VipDlgContentView) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(v: View, position: Int) {
        view.updateSavingTip()
    }

}
