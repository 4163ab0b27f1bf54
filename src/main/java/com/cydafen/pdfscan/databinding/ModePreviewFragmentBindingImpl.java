/*
 * Generated side of the preview-mode fragment binding: it maps 22 slots out of the inflated tree,
 * casts them into the parent's fields and keeps the root RelativeLayout as mboundView0. No
 * expressions are bound, so executeBindings only clears the dirty flag and setVariable ignores its
 * input.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public class ModePreviewFragmentBindingImpl extends ModePreviewFragmentBinding {

    /**
     * Gives each listed view id a fixed slot from 1 to 21 in the array that mapBindings fills;
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.first_text, 1);
        sparseIntArray.put(R.id.second_text, 2);
        sparseIntArray.put(R.id.third_text, 3);
        sparseIntArray.put(R.id.fourth_text, 4);
        sparseIntArray.put(R.id.fifth_text, 5);
        sparseIntArray.put(R.id.sixth_text, 6);
        sparseIntArray.put(R.id.seventh_text, 7);
        sparseIntArray.put(R.id.eighth_text, 8);
        sparseIntArray.put(R.id.second_layout, 9);
        sparseIntArray.put(R.id.ninth_text, 10);
        sparseIntArray.put(R.id.last_text, 11);
        sparseIntArray.put(R.id.guide_line, 12);
        sparseIntArray.put(R.id.img_txt_adj, 13);
        sparseIntArray.put(R.id.img_txt_filter, 14);
        sparseIntArray.put(R.id.img_txt_save, 15);
        sparseIntArray.put(R.id.img_txt_ocr_only, 16);
        sparseIntArray.put(R.id.img_txt_ocr_save, 17);
        sparseIntArray.put(R.id.img_txt_excel_ocr_save, 18);
        sparseIntArray.put(R.id.img_add_pdf_page, 19);
        sparseIntArray.put(R.id.img_txt_rm_handwriting_save, 20);
        sparseIntArray.put(R.id.img_txt_translate_ocr_save, 21);
    }

    public ModePreviewFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 22 slots: the root plus the 21 ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private ModePreviewFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are handed over by index and cast to each parameter's type, so the index chosen
        // here, not the order of ids in sViewsWithIds, decides which view each field gets.
        super(dataBindingComponent, view, 0, (AlphaRelativeLayout) objArr[12], (AlphaTextView) objArr[2], (AlphaTextView) objArr[4], (AlphaTextView) objArr[1], (AlphaTextView) objArr[8], (AlphaTextView) objArr[3], (AlphaTextView) objArr[5], (AlphaTextView) objArr[6], (AlphaTextView) objArr[9], (AlphaRelativeLayout) objArr[10], (AlphaTextView) objArr[7], (TextView) objArr[11], (AlphaTextView) objArr[13], (AlphaTextView) objArr[14], (AlphaTextView) objArr[15], (AlphaTextView) objArr[16], (AlphaTextView) objArr[17], (AlphaTextView) objArr[18], (AlphaTextView) objArr[19], (AlphaTextView) objArr[20], (AlphaTextView) objArr[21]);
        // Every bit is set during construction; invalidateAll below narrows this to bit 1 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, so hasPendingBindings turns false after the first
            // pass.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields were registered (super received 0), so this returns false and never
        // triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id, so callers see every variable as accepted although nothing is
        // stored.
        return true;
    }
}
