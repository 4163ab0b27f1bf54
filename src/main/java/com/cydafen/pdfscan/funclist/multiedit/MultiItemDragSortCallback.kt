/*
 * Lets a RecyclerView reorder the view model's document list by long-press drag, scaling the
 * dragged item up and back. onMove moves the item through the shared list by adjacent swaps, tells
 * the adapter and sets moved. clearView restores the scale on release. Drag directions follow the
 * layout manager, and swiping is allowed only in linear lists, where onSwiped does nothing.
 */
package com.cydafen.pdfscan.funclist.multiedit

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel
import java.util.Collections

class MultiItemDragSortCallback(docVM: MultiEditViewModel) : ItemTouchHelper.Callback() {
    /**
     * Keeps the list object held at construction, so a later new value is not seen here. Throws if
     * documentList has no value then.
     */
    val documentList = docVM.documentList.value!!
    /**
     * Set by any swap and never cleared in this class.
     */
    var moved = false

    // 判断是否支持长按拖动
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so its branch must come first in each when,
     * or grids would get the linear flags.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // 根据布局管理器判断拖拽方向
        val dragFlags = when (recyclerView.layoutManager) {
            is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            is LinearLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
            else -> 0
        }
        // 根据布局管理器判断滑动方向
        val swipeFlags = when (recyclerView.layoutManager) {
            is GridLayoutManager -> 0
            is LinearLayoutManager -> ItemTouchHelper.END
            else -> 0
        }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    // 拖动时的回调
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter
        val index = adapter?.itemCount
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        try {
            // 交换data
            if (fromPosition < toPosition) {
                // Moving down from 1 to 4 swaps (1,2), (2,3) and (3,4), carrying the item to index
                // 4 while the others shift up by one.
                for (i in fromPosition until toPosition) {
                    Collections.swap(documentList, i, i + 1)
                    moved = true
                }
            } else {
                // Skips the case where from equals to. Moving up from 4 to 1 swaps (4,3), (3,2)
                // and (2,1).
                if (fromPosition >= toPosition + 1) {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(documentList, i, i - 1)
                        moved = true

                    }
                }
            }
            // 通知列表项发生移动
            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)

        } catch (e: Exception) {
        }

        // Always reports the move as accepted.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // 判断是否处于拖拽状态
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            // Enlarges the picked-up item to 1.1 times; clearView returns it to 1.0.
            animateScale(viewHolder?.itemView!!, 1.1f)
        }
    }

    // 松手后自动调用
    // 一个完整的拖动过程需要手指按住view并且拖动到合适的位置然后释放结束
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.let { animateScale(it, 1.0f) }
    }

    /**
     * A swipe changes no data.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    fun animateScale(view: View, scale: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale).setDuration(100)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale).setDuration(100)
        // Centre pivot makes the item grow evenly on all sides.
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        scaleX.start()
        scaleY.start()
    }
}
