package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.PathView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.RotationImageView;

public class ImgEditCommLayoutBindingImpl extends ImgEditCommLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296393, 1);
    sViewsWithIds.put(2131296860, 2);
    sViewsWithIds.put(2131296848, 3);
    sViewsWithIds.put(2131296862, 4);
    sViewsWithIds.put(2131296600, 5);
    sViewsWithIds.put(2131296597, 6);
    sViewsWithIds.put(2131296598, 7);
    sViewsWithIds.put(2131296599, 8);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public ImgEditCommLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ImgEditCommLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root,
        0, (CircularProgressView) bindings[1],
        (View) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (View) bindings[5],
        (QuadrangleCutView) bindings[3],
        (RotationImageView) bindings[2],
        (PathView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];

    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
