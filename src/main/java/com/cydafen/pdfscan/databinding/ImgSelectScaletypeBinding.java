package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class ImgSelectScaletypeBinding implements ViewBinding {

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
}
