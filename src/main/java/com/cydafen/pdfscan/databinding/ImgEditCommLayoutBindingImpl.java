/*
 * Concrete data binding for the shared image editing layout. mapBindings fills a nine-slot array
 * from the root view using sViewsWithIds, and the private constructor casts each slot to its
 * widget type and hands them to the base class in its parameter order. With no variables or
 * observed fields, its binding cycle only clears the dirty flag.
 */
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
import com.cydafen.pdfscan.R;

public class ImgEditCommLayoutBindingImpl extends ImgEditCommLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 come from this map and slot 0 holds the root, which is why mapBindings is
    // called with 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.awesome_tips_loading, 1);
    sViewsWithIds.put(R.id.rotation_view, 2);
    sViewsWithIds.put(R.id.cut_view, 3);
    sViewsWithIds.put(R.id.path_view, 4);
    sViewsWithIds.put(R.id.bottom_view, 5);
    sViewsWithIds.put(R.id.top_view, 6);
    sViewsWithIds.put(R.id.left_view, 7);
    sViewsWithIds.put(R.id.right_view, 8);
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
    // Slot order and parameter order differ: top_view sits in slot 6 but is the second view
    // argument, while bottom_view in slot 5 comes fifth, after left and right.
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
    // Sets a single dirty bit; hasPendingBindings stays true until executeBindings clears it.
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
