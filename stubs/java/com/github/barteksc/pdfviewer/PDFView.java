// Stand-in for AndroidPdfViewer's PDFView (not served; its Pdfium core is native): a view that shows
// a PDF's pages one under another, fitted to the view, scrolled by dragging. Apache PDFBox opens the
// file and renders the shown pages to bitmaps.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.SizeF;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends RelativeLayout {
    private PDDocument document;
    private PDFRenderer renderer;
    private SizeF[] pageSizes = new SizeF[0];
    private final Map<Integer, Bitmap> rendered = new HashMap<>();
    private Configurator config;
    private float zoom = 1f;
    private float currentYOffset;
    private int currentPage;
    private boolean loadFileSuc;
    private boolean previewMode = true;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Only single taps and vertical drags are handled here, with no fling, pinch or double-tap
        // zoom and no horizontal paging. The library's PDFView has all of those.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(currentYOffset - dy);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator c) {
        recycle();
        config = c;
        try {
            // The file is opened and measured synchronously on the calling thread. The library
            // decodes the document in a background task and reports back when it is done.
            document = c.password == null ? PDDocument.load(c.file) : PDDocument.load(c.file, c.password);
        } catch (IOException e) {
            // A failure to open is reported through onPageError as page 0. The library reports
            // load failures to its separate OnErrorListener.
            if (c.onPageError != null) {
                c.onPageError.onPageError(0, e);
            }
            return;
        }
        renderer = new PDFRenderer(document);
        pageSizes = new SizeF[document.getNumberOfPages()];
        for (int i = 0; i < pageSizes.length; i++) {
            PDPage page = document.getPage(i);
            boolean turned = page.getRotation() % 180 != 0;
            float w = page.getCropBox().getWidth(), h = page.getCropBox().getHeight();
            pageSizes[i] = turned ? new SizeF(h, w) : new SizeF(w, h);
        }
        loadFileSuc = true;
        if (c.scrollHandle != null && c.scrollHandle.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            addView(c.scrollHandle, lp);
            c.scrollHandle.setVisibility(previewMode ? VISIBLE : GONE);
        }
        if (c.onLoad != null) {
            c.onLoad.loadComplete(pageSizes.length);
        }
        post(() -> jumpTo(c.defaultPage));
    }

    private void recycle() {
        for (Bitmap b : rendered.values()) {
            b.recycle();
        }
        rendered.clear();
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        document = null;
        loadFileSuc = false;
    }

    public boolean isLoadFileSuc() {
        return loadFileSuc;
    }

    public int getPageCount() {
        return pageSizes.length;
    }

    public SizeF getPageSize(int index) {
        return pageSizes[index];
    }

    /** the page's scale to view pixels: fitted by the policy (each page alone when fitEachPage), times zoom */
    private float scaleOf(int index) {
        SizeF size = config.fitEachPage ? pageSizes[index] : pageSizes[0];
        float sw = getWidth() / size.getWidth(), sh = getHeight() / size.getHeight();
        float fit = config.fitPolicy == FitPolicy.WIDTH ? sw : config.fitPolicy == FitPolicy.HEIGHT ? sh : Math.min(sw, sh);
        return fit * zoom;
    }

    private float pageTop(int index) {
        float top = 0;
        for (int i = 0; i < index; i++) {
            top += pageSizes[i].getHeight() * scaleOf(i) + config.spacingPx;
        }
        return top;
    }

    private float documentHeight() {
        return pageSizes.length == 0 ? 0 : pageTop(pageSizes.length) - config.spacingPx;
    }

    /** scrolls so that the document's top is at offset (0 or less) */
    private void moveTo(float offset) {
        if (!loadFileSuc || getHeight() == 0) {
            return;
        }
        float min = Math.min(0, getHeight() - documentHeight());
        currentYOffset = Math.max(min, Math.min(0, offset));
        int page = 0;
        while (page + 1 < pageSizes.length && pageTop(page + 1) <= -currentYOffset + getHeight() / 2f) {
            page++;
        }
        float position = min == 0 ? 0 : currentYOffset / min;
        if (page != currentPage) {
            currentPage = page;
            if (config.onPageChange != null) {
                config.onPageChange.onPageChanged(page, pageSizes.length);
            }
        }
        if (config.scrollHandle != null) {
            config.scrollHandle.setPage(page, pageSizes.length, position, getHeight());
        }
        if (config.onPageScroll != null) {
            config.onPageScroll.onPageScrolled(page, position);
        }
        invalidate();
    }

    public void jumpTo(int page) {
        if (loadFileSuc && page >= 0 && page < pageSizes.length) {
            moveTo(-pageTop(page));
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getCurrentYOffset() {
        return currentYOffset;
    }

    /** sets the zoom (1: fitted); the change is shown at once, not animated */
    public void zoomWithAnimation(float zoom, long durationMs) {
        this.zoom = zoom;
        for (Bitmap b : rendered.values()) {
            b.recycle();
        }
        rendered.clear();
        moveTo(currentYOffset);
    }

    /** preview mode shows the scroll handle; out of it the handle is hidden */
    public void setPreviewMode(boolean preview, boolean showHandle, boolean keepPosition) {
        previewMode = preview;
        if (config != null && config.scrollHandle != null) {
            config.scrollHandle.setVisibility(preview && showHandle ? VISIBLE : GONE);
        }
    }

    public void redraw() {
        invalidate();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!loadFileSuc) {
            return false;
        }
        return direction < 0 ? currentYOffset < 0 : currentYOffset > Math.min(0, getHeight() - documentHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Bitmap b : rendered.values()) {
            b.recycle();
        }
        rendered.clear();
        if (loadFileSuc) {
            jumpTo(currentPage);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loadFileSuc || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < pageSizes.length; i++) {
            float scale = scaleOf(i);
            float top = pageTop(i) + currentYOffset;
            float w = pageSizes[i].getWidth() * scale, h = pageSizes[i].getHeight() * scale;
            if (top + h < 0 || top > getHeight()) {
                Bitmap gone = rendered.remove(i);
                if (gone != null) {
                    gone.recycle();
                }
                continue;
            }
            float left = (getWidth() - w) / 2f;
            Bitmap page = rendered.get(i);
            if (page == null) {
                try {
                    // Each visible page is rendered whole, inside onDraw on the UI thread. The
                    // library renders tiles on a background thread and draws them as they arrive.
                    BufferedImage image = renderer.renderImage(i, scale, ImageType.RGB);
                    int iw = image.getWidth(), ih = image.getHeight();
                    page = Bitmap.createBitmap(iw, ih, Bitmap.Config.ARGB_8888);
                    page.setPixels(image.getRGB(0, 0, iw, ih, null, 0, iw), 0, iw, 0, 0, iw, ih);
                    rendered.put(i, page);
                } catch (IOException e) {
                    if (config.onPageError != null) {
                        config.onPageError.onPageError(i, e);
                    }
                    continue;
                }
            }
            canvas.drawBitmap(page, left, top, null);
            // The onDraw listener is called for every visible page. The library calls onDraw only
            // for the current page and uses a separate onDrawAll listener for every page.
            if (config.onDraw != null) {
                canvas.save();
                canvas.translate(left, top);
                config.onDraw.onLayerDrawn(canvas, w, h, i);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** what fromFile(...) sets up before load() */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private String password;
        private int spacingPx;
        private boolean fitEachPage;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private DefaultScrollHandle scrollHandle;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageScrollListener onPageScroll;
        private OnPageErrorListener onPageError;
        private OnDrawListener onDraw;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator password(String password) { this.password = password; return this; }
        public Configurator spacing(int dp) { spacingPx = (int) (dp * getResources().getDisplayMetrics().density); return this; }
        public Configurator fitEachPage(boolean fitEach) { fitEachPage = fitEach; return this; }
        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }
        public Configurator scrollHandle(DefaultScrollHandle handle) { scrollHandle = handle; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onPageScroll(OnPageScrollListener l) { onPageScroll = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }
        public Configurator onDraw(OnDrawListener l) { onDraw = l; return this; }

        /** annotations are always drawn: PDFBox renders them with the page */
        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
