/*
 * Groups the views of a function guide screen into final typed fields: a RelativeLayout root, ten
 * ShadowLayout containers, five AlphaTextView titles and one AlphaLinearLayout option container.
 * The class has no inflate or bind method, so the caller finds each view and passes them all to
 * the constructor in its fixed parameter order. getRoot then hands back the root for attaching.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class FuncGuideLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The numbered shadow fields differ only by name; nothing in this class ties a number to a
     * place on screen.
     */
    @NonNull
    public final ShadowLayout shadowOne;

    @NonNull
    public final AlphaLinearLayout optionContainer;

    @NonNull
    public final ShadowLayout shadowTwo;

    @NonNull
    public final AlphaTextView titleOne;

    @NonNull
    public final ShadowLayout shadowThree;

    @NonNull
    public final AlphaTextView titleTwo;

    @NonNull
    public final ShadowLayout shadowFour;

    @NonNull
    public final ShadowLayout shadowFive;

    @NonNull
    public final AlphaTextView titleThree;

    @NonNull
    public final ShadowLayout shadowSix;

    @NonNull
    public final ShadowLayout shadowSeven;

    @NonNull
    public final ShadowLayout shadowEight;

    @NonNull
    public final ShadowLayout shadowNine;

    @NonNull
    public final ShadowLayout shadowTen;

    @NonNull
    public final AlphaTextView titleFour;

    @NonNull
    public final AlphaTextView titleFive;

    /**
     * Shadow and title parameters come in a set order that differs from the field declaration
     * order. Callers must match each argument by position, because the compiler cannot tell one
     * ShadowLayout or AlphaTextView parameter from another.
     */
    public FuncGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout shadowOne,
            @NonNull AlphaLinearLayout optionContainer, @NonNull ShadowLayout shadowTwo,
            @NonNull AlphaTextView titleOne, @NonNull ShadowLayout shadowThree,
            @NonNull AlphaTextView titleTwo, @NonNull ShadowLayout shadowFour,
            @NonNull LinearLayout linearLayout, @NonNull ShadowLayout shadowFive,
            @NonNull AlphaTextView titleThree, @NonNull ShadowLayout shadowSix,
            @NonNull ShadowLayout shadowSeven, @NonNull ShadowLayout shadowEight,
            @NonNull ShadowLayout shadowNine, @NonNull ShadowLayout shadowTen,
            @NonNull AlphaTextView titleFour, @NonNull AlphaTextView titleFive) {
        this.rootView = rootView;
        this.shadowOne = shadowOne;
        this.optionContainer = optionContainer;
        this.shadowTwo = shadowTwo;
        this.titleOne = titleOne;
        this.shadowThree = shadowThree;
        this.titleTwo = titleTwo;
        this.shadowFour = shadowFour;
        this.shadowFive = shadowFive;
        this.titleThree = titleThree;
        this.shadowSix = shadowSix;
        this.shadowSeven = shadowSeven;
        this.shadowEight = shadowEight;
        this.shadowNine = shadowNine;
        this.shadowTen = shadowTen;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout passed in as rootView, which is the view a host attaches
        // or sets as content.
        return rootView;
    }
}
