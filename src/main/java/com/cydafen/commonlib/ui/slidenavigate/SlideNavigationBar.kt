/*
 * Shows a horizontal, breadcrumb-like strip of path strings in a RecyclerView. navigationPath is
 * the same list instance that the adapter reads, so callers change the path by mutating it and
 * notifying adapter. Tapping an entry while allowItemClick is true reports it to itemClickListener
 * and then cuts the path back to that entry.
 */
package com.cydafen.commonlib.ui.slidenavigate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydafen.commonlib.databinding.SlideNavigationBarBinding

class SlideNavigationBar
@JvmOverloads
constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {


    var binding: SlideNavigationBarBinding =
        SlideNavigationBarBinding.inflate(LayoutInflater.from(context), null, false)

    var navigationPath: ArrayList<String> = ArrayList()

    var adapter: SlideRecycleAdapter = SlideRecycleAdapter(context, navigationPath)
    var itemClickListener: SlideRecycleAdapter.OnItemClickListener? = null

    var allowItemClick: Boolean = true

    init {

        with(binding) {
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }

        adapter.itemClickListener = object : SlideRecycleAdapter.OnItemClickListener {
            override fun onItemClick(item: String, position: Int) {
                if (!allowItemClick) {
                    return
                }
                // The listener runs before truncation, so it still sees the full path.
                itemClickListener?.onItemClick(item, position)
                // drop every path entry after the clicked one
                for (i in (navigationPath.size - 1) downTo position + 1) {
                    navigationPath.removeAt(i)
                }
                adapter.notifyDataSetChanged()
                binding.recyclerView.smoothScrollToPosition(navigationPath.size - 1)
            }
        }

        addView(binding.root)
    }

    fun setOnItemClickListener(l: SlideRecycleAdapter.OnItemClickListener?) {
        itemClickListener = l
    }

}
