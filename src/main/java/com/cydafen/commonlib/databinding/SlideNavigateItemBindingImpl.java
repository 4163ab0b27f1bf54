/*
 * Concrete binding for the navigation item layout, which has no variables and observes no fields.
 * It maps the layout's views and exposes the root LinearLayout. Its dirty flag only records
 * whether a binding pass is still pending after construction.
 */
package com.cydafen.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class SlideNavigateItemBindingImpl extends SlideNavigateItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Maps view ids to slots in the bindings array, so the views found by id land in slots 1
        // and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_dir_name, 1);
        sViewsWithIds.put(ViewIds.img_arrow, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SlideNavigateItemBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view) {
        // Three slots: 0 is the root, 1 the text view and 2 the image view.
        this(cmp, view, mapBindings(cmp, view, 3, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private SlideNavigateItemBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(cmp, view, 0
        , (ImageView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null); 
    setRootTag(view); 
    invalidateAll(); 
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so this pass only clears the flag and makes
            // hasPendingBindings return false.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers are told the variable was accepted even though
        // nothing is stored.
        return true;
    }
}
