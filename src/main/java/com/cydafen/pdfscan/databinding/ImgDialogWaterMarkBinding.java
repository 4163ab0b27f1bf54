/*
 * Abstract data binding base for the watermark dialog; its constructor forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImgDialogWaterMarkBinding extends ViewDataBinding {

    public ImgDialogWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, TextView title, Button watermarkSetting) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
