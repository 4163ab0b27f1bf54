/*
 * Shows an image and fills one polygon over it for each Quad passed to setQuad, using the toolbar
 * color. Each corner coordinate is multiplied by scale, so scale must hold its final value before
 * setQuad is called, because setQuad triggers the redraw.
 */
package com.cydafen.pdfscan.funclist.pdf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.artifex.mupdf.fitz.Quad;
import com.cydafen.pdfscan.R;

public class PageView extends AppCompatImageView {

    public Quad[] quads;
    public float scale = 1.0f;
    public Path path = new Path();
    public Paint paint;


    public PageView(Context context, AttributeSet attrs){
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.toolbar));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(quads!=null && quads.length>0){
            for(Quad quad: quads){
                // A single Path is reused for every quad, so rewind clears the previous outline
                // first.
                path.rewind();
                // The corners go upper-left, lower-left, lower-right, upper-right, which walks the
                // perimeter and fills a quadrilateral rather than a crossed shape. For example,
                // with scale 2, ul_x 10 maps to 20 px.
                path.moveTo(0 + quad.ul_x * scale, 0 + quad.ul_y * scale);
                path.lineTo(0 + quad.ll_x * scale, 0 + quad.ll_y * scale);
                path.lineTo(0 + quad.lr_x * scale, 0 + quad.lr_y * scale);
                path.lineTo(0 + quad.ur_x * scale, 0 + quad.ur_y * scale);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }

    public void setQuad(Quad[] quads){
        this.quads = quads;
        // invalidate schedules onDraw, so new quads appear without any other call.
        invalidate();
    }
}
