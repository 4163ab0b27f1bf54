/*
 * Connects the tab_file_fragment layout to its binding. A static table maps view ids to slots of
 * the bindings array, the constructor casts those slots into the parent's fields, and a long of
 * dirty bits records what still needs binding. The layout has no expressions of its own, so
 * executeBindings only clears the bits and runs the included file-controller binding.
 * Invalidation, the pending-state check and the lifecycle owner are all passed on to that child,
 * and changes the child reports set a dirty bit here.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout;
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.FileTabViewModel;
import com.cydafen.pdfscan.R;

public class TabFileFragmentBindingImpl extends TabFileFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all. Slot 0, the root, holds one include, the controller layout, which lands
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"tab_file_layout_file_controller"},
            new int[] {1},
            new int[] {R.layout.tab_file_layout_file_controller});
    // Views that have an id but no expression get fixed slots 2 to 6, so mapBindings knows where
    // to place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_select_fragment, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_container, 5);
    sViewsWithIds.put(R.id.empty_logo, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until its first executeBindings.
   * Bit 0x1 marks a controller change and 0x4 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public TabFileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TabFileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one local field, the controller binding, whose changes arrive in onFieldChange with
    // localFieldId 0. Example: bindings[5] becomes linearLayout and bindings[0], the root, becomes
    // customRelativeLayout.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[6]
      , (FrameLayout) bindings[2]
      , (CustomRelativeLayout) bindings[0]
      , (TabFileLayoutFileControllerBinding) bindings[1]
      , (RecyclerView) bindings[4]
      , (SwipeRefreshLayout) bindings[3]
      );
    this.customRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well; otherwise its views would keep old values after a full
    // rebind of the parent.
    fileControllerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty controller keeps this binding pending even when its own bits are 0.
    if (fileControllerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fileControllerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted. Any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (12 == variableId) {
      // the view model is accepted but not used by any binding expression
      FileTabViewModel viewModel = (FileTabViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    TabFileLayoutFileControllerBinding controller = (TabFileLayoutFileControllerBinding) object;
    return onChangeController(fieldId);
  }

  /**
   * Only field id 0 of the controller marks this binding dirty; any other id is reported as no
   * change.
   */
  public final boolean onChangeController(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the controller binding's own pending work in the same pass, after this binding's bits
    // are cleared.
    executeBindingsOn(fileControllerBinding);
  }
}
