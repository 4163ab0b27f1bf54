/*
 * Turns a row click into an item click, passing the holder's adapter position straight to the
 * listener, even when it is RecyclerView.NO_POSITION (-1).
 */
package app.filetab.list

import android.view.View
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileExplorerListViewAdapter

class FileClickListener(
  val holder: FileExplorerListViewAdapter.ViewHolder,
  val listener: FileExplorerListViewAdapter.OnItemClickListener
) : View.OnClickListener {

  override fun onClick(view: View?) {
    listener.onItemClick(holder.adapterPosition)
  }
}
