/*
 * Concrete binding for the navigation bar, which has no variables or observed fields. Its
 * RecyclerView is the only mapped view. The dirty flag only tracks whether the initial pass has
 * run, so executeBindings merely clears it.
 */
package com.cydafen.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SlideNavigationBarBindingImpl extends SlideNavigationBarBinding  {

    public long dirtyFlags = -1L;

    public SlideNavigationBarBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view) {
        super(cmp, view, 0
        , (RecyclerView) ViewDataBinding.mapBindings(cmp, view, 1, null, null)[0]);
    this.recyclerView.setTag(null); 
    setRootTag(view); 
    // Sets a pending flag and requests the first pass, after which hasPendingBindings returns
    // false.
    invalidateAll(); 
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no variable is stored.
        return true;
    }
}
