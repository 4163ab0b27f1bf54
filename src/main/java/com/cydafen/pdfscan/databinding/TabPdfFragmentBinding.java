package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPdfFragmentBinding implements ViewBinding {
    @NonNull
    public final CustomRelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final AlphaImageView settingsImage;

    @NonNull
    public final AlphaImageView optionImage;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final AlphaTextView alphaTextView;

    public TabPdfFragmentBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull ImageView backImage,
            @NonNull TextView cancelText,
            @NonNull LinearLayout tabContainer,
            @NonNull ImageView editImage,
            @NonNull AlphaImageView settingsImage,
            @NonNull AlphaImageView optionImage,
            @NonNull MagicIndicator tabIndicator,
            @NonNull ImageView searchImage,
            @NonNull RelativeLayout rlButton,
            @NonNull ViewPager2 viewPager,
            @NonNull EditText searchInput,
            @NonNull RelativeLayout searchLayout, @NonNull AlphaTextView alphaTextView,
            @NonNull AlphaImageView extraImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.cancelText = cancelText;
        this.editImage = editImage;
        this.searchImage = searchImage;
        this.searchInput = searchInput;
        this.tabContainer = tabContainer;
        this.tabIndicator = tabIndicator;
        this.settingsImage = settingsImage;
        this.optionImage = optionImage;
        this.viewPager = viewPager;
        this.searchLayout = searchLayout;
        this.alphaTextView = alphaTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
