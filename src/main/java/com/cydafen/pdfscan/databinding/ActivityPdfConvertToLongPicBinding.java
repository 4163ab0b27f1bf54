/*
 * Abstract data-binding base for activity_pdf_convert_to_long_pic. It stores a page list and four
 * tool panels passed in by a subclass. inflate builds the layout through the data-binding library
 * with no parent and the default component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.pdfscan.R;

public abstract class ActivityPdfConvertToLongPicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pageList;

    @NonNull
    public final AlphaRelativeLayout toolOne;

    @NonNull
    public final AlphaRelativeLayout toolFour;

    @NonNull
    public final AlphaRelativeLayout toolThree;

    @NonNull
    public final AlphaRelativeLayout toolTwo;

    /**
     * The subclass passes thirteen views in this fixed order. The five kept in fields are assigned
     * by name, so their declaration order does not matter.
     */
    public ActivityPdfConvertToLongPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AlphaRelativeLayout toolOne, AlphaRelativeLayout toolTwo, TextView toolTwoHint,
            FrameLayout flToolTwoBg, View toolTwoDivider, LinearLayout llToolTwo,
            TextView toolTwoTitle, TextView tvToolTwoHint, AlphaRelativeLayout toolThree,
            AlphaRelativeLayout toolFour, RelativeLayout rlMoreOptions,
            RecyclerView pageList, View toolTwoMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolOne = toolOne;
        this.toolTwo = toolTwo;
        this.toolThree = toolThree;
        this.toolFour = toolFour;
        this.pageList = pageList;
    }

    @NonNull
    public static ActivityPdfConvertToLongPicBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast assumes the library's binding for this layout is of this type. The root is not
        // attached to any parent.
        return (ActivityPdfConvertToLongPicBinding)ViewDataBinding.<ActivityPdfConvertToLongPicBinding>inflateInternal(inflater, R.layout.activity_pdf_convert_to_long_pic, null, false, DataBindingUtil.getDefaultComponent());
    }
}
