/*
 * Abstract data binding for the file explorer screen. It only holds references to its toolbar,
 * title, icon, container, two buttons and two lists, and it declares no bindable variables. A
 * subclass supplies the views found by mapBindings.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;

public abstract class TabFileExplorerActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AlphaLinearLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final RecyclerView pathList;

    /**
     * The constructor stores nine of the views it receives in final fields; the footer
     * LinearLayout parameter is not stored.
     */
    public TabFileExplorerActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , AlphaLinearLayout container
        , ConstraintLayout rootLayout
        , Toolbar toolbar
        , AppCompatTextView titleText
        , LinearLayout footer
        , Button firstButton
        , Button secondButton
        , RecyclerView fileList
        , RecyclerView pathList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fileList = fileList;
        this.pathList = pathList;
    }
}
