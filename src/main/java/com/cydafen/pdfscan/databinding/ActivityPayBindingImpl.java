/*
 * Concrete binding for activity_pay that ties two check boxes to two LiveData<Boolean> values of
 * the view model. Dirty bits record what changed: 0x1 the loading state, 0x2 the expanded state,
 * 0x4 a new view model and 0x8 a full rebind. setViewModel and the LiveData change callbacks set
 * bits. executeBindings takes and clears the bits under the lock, reads only the values whose bits
 * are set, re-registers the observers, and checks or unchecks the boxes.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.vippay.VipPayViewModel;
import com.cydafen.pdfscan.funclist.vippay.VipUserInfoView;

public class ActivityPayBindingImpl extends ActivityPayBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 to 12 are keyed by id. Slot 0 is the root, and slots 1 and 2, the two check
        // boxes, are not listed, so mapBindings has to find those two through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.userInfoView, 4);
        sViewsWithIds.put(R.id.vipList, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.payOptionOne, 9);
        sViewsWithIds.put(R.id.payFooter, 10);
        sViewsWithIds.put(R.id.payOptionTwo, 11);
        sViewsWithIds.put(R.id.productList, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the two tagged check boxes and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is loadingState and field 1 is
        // expandedState, as registered by updateLiveDataRegistration below.
        super(bindingComponent, root, 2
                , (AlphaTextView) bindings[6]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[8]
                , (AlphaLinearLayout) bindings[9]
                , (CheckBox) bindings[1]
                , (AlphaLinearLayout) bindings[11]
                , (CheckBox) bindings[2]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[12]
                , (TitleBar) bindings[3]
                , (TextView) bindings[7]
                , (VipUserInfoView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After mapping, the check boxes' tags are cleared, like the root's.
        this.checkOne.setTag(null);
        this.checkTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone drives both branches of executeBindings, because it is part of both 0xd
            // and 0xe.
            mDirtyFlags = 0x8L;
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
        // setViewModel notifies property 11 as well, so this id and that one must stay the same.
        if (11 == variableId) {
            setViewModel((VipPayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPayViewModel ViewModel) {
        // The model is stored before the bit is set, so a rebind that sees 0x4 reads the new
        // model. Null is allowed and unchecks both boxes on the next rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of property 11 that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for
        // loadingState and 1 for expandedState. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState(fieldId);
            case 1:
                return onChangeViewModelExpandedState(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoadingState(int fieldId) {
        // Only fieldId 0 sets the loading bit and returns true. Any other fieldId returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelExpandedState(int fieldId) {
        // Same rule as the loading case, but it sets bit 0x2 for expandedState.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that arrives during binding
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingStateGet = null;
        com.cydafen.pdfscan.funclist.vippay.VipPayViewModel viewModel = mViewModel;
        boolean viewModelLoadingStateBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelExpandedStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandedState = null;
        boolean viewModelExpandedStateBoolean = false;

        // 0xf covers all four bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. The loading box is refreshed when its LiveData changed, the
            // model was replaced or everything was invalidated, but not when only expandedState
            // changed. With dirtyFlags 0x2, 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read VipPayViewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                // Observes the current loadingState LiveData as field 0, replacing any earlier
                // one. When there is no model the value passed is null, which drops the observer.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // A LiveData with no value yet leaves the Boolean null, the same as having no
                // model, and safeUnbox turns null into false.
                if (viewModelLoadingState != null) {
                    // read VipPayViewModel.loadingState.getValue()
                    viewModelLoadingStateGet = viewModelLoadingState.getValue();
                }


                // read safeUnbox(VipPayViewModel.loadingState.getValue())
                viewModelLoadingStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe is 0x2|0x4|0x8, the same rule applied to expandedState.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read VipPayViewModel.expandedState
                        viewModelExpandedState = viewModel.getExpandedState();
                    }
                // Field 1 tracks expandedState, and onFieldChange routes its changes to bit 0x2.
                updateLiveDataRegistration(1, viewModelExpandedState);


                if (viewModelExpandedState != null) {
                    // read VipPayViewModel.expandedState.getValue()
                    viewModelExpandedStateGet = viewModelExpandedState.getValue();
                }


                // read safeUnbox(VipPayViewModel.expandedState.getValue())
                viewModelExpandedStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedStateGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelExpandedStateBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Views are written only after all the reads, using the same masks. A box whose bits are
        // clear keeps its current checked state.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOne, viewModelLoadingStateBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An expandedState with no value, or no model at all, unchecks checkTwo.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTwo, viewModelExpandedStateBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
