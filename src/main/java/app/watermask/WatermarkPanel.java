/*
 * Runs the bottom watermark settings panel over a shared SuperCanvas and one WatermarkData object
 * that the panel edits in place and hands to the canvas after each change. Controls for bold, text
 * size, color, opacity and a two-entry style grid update that data, and refreshPreview then either
 * renders the watermark or clears it depending on the chosen style. The view is built lazily on
 * first getView or show. show and hide slide the panel in and out of a container and track
 * isShowing so repeated calls do nothing. The "add text" button reports the data to a
 * PanelListener only while the custom style is active.
 */
package app.watermask;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.cydafen.commonlib.ui.widget.SlideColorView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData;

import app.kit.util.FileUtil;
import app.util.AppInfo;
import app.util.LayoutUtils;
import g.a.f.s.touch.OnPositionSelectListener;

import java.util.ArrayList;

public class WatermarkPanel implements Panel, AdapterView.OnItemClickListener {

    public interface PanelListener {
        void onApply(WatermarkData watermarkData);

        void onDismiss();
    }

    public Activity activity;
    public ViewGroup container;
    public StyleAdapter styleAdapter;
    public Animation showAnimation;
    public Animation hideAnimation;
    public SeekBar sizeSeekBar;
    public SeekBar opacitySeekBar;
    public GridView gridView;
    public View panelView;
    public PanelListener panelListener;
    public SuperCanvas canvas;
    public String currentType;
    /**
     * Pixel sizes come from the application context when the class loads, so that context must
     * already exist by then.
     */
    public static final int MARGIN = LayoutUtils.dpToPx(AppInfo.Companion.getAppContext(), 20);
    public static final int MIN_SIZE = LayoutUtils.dpToPx(AppInfo.Companion.getAppContext(), 12);
    public static final int MAX_SIZE = LayoutUtils.dpToPx(AppInfo.Companion.getAppContext(), 50);

    public WatermarkData watermarkData;

    public WatermarkPanel(Activity activity, ViewGroup container, SuperCanvas canvas) {
        this.activity = activity;
        this.container = container;
        this.canvas = canvas;
        // Lays out with the default margin, then swaps in the default text and lays out again only
        // if the text differs.
        this.watermarkData = new WatermarkData(activity);
        watermarkData.updateLayout(MARGIN);
        String text = activity.getString(R.string.default_text_watermark);
        if (!watermarkData.text.equals(text)) {
            watermarkData.text = text;
            watermarkData.updateLayout(watermarkData.margin);
        }
        // The canvas gets the same object the panel edits, so later changes need another
        // setWatermarkData call to take effect.
        canvas.setWatermarkData(watermarkData);
    }

    @Override
    public View getView() {
        if (panelView == null)
            createView();
        return panelView;
    }

    public boolean applyImmediately = true;
    public boolean isShowing = false;
    public int canvasWidth;
    public int canvasHeight;
    public boolean isTracking;


    /**
     * Renders at scale 1 using the canvas's current width and height.
     */
    public final void applyWatermark() {
        canvas.setScale(1);
        canvasWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();
        // preview holds the inverse of bold during rendering and is always true afterwards.
        watermarkData.preview = !watermarkData.bold;
        FileUtil.applyWatermark(activity, canvas, canvasWidth, canvasHeight, 1f, watermarkData);
        watermarkData.preview = true;
    }

