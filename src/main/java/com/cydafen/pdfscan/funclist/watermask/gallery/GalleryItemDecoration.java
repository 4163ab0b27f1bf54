/*
 * Sets the horizontal gaps around each gallery card: the first and last cards get an extra edge
 * gap on their outer side, and every card gets half the spacing toward its neighbours, with the
 * sides swapped in right-to-left layouts. It also shrinks the second card once, so it starts out
 * looking like a side card.
 */
package com.cydafen.pdfscan.funclist.watermask.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.LayoutUtils;

import com.cydafen.commonlib.util.DensityUtil;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both values are in pixels and are also used by the scroll listener's page-width math;
     * itemSpacing / 2 drops the remainder when the spacing is odd.
     */
    public static int edgePadding = DensityUtil.dpToPx(20.0F);
    public static int itemSpacing = DensityUtil.dpToPx(15.0F);

    /**
     * Cleared the first time position 1 gets its offsets, so the initial 0.8 scale is applied only
     * once per decoration instance.
     */
    public boolean needsInitialScale = true;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // Position 0 is checked first, so a list with a single item gets only the first-item
        // offsets.
        if (itemPosition == 0) {
            if (LayoutUtils.isRtlLayout()) {
                outRect.set(itemSpacing / 2, 0, edgePadding + itemSpacing, 0);
            } else {
                outRect.set(edgePadding + itemSpacing, 0, itemSpacing /2, 0);
            }
        } else if(itemPosition == itemCount -1){
            if (LayoutUtils.isRtlLayout()) {
                outRect.set(edgePadding + itemSpacing, 0, itemSpacing /2, 0);
            } else {
                outRect.set(itemSpacing /2, 0, edgePadding + itemSpacing, 0);
            }
        } else{
            outRect.set(itemSpacing /2, 0, itemSpacing /2, 0);
        }

        if (needsInitialScale) {
            if (itemPosition == 1) {
                needsInitialScale = false;
                view.setScaleY(0.8f);
            }
        }
    }
}
