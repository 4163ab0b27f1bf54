/*
 * Builds the PDF list tab binding together with its included file-controller layout. It forwards
 * invalidation, pending checks, the lifecycle owner and binding passes to the included binding.
 * sIncludes tells mapBindings that the view in slot 0 holds one include,
 * tab_pdf_layout_file_controller, whose binding goes to slot 1. The empty view and the recycler
 * fill slots 2 and 3 by id. This layout binds no data itself, so executeBindings only clears its
 * own mask and runs the included binding's pass.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cydafen.pdfscan.BR;
import com.cydafen.pdfscan.R;

public class TabPdfAllFragmentBindingImpl extends TabPdfAllFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // 4 is the size of the bindings array: root, included binding, empty view and recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tab_pdf_layout_file_controller"},
            new int[] {1},
            new int[] {R.layout.tab_pdf_layout_file_controller});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.empty_view, 2);
        viewIdToIndex.put(R.id.recycler_files, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public TabPdfAllFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdToIndex));
    }
    private TabPdfAllFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot (0) belongs to the included binding, and
        // onFileControllerChanged handles it.
        super(bindingComponent, root, 1
            , (com.cydafen.commonlib.ui.widget.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cydafen.pdfscan.databinding.TabPdfLayoutFileControllerBinding) bindings[1]
            );
        this.mboundView0 = 
              (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes a full refresh reach the controller's views
        // as well.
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
        // A pass is pending if either this mask or the included binding still has work.
        if (fileControllerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFileControllerChanged(fieldId);
        }
        return false;
    }
    public final boolean onFileControllerChanged(int fieldId) {
        // Only a whole-object change marks flag 0 dirty. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        fileControllerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass inside this pass, so both update together.
        executeBindingsOn(fileControllerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileController
        flag 1 (0x2L): null
    flag mapping end*/
}
