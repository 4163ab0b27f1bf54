/*
 * Drives the first button of the edit-mode fragment from ModeEditVM's editEnabled flag.
 * setViewModel marks bit 2, a change to the observed ObservableBoolean marks bit 1 through
 * onFieldChange, and invalidateAll marks bit 4. executeBindings reads and clears those bits, moves
 * the listener onto the current flag, and picks the button's label and top drawable from its
 * value. mDirtyFlags is the shared state and is only changed under synchronized(this).
 */
package com.cydafen.pdfscan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModeEditVM;

public class ModeEditFragmentBindingImpl extends ModeEditFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.first_text_view, 2);
        sparseIntArray.put(R.id.second_text_view, 3);
        sparseIntArray.put(R.id.button_container, 4);
        sparseIntArray.put(R.id.img_txt_next, 5);
    }

    public ModeEditFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ModeEditFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 reserves one observable slot, slot 0, which holds the editEnabled registration.
        super(dataBindingComponent, view, 1, (AlphaTextView) objArr[1], (LinearLayout) objArr[4], (AlphaTextView) objArr[2], (AlphaTextView) objArr[3], (AlphaTextView) objArr[5]);
        this.mDirtyFlags = -1L;
        this.firstTextView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.cydafen.pdfscan.databinding.ModeEditFragmentBinding
    public void setViewModel(@Nullable ModeEditVM modeEditVM) {
        this.mViewModel = modeEditVM;
        synchronized (this) {
            // ORing keeps any pending bit 1 or 4, so no change is lost before the next bind.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModeEditVM modeEditVM = this.mViewModel;
        // Mask 7 covers all three bits, so a new view model, a flipped flag or invalidateAll each
        // cause a rebind.
        long j2 = j & 7;
        Drawable drawable2 = null;
        if (j2 != 0) {
            ObservableBoolean observableBoolean = modeEditVM != null ? modeEditVM.getEditEnabled() : null;
            // Moves the listener to the current view model's flag and drops the old one; after
            // this, a set on that ObservableBoolean reaches onFieldChange with slot 0.
            updateRegistration(0, observableBoolean);
            // A null view model or a null flag counts as false, so the button then shows the edit
            // label and its matching drawable.
            boolean z = observableBoolean != null ? observableBoolean.get() : false;
            if (j2 != 0) {
                if (z) {
                    j |= 16;
                    j2 = 64;
                } else {
                    j |= 8;
                    j2 = 32;
                }
                j = j2 | j;
            }
            // For example, z true gives img_edit_mode_done and z false gives img_edit_mode_edit;
            // the drawable below follows the same choice.
            String string = this.firstTextView.getResources().getString(z ? R.string.img_edit_mode_done : R.string.img_edit_mode_edit);
            Drawable drawableFromResource;
            if (z) {
                drawableFromResource = getDrawableFromResource(this.firstTextView, 2131231230);
            } else {
                drawableFromResource = getDrawableFromResource(this.firstTextView, 2131231229);
            }
            str = string;
            drawable2 = drawableFromResource;
        } else {
            str = null;
        }
        // The drawable and the text are written together, and only when at least one of the three
        // bits was set.
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.firstTextView, drawable2);
            TextViewBindingAdapter.setText(this.firstTextView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        // Slot 0 is the only registered field, so any other id returns false above.
        return onChangeViewModelEditEnabled(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (14 != i) {
            return false;
        }
        setViewModel((ModeEditVM) obj);
        return true;
    }

    public final boolean onChangeViewModelEditEnabled(int i) {
        // Field id 0 is the id a plain ObservableBoolean.set reports; returning true makes the
        // base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
