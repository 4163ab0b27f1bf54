/*
 * Abstract data binding for one template entry. It holds two bindable variables, the template item
 * and its selected state, plus four view references that are fixed at construction. inflate
 * creates the concrete binding from the template layout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.nordafen.template.NordaFenTemplate;
import com.cydafen.pdfscan.R;

public abstract class NordaFenTemplateBinding extends ViewDataBinding {
    // variables
    @Bindable
    public NordaFenTemplate item;

    /**
     * The bindable flag that chooses which indicator view is visible.
     */
    @Bindable
    public boolean selected;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final View selectedIndicator;
    @NonNull
    public final View unselectedIndicator;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The four views are
     * stored once and never replaced.
     */
    public NordaFenTemplateBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView thumbnail
        , TextView title
        , View selectedIndicator
        , View unselectedIndicator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.selectedIndicator = selectedIndicator;
        this.unselectedIndicator = unselectedIndicator;
    }

    @NonNull
    public static NordaFenTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns its
        // generated binding, cast to this type.
        return (NordaFenTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splice_pic_template, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
