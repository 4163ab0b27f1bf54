/*
 * Adds spacing between the cells of a grid RecyclerView. Each cell's left and right insets are
 * shared out by its column so that neighbouring columns sit columnSpacing apart, and every row
 * except the first gets topSpacing above it.
 */
package com.cydafen.pdfscan.funclist.pdf.help;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.util.DensityUtil;

import java.util.Objects;

/**
 * 适配横屏竖屏显示多列
 */
public class AdjustPDFDecoration extends RecyclerView.ItemDecoration {

    public static int defaultSpacing = DensityUtil.dpToPx(20.0F);
    public int topSpacing = DensityUtil.dpToPx(20.0F); //上下列
    public int columnSpacing = DensityUtil.dpToPx(20.0F); //左右列


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //定义每一列间距等于 columnSpacing
        int spanCount = Objects.requireNonNull(((GridLayoutManager) parent.getLayoutManager())).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Items fill the grid row by row, so the remainder gives the column. For example, with 3
        // spans, position 4 falls in column 1.
        int columnIndex = position % spanCount;

        //按列序号分摊左右间距，使相邻两列之间的间距等于 columnSpacing
        outRect.left = columnIndex * columnSpacing / spanCount;
        outRect.right = columnSpacing - (columnIndex + 1) * columnSpacing / spanCount;
        Log.e("GridSpaceItemDecoration", "position:" + position + "    columnIndex: " + columnIndex + "    left,right ->" + outRect.left + "," + outRect.right);

        // Positions below spanCount form the first row, which keeps a top inset of 0.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
