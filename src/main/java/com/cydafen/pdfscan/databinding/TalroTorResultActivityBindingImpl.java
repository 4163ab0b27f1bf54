/*
 * Binds the conversion result screen's three expression-driven text views to a ResultViewModel's
 * two observable strings, and keeps references to the screen's other views for direct use.
 * setViewModel and the two observable callbacks set dirty bits, and executeBindings rewrites only
 * the affected text views. The secondary string fills two views at once.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cydafen.pdfscan.R;

public class TalroTorResultActivityBindingImpl extends com.cydafen.pdfscan.databinding.TalroTorResultActivityBinding  {

    /**
     * Maps each ID of a view without expressions to its slot, 4 to 17. Slots 0–3 hold the root and
     * the views tagged in the layout for expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_072e, 4);
        sViewsWithIds.put(2131297770, 5);
        sViewsWithIds.put(2131296582, 6);
        sViewsWithIds.put(2131296579, 7);
        sViewsWithIds.put(2131296613, 8);
        sViewsWithIds.put(2131296580, 9);
        sViewsWithIds.put(2131298208, 10);
        sViewsWithIds.put(2131296427, 11);
        sViewsWithIds.put(2131296432, 12);
        sViewsWithIds.put(2131296578, 13);
        sViewsWithIds.put(2131296873, 14);
        sViewsWithIds.put(R.id.tool_two, 15);
        sViewsWithIds.put(2131296442, 16);
        sViewsWithIds.put(2131296433, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TalroTorResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root, the three bound text views and the fourteen views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private TalroTorResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the primary text and slot 1 for the secondary
        // text.
        super(bindingComponent, root, 2
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[11]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[16]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cydafen.pdfscan.funclist.talrotor.view.CircleTickView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cydafen.pdfscan.funclist.talrotor.view.CircleProgress) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are stored in fields.
        this.priText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidation rewrites all three text
                // views.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 14 is accepted; other IDs return false.
        if (14 == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.talrotor.convertpage.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.talrotor.convertpage.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the primary text and slot 1 to the secondary text; a change in either
        // marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onPrimaryText(fieldId);
            case 1 :
                return onSecondaryText(fieldId);
        }
        return false;
    }
    public final boolean onPrimaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a concurrent change
            // schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;
        com.cydafen.pdfscan.funclist.talrotor.convertpage.ResultViewModel viewModel = mViewModel;
        java.lang.String viewModelPrimaryTextGet = null;
        java.lang.String viewModelSecondaryTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd combines the primary-text change, a new model and invalidation; the primary text
            // comes from getFileNamesText().
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryText
                            viewModelPrimaryText = viewModel.getFileNamesText();
                        }
                        // Registration follows the current observable, so a replaced model stops
                        // feeding the old one's updates in.
                        updateRegistration(0, viewModelPrimaryText);


                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.get()
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
            }
            // 0xe combines the secondary-text change, a new model and invalidation; the secondary
            // text comes from getFileDisplayName().
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryText
                            viewModelSecondaryText = viewModel.getFileDisplayName();
                        }
                        updateRegistration(1, viewModelSecondaryText);


                if (viewModelSecondaryText != null) {
                    // read viewModel.secondaryText.get()
                    viewModelSecondaryTextGet = viewModelSecondaryText.get();
                }
            }
        }
        // The same secondary string goes to two views. For example, a secondary-only change (0x2)
        // passes this mask but fails 0xd, so priText is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondaryTextGet);
            TextViewBindingAdapter.setText(this.thirdText, viewModelSecondaryTextGet);
        }
        // A null model or null observable leaves the value null, which is passed on to the primary
        // text view.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.priText, viewModelPrimaryTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryText
        flag 1 (0x2L): viewModel.secondaryText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
