/*
 * Routes a click on a capture row to the adapter's item listener, using the position and bean
 * fixed when this listener was built.
 */
package app.multiedit.adapter

import android.view.View
import com.cydafen.pdfscan.funclist.multiedit.adapter.DocumentAdapter
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

class CaptureClickListener(
    private val holder: DocumentAdapter.CaptureViewHolder,
    private val position: Int,
    private val bean: MultiEditBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onItemClickListener.onItemClick(position, bean)
    }
}
