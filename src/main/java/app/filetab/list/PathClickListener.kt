/*
 * Forwards a path row click, with its adapter position, to the holder's own listener as read at
 * click time.
 */
package app.filetab.list

import android.view.View
import com.cydafen.pdfscan.funclist.tabfile.adapter.ExplorerPathAdapter

class PathClickListener(val holder: ExplorerPathAdapter.ViewHolder) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    holder.onItemClickListener.onItemClick(holder.adapterPosition)
  }
}
