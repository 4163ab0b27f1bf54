/*
 * Abstract data binding base for the shared image editing layout. It exposes the four edge views,
 * the quadrangle cut view, the rotation view and the path view as final fields, each assigned once
 * by the constructor.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.PathView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.RotationImageView;

public abstract class ImgEditCommLayoutBinding extends ViewDataBinding {

    public ImgEditCommLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressView cropLoading, View topView,
            View leftView, View rightView, View bottomView,
            QuadrangleCutView cutView,
            RotationImageView rotationView, PathView pathView) {
        // A subclass must supply the views positionally in this parameter order: after cropLoading
        // come top, left, right, bottom, cut, rotation, then path.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.cutView = cutView;
        this.rotationView = rotationView;
        this.pathView = pathView;
    }

    @NonNull
    public final View topView;
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final QuadrangleCutView cutView;
    @NonNull
    public final RotationImageView rotationView;
    @NonNull
    public final PathView pathView;
}
