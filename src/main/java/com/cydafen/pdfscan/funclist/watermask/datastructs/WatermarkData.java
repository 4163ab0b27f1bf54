/*
 * Holds the watermark's text and style settings, carries them between Android components through a
 * Parcel, and tells registered listeners when a value changes. The setters and updateLayout post
 * the shared changeNotifier on a main-looper handler, which calls every listener's onChanged on
 * the main thread. While notifyPaused is true, those notifications are dropped rather than
 * deferred.
 */
package com.cydafen.pdfscan.funclist.watermask.datastructs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.cydafen.pdfscan.R;

public class WatermarkData implements Parcelable {
    public boolean enabled;

    public int alpha;

    public String text;

    public float rotation;

    public float textSize;

    /**
     * Opaque black in ARGB; the Context constructor leaves this, alpha and the boolean flags at
     * their field defaults.
     */
    public int color = 0xFF000000;

    public boolean bold;

    public boolean italic;

    public Size size;

    public WatermarkData(Context context) {
        this.text = context.getString(R.string.watermark_default_text);
        //水印旋转角度
        rotation = -20;
        //水印默认字体尺寸大小
        textSize = 115;
        //画布大小
        size = new Size(600, 210);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        // Margin, preview, handler and listeners are not written, so an instance read back gets
        // their defaults and an empty listener list.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(alpha);
        dest.writeString(text);
        dest.writeFloat(rotation);
        dest.writeInt(color);
        dest.writeFloat(textSize);
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeByte((byte) (notifyPaused ? 1 : 0));
        dest.writeByte((byte) (italic ? 1 : 0));
        dest.writeParcelable(size, flags);
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WatermarkData> CREATOR = new Parcelable.Creator<WatermarkData>() {
        public WatermarkData createFromParcel(Parcel source) {
            return new WatermarkData(source);
        }

        public WatermarkData[] newArray(int size) {
            return new WatermarkData[size];
        }
    };

    public WatermarkData(Parcel in) {
        enabled = in.readByte() != 0;
        alpha = in.readInt();
        text = in.readString();
        rotation = in.readFloat();
        color = in.readInt();
        textSize = in.readFloat();
        bold = in.readByte() != 0;
        notifyPaused = in.readByte() != 0;
        italic = in.readByte() != 0;
        size = in.readParcelable(Size.class.getClassLoader());
    }

    public void setTextSize(float textSize) {
        // Only a real change notifies, so setting the same size again fires nothing.
        if (this.textSize != textSize) {
            this.textSize = textSize;
            postNotification(changeNotifier);
        }
    }

    /** Space kept around the text inside the watermark box, in pixels (set by {@link #updateLayout}). */
    public int margin;

    /** true while the watermark is only previewed on the canvas, false once the user applies it. */
    public boolean preview;

    /** Sizes the watermark box to the text at the current text size, with {@code margin} pixels around it, and tells the listeners. */
    public void updateLayout(int margin) {
        this.margin = margin;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Example: text bounds of 400 by 80 with a margin of 10 give a 420 by 100 box. The old
        // Size object is replaced, not edited.
        size = new Size(bounds.width() + 2 * margin, bounds.height() + 2 * margin);
        postNotification(changeNotifier);
    }

    public void setBold(boolean bold) {
        if (this.bold != bold) {
            this.bold = bold;
            postNotification(changeNotifier);
        }
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    public final void postNotification(Runnable changeNotifier) {
        if (notifyPaused) {
            return;
        }
        // Removing any pending run before posting keeps at most one copy of the given runnable
        // queued, so several changes before the main thread runs lead to a single round of
        // onChanged calls.
        handler.removeCallbacks(changeNotifier);
        handler.post(changeNotifier);
    }

    public boolean notifyPaused;

    public ArrayList<ChangeListener> listeners = new ArrayList<>();

    public Runnable changeNotifier = new Runnable() {
        @Override
        public void run() {
            // Listeners are called in the order they were added to the list.
            for (ChangeListener l : listeners) {
                l.onChanged();
            }
        }
    };

    public interface ChangeListener {
        void onChanged();
    }
}