    public View.OnTouchListener seekTouchListener = new View.OnTouchListener() {

        // Marks a finger as down on the size bar from DOWN until UP or CANCEL; returning false
        // leaves the event to the SeekBar itself.
        public boolean onTouch(View view, MotionEvent event) {
            int action = (event.getAction() & MotionEvent.ACTION_MASK);
            if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                isTracking = false;
            } else if (action == MotionEvent.ACTION_DOWN) {
                isTracking = true;
            }
            return false;
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_bold:
                    if (watermarkData.bold) {
                        watermarkData.setBold(false);
                    } else {
                        watermarkData.setBold(true);
                    }
                    // After toggling bold the watermark is rendered straight away, even while the
                    // none style is selected.
                    applyWatermark();
                    canvas.setWatermarkData(watermarkData);
                    updateButtons();
                    break;
                case R.id.btn_add_text:
                    // Cleared before onApply so the listener sees preview as false.
                    watermarkData.preview = false;
                    if (panelListener != null && "watermark_custom".equals(currentType))
                        panelListener.onApply(watermarkData);
                    hide();
                    break;
                default:
                    break;
            }
        }
    };

    public final void createView() {
        panelView = LayoutInflater.from(activity).inflate(R.layout.panel_watermark, null);
        panelView.findViewById(R.id.btn_bold).setOnClickListener(clickListener);
        panelView.findViewById(R.id.btn_add_text).setOnClickListener(clickListener);
        // Returning true consumes every touch on the panel, so touches on it do not reach views
        // beneath.
        panelView.findViewById(R.id.layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        SlideColorView gColorView = panelView.findViewById(R.id.color_view);
        int padding = LayoutUtils.dpToPx(activity, 10);
        gColorView.setPadding(padding, padding, padding, padding);
        gColorView.setSelectColorListener(new OnPositionSelectListener() {
            @Override
            public void onPositionSelected(int position) {
                // The value reported by the color view is passed as the color, together with the
                // current opacity progress.
                updateColor(position, opacitySeekBar.getProgress());
            }
        });

        sizeSeekBar = (SeekBar) panelView.findViewById(R.id.seek_size);
        opacitySeekBar = (SeekBar) panelView.findViewById(R.id.seek_opacity);
        sizeSeekBar.setOnTouchListener(seekTouchListener);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made while a finger is down count, so the setProgress call in
                // updateSeekBars does not feed back into the text size.
                if (!isTracking)
                    return;
                int size = 0;
                if (progress > 0) {
                    // Integer mapping of progress onto MIN_SIZE to MAX_SIZE, e.g. with sizes 36
                    // and 150 and a max of 100, progress 50 gives 36 + 114 * 50 / 100 = 93.
                    size = MIN_SIZE + (MAX_SIZE - MIN_SIZE) * progress / sizeSeekBar.getMax();
                } else {
                    size = MIN_SIZE;
                }
                float textSize = size;
                // Layout is redone only when the size actually changes.
                if (watermarkData.textSize != textSize) {
                    watermarkData.textSize = textSize;
                    watermarkData.updateLayout(watermarkData.margin);
                }
                canvas.setWatermarkData(watermarkData);
                refreshPreview();
            }
        });

        gridView = (GridView) panelView.findViewById(R.id.grid_view);
        styleAdapter = new StyleAdapter(activity);
        ArrayList<StyleItem> items = new ArrayList<>();
        // Index 0 is the custom style and index 1 is none; show relies on index 0 being custom.
        items.add(new StyleItem(-1, -1, R.drawable.ic_watermark_custom, "watermark_custom", "0", false, new StyleExtra()));
        items.add(new StyleItem(-1, -1, R.drawable.ic_watermark_none, "watermark_none", "0", false, new StyleExtra()));
        styleAdapter.items.addAll(items);
        styleAdapter.notifyDataSetChanged();
        gridView.setAdapter(styleAdapter);
        gridView.setOnItemClickListener(this);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityListener(this));
    }

    public void hide() {
        if (!isShowing)
            return;

        // The container stops taking clicks at once, but it is hidden and emptied only when the
        // slide-out animation ends.
        panelView.clearAnimation();
        container.setOnClickListener(null);
        container.setClickable(false);

        if (hideAnimation == null)
            hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom);
        panelView.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);
                container.removeAllViews();
            }
        });

        // isShowing drops and onDismiss fires right away, before the animation has finished.
        isShowing = false;
        if (panelListener != null)
            panelListener.onDismiss();

    }

    public final void refreshPreview() {
        if (applyImmediately)
            applyWatermark();
        else {
            // The none style clears the watermark instead of rendering it.
            FileUtil.clearWatermark(canvas);
        }
    }

    public void show() {
        if (isShowing)
            return;
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);

        // The view must exist before the grid and seek bars below are used.
        if (panelView == null)
            createView();

        gridView.requestFocus();
        // Each show starts again from the custom style with immediate apply, whatever was chosen
        // last time.
        selectStyle(0);
        currentType = "watermark_custom";
        applyImmediately = true;
        updateSeekBars();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(panelView, lp);

        if (showAnimation == null)
            showAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
        panelView.clearAnimation();
        panelView.startAnimation(showAnimation);

        refreshPreview();

        WatermarkComponent textEntry = canvas.getSelectedComponent();
        if (textEntry != null) {
            // A component selected on the canvas is deselected and given a label provider that
            // does nothing while the panel is open.
            textEntry.deselect();
            textEntry.listener = new NoOpLabelListener(this);
        }
        isShowing = true;
    }

    public final void updateButtons() {
        // The bold button is disabled only for the none style; the indicator always mirrors the
        // bold flag.
        boolean enabled = !"watermark_none".equals(currentType);
        panelView.findViewById(R.id.btn_bold).setEnabled(enabled);
        panelView.findViewById(R.id.bold_indicator).setSelected(watermarkData.bold);
    }

    public final void updateSeekBars() {
        updateButtons();
        boolean enabled = !"watermark_none".equals(currentType);
        panelView.findViewById(R.id.label_size).setEnabled(enabled);
        sizeSeekBar.setEnabled(enabled);
        opacitySeekBar.setEnabled(enabled);

        int max = sizeSeekBar.getMax();
        // Inverse of the size mapping in the size bar listener: with the same numbers, size 93
        // gives (93 - 36) * 100 / 114 = 50.
        int size = ((int) watermarkData.textSize - MIN_SIZE) * max / (MAX_SIZE - MIN_SIZE);
        sizeSeekBar.setProgress(size);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StyleItem item = styleAdapter.items.get(position);
        // Tapping the style that is already selected does nothing.
        if (item.selected)
            return;

        selectStyle(position);
        currentType = item.key;
        if ("watermark_none".equals(currentType)) {
            // Choosing none turns off immediate apply and bold, so the refresh below clears the
            // watermark.
            applyImmediately = false;
            watermarkData.setBold(false);
        } else if ("watermark_custom".equals(currentType))
            applyImmediately = true;

        updateSeekBars();
        refreshPreview();
    }

    public final void selectStyle(int position) {
        // Leaves exactly one item selected when position is a valid index, and none otherwise.
        for (int i = 0; i < styleAdapter.getCount(); i++) {
            StyleItem item = styleAdapter.getItem(i);
            item.selected = (position == i);
        }
        styleAdapter.notifyDataSetChanged();
    }

    public void updateColor(int color, int alpha) {
        // the seek bar gives transparency in percent, stored inverted in the alpha byte
        alpha = 255 - (int) (alpha / 100f * 255);
        // Keeps the RGB bits of color and replaces its alpha byte, e.g. progress 40 gives 255 -
        // 102 = 153 as the new alpha.
        int newColor = (alpha << 24) | (color & 0x00ffffff);
        // Layout is redone only when the color changes, but the data is still passed to the canvas
        // and the preview refreshed every time.
        if (watermarkData.color != newColor) {
            watermarkData.color = newColor;
            watermarkData.updateLayout(watermarkData.margin);
        }
        canvas.setWatermarkData(watermarkData);

        refreshPreview();
    }

}
