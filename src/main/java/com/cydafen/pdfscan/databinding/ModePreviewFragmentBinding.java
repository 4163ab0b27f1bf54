/*
 * Holds typed references to the views of the image preview-mode fragment: two AlphaRelativeLayouts
 * and a set of AlphaTextViews. The layout declares no bindable variables, so this class only
 * stores views. inflate builds the layout through the default DataBindingComponent and returns the
 * generated subclass.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public abstract class ModePreviewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AlphaTextView eighthText;

    @NonNull
    public final AlphaTextView fifthText;

    @NonNull
    public final AlphaTextView firstText;

    @NonNull
    public final AlphaTextView fourthText;

    @NonNull
    public final AlphaTextView lastText;

    @NonNull
    public final AlphaTextView secondText;

    @NonNull
    public final AlphaRelativeLayout secondLayout;

    @NonNull
    public final AlphaTextView seventhText;

    @NonNull
    public final AlphaTextView sixthText;

    @NonNull
    public final AlphaRelativeLayout rootLayout;

    @NonNull
    public final AlphaTextView thirdText;

    @NonNull
    public final AlphaTextView imgTxtAdj;
    @NonNull
    public final AlphaTextView imgTxtFilter;
    @NonNull
    public final AlphaTextView imgTxtSave;
    @NonNull
    public final AlphaTextView imgTxtOcrOnly;
    @NonNull
    public final AlphaTextView imgTxtOcrSave;
    @NonNull
    public final AlphaTextView imgTxtExcelOcrSave;
    @NonNull
    public final AlphaTextView imgAddPdfPage;
    @NonNull
    public final AlphaTextView imgTxtRmHandwritingSave;
    @NonNull
    public final AlphaTextView imgTxtTranslateOcrSave;

    /**
     * Arguments map to fields by position, not by name: alphaRelativeLayout becomes rootLayout,
     * alphaTextView through alphaTextView8 become firstText through eighthText,
     * alphaRelativeLayout2 becomes secondLayout and alphaTextView9 becomes lastText.
     */
    public ModePreviewFragmentBinding(Object obj, View view, int i, AlphaRelativeLayout alphaRelativeLayout, AlphaTextView alphaTextView, AlphaTextView alphaTextView2, AlphaTextView alphaTextView3, AlphaTextView alphaTextView4, AlphaTextView alphaTextView5, AlphaTextView alphaTextView6, AlphaTextView alphaTextView7, AlphaTextView alphaTextView8, AlphaRelativeLayout alphaRelativeLayout2, AlphaTextView alphaTextView9, TextView textView, AlphaTextView imgTxtAdj, AlphaTextView imgTxtFilter, AlphaTextView imgTxtSave, AlphaTextView imgTxtOcrOnly, AlphaTextView imgTxtOcrSave, AlphaTextView imgTxtExcelOcrSave, AlphaTextView imgAddPdfPage, AlphaTextView imgTxtRmHandwritingSave, AlphaTextView imgTxtTranslateOcrSave) {
        super(obj, view, i);
        // Every field is final, so these views stay fixed for the life of the binding.
        this.rootLayout = alphaRelativeLayout;
        this.firstText = alphaTextView;
        this.secondText = alphaTextView2;
        this.thirdText = alphaTextView3;
        this.fourthText = alphaTextView4;
        this.fifthText = alphaTextView5;
        this.sixthText = alphaTextView6;
        this.seventhText = alphaTextView7;
        this.eighthText = alphaTextView8;
        this.secondLayout = alphaRelativeLayout2;
        this.lastText = alphaTextView9;
        // The img-prefixed arguments keep their own names as fields, in the order they appear in
        // the parameter list.
        this.imgTxtAdj = imgTxtAdj;
        this.imgTxtFilter = imgTxtFilter;
        this.imgTxtSave = imgTxtSave;
        this.imgTxtOcrOnly = imgTxtOcrOnly;
        this.imgTxtOcrSave = imgTxtOcrSave;
        this.imgTxtExcelOcrSave = imgTxtExcelOcrSave;
        this.imgAddPdfPage = imgAddPdfPage;
        this.imgTxtRmHandwritingSave = imgTxtRmHandwritingSave;
        this.imgTxtTranslateOcrSave = imgTxtTranslateOcrSave;
    }

    @NonNull
    public static ModePreviewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attach set to false leaves the view unattached; the caller adds the
        // root to a container and gets no layout_ attributes from the root applied until then.
        return (ModePreviewFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mode_preview_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
