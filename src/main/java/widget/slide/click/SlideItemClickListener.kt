/*
 * Reads the holder's position at click time rather than bind time, so a moved item reports where
 * it is now.
 */
package widget.slide.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.commonlib.ui.slidenavigate.SlideRecycleAdapter

/**
 * 路径导航条上一项被点击: 把该项的名称和位置交给 adapter 的 itemClickListener
 */
class SlideItemClickListener(
    private val adapter: SlideRecycleAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        // The position is NO_POSITION while the item is being removed or rebound, and such clicks
        // are dropped.
        if (position == RecyclerView.NO_POSITION) return
        adapter.itemClickListener?.onItemClick(adapter.dataList[position], position)
    }
}
