package app.watermask;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.datastructs.Size;

/** A watermark component showing a line of text in its box, turned by its rotation. */
public class TextWatermarkComponent extends WatermarkComponent {
    public String text = "";
    public int color = 0xff000000;
    public float textSize = 40f;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextWatermarkComponent(SuperCanvas c, Size s, int f) {
        super(c, s, f);
        updateText();
    }

    // takes the text size into the paint after it changed
    public void updateText() {
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        float centerX = position.x + size.width / 2;
        float centerY = position.y + size.height / 2;
        textPaint.setColor(color);
        canvas.save();
        canvas.rotate(rotation, centerX, centerY);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
        canvas.restore();
        super.draw(canvas);
    }
}
