/*
 * Tab title for a MagicIndicator navigator. During a swipe its text color is blended between the
 * normal and selected colors. On selection it switches to 22dp bold text, and on deselection it
 * returns to 18dp regular text. It adds 8dp of horizontal padding.
 */
package com.cydafen.pdfscan.funclist.tabpdf;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.cydafen.pdfscan.R;

import core.kit.util.FileUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PagerTitleView extends SimplePagerTitleView {

    /**
     * Holds the last text size applied, so repeated callbacks do not reset the same size. It
     * starts at 0, which means the first selection callback always applies a size.
     */
    public int currentTextSize = 0;

    public PagerTitleView(Context context) {
        super(context);
        mSelectedColor = context.getResources().getColor(R.color.bg_text_on);
        mNormalColor = context.getResources().getColor(R.color.bg_text_off);
        int mPadding = FileUtil.dpToPx(context, 8.0);
        setPadding(mPadding, 0, mPadding, 0);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The selected color is passed first when leaving and the normal color first when
        // entering, so these two transitions blend in opposite directions for the same swipe
        // fraction.
        setTextColor(FileUtil.evaluateColor(enterPercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(FileUtil.evaluateColor(leavePercent, mNormalColor, mSelectedColor));
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        // The size and the typeface change together, so this single check protects both from being
        // set again.
        if (currentTextSize != 18) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            setTypeface(Typeface.DEFAULT);
            currentTextSize = 18;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (currentTextSize != 22) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            setTypeface(Typeface.DEFAULT_BOLD);
            currentTextSize = 22;
        }
    }

}
