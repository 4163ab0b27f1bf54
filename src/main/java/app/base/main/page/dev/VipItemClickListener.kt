package app.base.main.page.dev

import android.view.View
import com.cydafen.pdfscan.databinding.AddVipItemBinding
import com.cydafen.pdfscan.funclist.dev.ActivityAddVip

/** Delete button of a pending uid: takes the row and the uid off the to-add list. */
class VipItemClickListener(
    private val activity: ActivityAddVip,
    private val item: AddVipItemBinding,
    private val uid: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.willAddVipList.removeView(item.root)
        activity.vipList.uids.remove(uid)
    }
}
