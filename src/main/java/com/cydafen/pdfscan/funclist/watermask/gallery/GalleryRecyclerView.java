/*
 * Hosts a horizontally paged gallery by installing the spacing decoration, a scroll listener and a
 * direction-aware snap helper on itself. The listener adds up scroll distance in scrollOffset,
 * turns it into a page index, notifies PageChangeListener when that index changes, and rescales
 * the current card and its neighbours vertically. Swipes and programmatic scrolls both set the
 * snap helper's isForward flag, which decides the side the snap target may come from.
 * setEnableScroll can switch touch scrolling off.
 */
package com.cydafen.pdfscan.funclist.watermask.gallery;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LayoutUtils;

public class GalleryRecyclerView extends RecyclerView {
    public PageChangeListener pageChangeListener;
    /**
     * Page index derived from scrollOffset; it starts at 0 and is read by the listener before
     * being updated.
     */
    public int curPage;
    /**
     * Total scroll in the forward direction; each dx is negated in right-to-left layouts so that
     * the value grows as pages advance.
     */
    public int scrollOffset = 0;
    public NoKickBackHelper snapHelper;
    public boolean scrollEnabled = true;
    /**
     * Cached on the first scroll where the computed width is positive, and not recomputed
     * afterwards.
     */
    public int pageWidth;
    public boolean isRtl;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addItemDecoration(new GalleryItemDecoration());

        addOnScrollListener(new PageScrollListener());

        snapHelper = new NoKickBackHelper();
        snapHelper.attachToRecyclerView(this);

        isRtl = LayoutUtils.isRtlLayout();

    }

    public int getCurPage() {
        return curPage;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Refreshed before super so that later scroll deltas use the new layout direction.
        isRtl = LayoutUtils.isRtlLayout();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!scrollEnabled) {
            // Returning false leaves the gesture to the children, and onTouchEvent then consumes
            // it without scrolling. Only touch is blocked; the scroll methods still move the list.
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollEnabled) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void scrollToPosition(int position) {
        if(snapHelper!=null){
            // Tells the snap helper which side of the centre to search, so the settle carries on
            // toward the target page. The jump is also turned into a smooth scroll.
            snapHelper.isForward = curPage< position;
        }
        super.smoothScrollToPosition(position);
    }

    public void setEnableScroll(boolean should) {
        this.scrollEnabled = should;
    }

    public void setOnPageChangeListener(PageChangeListener l) {
        pageChangeListener = l;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if(snapHelper!=null){
            snapHelper.isForward = curPage< position;
        }
        super.smoothScrollToPosition(position);
    }

    public interface PageChangeListener {
        void onPageSelected(int curPage);
    }

    public class PageScrollListener extends OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dx == 0) {
                return;
            }
            if (isRtl) {
                scrollOffset -= dx;
            } else {
                scrollOffset += dx;
            }

            if (pageWidth <= 0) {
                // One page is the width minus both edge gaps and one spacing; for example, 1080 px
                // wide with 60 px edges and 45 px spacing gives 915.
                pageWidth = recyclerView.getWidth() - GalleryItemDecoration.edgePadding * 2 - GalleryItemDecoration.itemSpacing;
            }
            if (pageWidth <= 0) {
                return;
            }
            // Rounds to the nearest page: with pageWidth 915, an offset of 400 gives 0.44, which
            // is page 0, and an offset of 1400 gives 1.53, which is page 2.
            int curPage = Math.round(Math.abs(scrollOffset) * 1.0f / pageWidth);
            // Fraction of a page scrolled away from the page held before this update, floored at
            // 0.0001; an offset of 400 on page 0 gives 0.437.
            float scrollPercent = (float)Math.max(Math.abs(scrollOffset- GalleryRecyclerView.this.curPage*pageWidth)*1.0/pageWidth,0.0001);
            if (GalleryRecyclerView.this.curPage != curPage) {
                GalleryRecyclerView.this.curPage = curPage;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(GalleryRecyclerView.this.curPage);
                }
            }
            // Views are looked up by adapter position equal to the page index, so item i is page
            // i; neighbours that are off screen come back null and are skipped.
            int centerPosition = GalleryRecyclerView.this.curPage;
            View centerView = getLayoutManager().findViewByPosition(centerPosition);
            View rightView = getLayoutManager().findViewByPosition(centerPosition +1);
            View leftView = getLayoutManager().findViewByPosition(centerPosition -1);
            // Up to half a page, the centre card shrinks from 1 toward 0.9 while its neighbours
            // grow from 0.8 toward 0.9; at 0.437 the neighbours get 0.887 and the centre gets
            // 0.913.
            if(scrollPercent<=0.5){
                if(leftView!=null){
                    leftView.setScaleY(0.8f +0.2f*scrollPercent);
                }
                if(centerView!=null){
                    centerView.setScaleY(1 -0.2f*scrollPercent);
                }
                if(rightView!=null){
                    rightView.setScaleY(0.8f +0.2f*scrollPercent);
                }
            }else{
                if(leftView!=null){
                    leftView.setScaleY(1 -0.2f*scrollPercent);
                }
                if(centerView!=null){
                    centerView.setScaleY(0.8f +0.2f*scrollPercent);
                }
                if(rightView!=null){
                    rightView.setScaleY(1 -0.2f*scrollPercent);
                }
            }
        }
    }
}
