/*
 * Makes a text view square by measuring it normally and then setting both sides to the larger
 * measured side.
 */
package com.cydafen.pdfscan.funclist.pdf.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a measured 120×80 becomes 120×120, so the view grows and never shrinks. The
        // measure spec limits are not applied again after this.
        int sideLen = Math.max(width, height);
        setMeasuredDimension(sideLen, sideLen);
    }
}
