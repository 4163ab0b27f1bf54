/*
 * Abstract data-binding base for the activity_egg layout. It keeps final references to eight views
 * that a subclass supplies through the constructor. inflate builds the layout through the
 * data-binding library with no parent and the default binding component.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public abstract class ActivityEggBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout eggContainer;

    @NonNull
    public final EditText eggInput;

    @NonNull
    public final TextView eggHint;

    @NonNull
    public final TextView eggStatus;

    @NonNull
    public final AlphaTextView eggTitle;

    @NonNull
    public final AlphaTextView eggSubmit;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    /**
     * The subclass passes the views in this parameter order. The assignments are made by name, so
     * the order of the field declarations does not matter.
     */
    public ActivityEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AlphaTextView eggTitle, LinearLayout eggContainer, EditText eggInput,
            RadioButton radioOne, RadioButton radioTwo, AlphaTextView eggSubmit,
            TextView eggHint, TextView eggStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eggTitle  = eggTitle;
        this.eggContainer = eggContainer;
        this.eggInput = eggInput;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.eggSubmit  = eggSubmit;
        this.eggHint = eggHint;
        this.eggStatus = eggStatus;
    }

    @NonNull
    public static ActivityEggBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast assumes the binding the library produces for R.layout.activity_egg is an
        // ActivityEggBinding. The root is not attached to any parent.
        return (ActivityEggBinding)ViewDataBinding.<ActivityEggBinding>inflateInternal(inflater, R.layout.activity_egg, null, false, DataBindingUtil.getDefaultComponent());
    }
}
