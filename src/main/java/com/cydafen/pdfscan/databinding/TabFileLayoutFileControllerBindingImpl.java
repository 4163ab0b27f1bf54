/*
 * Maps the file-controller layout to its binding, which has no expressions. Four ids get fixed
 * slots, and the constructor casts those slots into the parent's fields and keeps the root
 * ConstraintLayout. The dirty bits only track pending state, so executeBindings just clears them,
 * setVariable accepts any id and no field change is ever reported.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cydafen.commonlib.ui.widget.AlphaFrameLayout;
import com.cydafen.pdfscan.R;

public class TabFileLayoutFileControllerBindingImpl extends TabFileLayoutFileControllerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers do not follow the field order: button is slot 1 and first_alpha_layout is slot
    // 4, so the constructor reads bindings[4] for the first panel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.third_alpha_layout, 2);
    sViewsWithIds.put(R.id.second_alpha_layout, 3);
    sViewsWithIds.put(R.id.first_alpha_layout, 4);
  }

  /**
   * All bits stay set until the first executeBindings; 0x1 is the only bit that invalidateAll
   * uses.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public TabFileLayoutFileControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TabFileLayoutFileControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (AlphaFrameLayout) bindings[4]
      , (AlphaFrameLayout) bindings[3]
      , (AlphaFrameLayout) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variable id without storing the value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
