/*
 * Abstract data-binding base for a dialog layout, with no view fields of its own. Subclasses pass
 * the component, root and local field count, which the constructor forwards to ViewDataBinding.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VipDialogBinding extends ViewDataBinding {

    public VipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, Button cancelBtn, Button sureBtn, ImageView titleBgIv,
                            TextView title, TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
