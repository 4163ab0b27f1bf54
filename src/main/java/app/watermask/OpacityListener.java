/*
 * Forwards opacity seek bar changes to the panel, keeping the current watermark color's RGB and
 * letting updateColor turn the progress into alpha; touch start and stop are ignored.
 */
package app.watermask;

import android.widget.SeekBar;

public class OpacityListener implements SeekBar.OnSeekBarChangeListener {

    public final WatermarkPanel panel;

    public OpacityListener(WatermarkPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int color = panel.watermarkData.color;
        panel.updateColor(color, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
