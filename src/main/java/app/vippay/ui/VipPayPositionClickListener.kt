/*
 * Forwards a click to the holder's item click listener, using the fixed position captured at
 * construction.
 */
package app.vippay.ui

import android.view.View
import com.cydafen.pdfscan.funclist.vippay.VipPayViewHolder

class VipPayPositionClickListener(
  private val holder: VipPayViewHolder,
  private val position: Int
) : View.OnClickListener{
  override fun onClick(v: View?) {
    holder.itemClickListener.onItemClick(v!!,position)
  }
}
