/*
 * View binding for the scale-type selection panel. inflate builds the tree from
 * img_select_scaletype, and bind resolves twelve required child views by id before constructing
 * the binding. The panel has fit and fill options, each a radio button inside its own relative
 * layout, plus a label, a check box, a slider layout with a seek bar, a panel layout and a title.
 * getRoot returns the top-level LinearLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public final class ImgSelectScaletypeBinding implements ViewBinding {

    /**
     * The top-level view, passed in as rootView and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioButton fitRadio;

    @NonNull
    public final RelativeLayout fitLayout;

    @NonNull
    public final RelativeLayout fillLayout;

    @NonNull
    public final RadioButton fillRadio;

    @NonNull
    public final AlphaTextView labelText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AlphaRelativeLayout sliderLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the root plus every view that bind found, in the same order that bind looks them up.
     */
    public ImgSelectScaletypeBinding(@NonNull LinearLayout rootView,
                                     @NonNull RadioButton fitRadio,
                                     @NonNull RelativeLayout fitLayout,
                                     @NonNull RelativeLayout fillLayout,
                                     @NonNull RadioButton fillRadio,
                                     @NonNull AlphaTextView labelText,
                                     @NonNull CheckBox checkBox,
                                     @NonNull TextView indicator,
                                     @NonNull AlphaRelativeLayout sliderLayout,
                                     @NonNull SeekBar seekBar,
                                     @NonNull LinearLayout panelLayout,
                                     @NonNull TextView progressText,
                                     @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.fitRadio = fitRadio;
        this.fitLayout = fitLayout;
        this.fillLayout = fillLayout;
        this.fillRadio = fillRadio;
        this.labelText = labelText;
        this.checkBox = checkBox;
        this.sliderLayout = sliderLayout;
        this.seekBar = seekBar;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImgSelectScaletypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgSelectScaletypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can create layout params. Attaching is done by
        // hand on the next line, and only when asked for.
        View root = inflater.inflate(R.layout.img_select_scaletype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgSelectScaletypeBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so that after a break the error names the view that was not
        // found.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping the constructor and
        // falling through to the throw. Lookups run in a fixed order and stop at the first missing
        // view, so if both fit_radio and seek_bar are absent, the message names fit_radio.
        missingId: {
            id = R.id.fit_radio;
            RadioButton fitRadio = rootView.findViewById(id);
            if (fitRadio == null) {
                break missingId;
            }

            id = R.id.fit_layout;
            RelativeLayout fitLayout = rootView.findViewById(id);
            if (fitLayout == null) {
                break missingId;
            }

            id = R.id.fill_layout;
            RelativeLayout fillLayout = rootView.findViewById(id);
            if (fillLayout == null) {
                break missingId;
            }

            id = R.id.fill_radio;
            RadioButton fillRadio = rootView.findViewById(id);
            if (fillRadio == null) {
                break missingId;
            }

            id = R.id.label_text;
            AlphaTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            // The indicator and progress_text views are required too: bind throws if either is
            // missing, just as for the stored views.
            id = R.id.indicator;
            TextView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.slider_layout;
            AlphaRelativeLayout sliderLayout = rootView.findViewById(id);
            if (sliderLayout == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.panel_layout;
            LinearLayout panelLayout = rootView.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The root must be a LinearLayout or the
            // cast throws.
            return new ImgSelectScaletypeBinding((LinearLayout) rootView, fitRadio, fitLayout, fillLayout, fillRadio, labelText, checkBox, indicator, sliderLayout, seekBar, panelLayout, progressText, titleText);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with null fields, since
        // every field is marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
