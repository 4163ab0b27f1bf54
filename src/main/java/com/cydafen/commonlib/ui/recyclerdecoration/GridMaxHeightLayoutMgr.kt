package com.cydafen.commonlib.ui.recyclerdecoration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Grid for a grid placed inside a scrolling list: it never scrolls itself, so it takes the height of all its rows. */
class GridMaxHeightLayoutMgr(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
