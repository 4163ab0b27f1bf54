/*
 * Puts bottomSpacing below each list item except the last one, so there is no extra gap after the
 * final item.
 */
package com.cydafen.pdfscan.funclist.pdf.help;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.util.DensityUtil;

public class PDFDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing = DensityUtil.dpToPx(5.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // The adapter must be set here. When it is, the last position gets 0 so that the list ends
        // flush.
        if (position == (count - 1)) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = bottomSpacing;
        }
    }
}
