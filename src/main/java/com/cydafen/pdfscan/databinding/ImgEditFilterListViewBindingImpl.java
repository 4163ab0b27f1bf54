/*
 * Concrete data binding for the filter list view. mapBindings fills a two-slot array, with the
 * FrameLayout root in slot 0 and the rv_filter_list RecyclerView in slot 1; these go to rootLayout
 * and the base class. No variables are bound, so executeBindings only resets the dirty flag.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cydafen.pdfscan.R;

public class ImgEditFilterListViewBindingImpl extends ImgEditFilterListViewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_filter_list, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public ImgEditFilterListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImgEditFilterListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root,
        0, (RecyclerView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];

    // The root's plain tag is cleared, setRootTag stores this binding on the root, and
    // invalidateAll schedules the first pass.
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
    // Reports pending work while mDirtyFlags is nonzero, which holds from construction until the
    // first executeBindings.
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
