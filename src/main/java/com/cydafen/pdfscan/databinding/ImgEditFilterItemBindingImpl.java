/*
 * Concrete data binding for a filter entry: mapBindings finds the image and name views, the root
 * itself becomes filterContainer, and a click listener is the only bound value. setClickListener
 * records a dirty bit and requests a rebind, and executeBindings later copies the listener onto
 * the container.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.RoundCornerImageView;

public class ImgEditFilterItemBindingImpl extends ImgEditFilterItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_image, 1);
    sViewsWithIds.put(R.id.filter_name, 2);
  }

  public long mDirtyFlags = -1;

  public ImgEditFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImgEditFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 0 is the root, so filterContainer and getRoot are the same ConstraintLayout and the
    // listener covers the whole item.
    super(bindingComponent, root,
        0, (RoundCornerImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[2]);

    this.filterContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, not 0x1, so a full rebind is told apart from a listener change;
      // executeBindings acts on either.
      mDirtyFlags = 2;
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
    // Only id 3, the same id setClickListener notifies, is handled; any other id returns false to
    // show it was not consumed.
    if (3 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change made during binding sets a fresh bit
    // for another pass. For example, after construction the flags are 2 and setClickListener makes
    // them 3; since 3 & 0x3 is nonzero, the listener is applied and the flags end at 0.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // 0x1: click listener changed, 0x2: full rebind requested
    if ((dirtyFlags & 0x3L) != 0) {
      this.filterContainer.setOnClickListener(clickListener);
    }
  }
}
