/*
 * Binds the observables of InviteVM to three views of the invite tab and tracks what changed with
 * a bit mask. The constructor fills 21 view slots from the layout, clears the tags of the bound
 * views and marks everything dirty. setVm and the observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes the mask and clears it, re-reads
 * only the observables whose bits are set, registers them again in slots 0 to 2, and writes the
 * values into textTitle, htmlTextRewards and textInviteAction. All access to the mask happens
 * under the instance lock, so bits set from another thread are not lost between the read and the
 * reset.
 */
package com.cydafen.pdfscan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cydafen.pdfscan.BR;

import app.common.util.FileUtil;
import com.cydafen.pdfscan.R;

public class TabInviteFragmentBindingImpl extends TabInviteFragmentBinding {

    /**
     * Maps layout view ids to their slot in the array that mapBindings fills. Slots 0 to 3 are not
     * listed here, because mapBindings finds the root, title, rewards and action views by the tags
     * on those views.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.arrow_left, 4);
        viewIdToIndex.put(R.id.text_rules, 5);
        viewIdToIndex.put(R.id.root_layout_top, 6);
        viewIdToIndex.put(R.id.arrow_right, 7);
        viewIdToIndex.put(R.id.html_text_middle, 8);
        viewIdToIndex.put(R.id.placeholder_invite_prompt, 9);
        viewIdToIndex.put(R.id.text_invite_prompt, 10);
        viewIdToIndex.put(R.id.text_hint, 11);
        viewIdToIndex.put(R.id.text_copy_link, 12);
        viewIdToIndex.put(R.id.text_invite_code, 13);
        viewIdToIndex.put(R.id.text_share, 14);
        viewIdToIndex.put(R.id.text_copy_link_top, 15);
        viewIdToIndex.put(R.id.recycler_invitees, 16);
        viewIdToIndex.put(R.id.layout_top, 17);
        viewIdToIndex.put(R.id.html_text_top, 18);
        viewIdToIndex.put(R.id.layout_middle, 19);
        viewIdToIndex.put(R.id.html_text_bottom, 20);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 21 is the size of the bindings array, covering slots 0 through 20 as they are read below.
     */
    public TabInviteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }
    /**
     * The local field count is 3, one slot for each observed field: the invite code, the
     * share-enabled flag and the invite tip. Each cast expects the view in that slot to have the
     * declared class, so a layout change that swaps a widget type fails here with a
     * ClassCastException.
     */
    private TabInviteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.cydafen.commonlib.ui.widget.HtmlTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.HtmlTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cydafen.commonlib.ui.widget.HtmlTextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[13]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[10]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[5]
            , (com.cydafen.commonlib.ui.widget.HtmlTextView) bindings[1]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[3]
            );
        this.mboundView0 = 
              (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the bound views are only used to find them, so they are removed once the
        // references are held.
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.htmlTextRewards.setTag(null);
        this.textInviteAction.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // Forces a first full pass, so the views are set even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, which has no source of its own. It lies inside every group mask
            // (0x19, 0x1a, 0x1c and 0x1f), so a full invalidation rewrites all three bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by field callbacks that have
            // not been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setVm reports through notifyPropertyChanged. Any other id is
        // turned down with false, so the caller can tell this layout has no such variable.
        if (14 == variableId) {
            setVm((com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and is part of all three group masks. A new model therefore
            // refreshes every bound view and moves every observer onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the invite code field, 1 the
        // share-enabled boolean and 2 the tip field. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onEnabledChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. ObservableField and
        // ObservableBoolean report a new value with that id, so other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // Same rule for slot 1, which sets bit 0x2 so the action view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
        // Same rule for slot 2, which sets bit 0x4 so the rewards view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading the mask and zeroing it in one locked step means changes that arrive while views
        // are being updated set new bits and start another pass, instead of being cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfigFalse = false;
        boolean vmInviteTipJavaLangObjectNull = false;
        java.lang.String vmInviteCodeJavaLangObjectNull = null;
        java.lang.String vmInviteTipJavaLangObjectNull1 = null;
        boolean buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfig = false;
        com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM vm = this.vm;
        java.lang.String vmEnabledInt2textInviteActionAndroidStringGetStringVmEnabledInt1TextInviteActionAndroidStringGetString = null;

        // 0x1f covers the three field bits, the vm bit and the full-refresh bit. If none of them
        // is set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after the invite code changes, the mask is 0x1. 0x1 & 0x19 is nonzero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only textTitle is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.inviteCode
                    ObservableField<String> vmInviteCode = vm != null ? vm.getInviteCode() : null;
                    // Registering slot 0 again moves its listener to the current model's field and
                    // away from a previous model's field. A null field just leaves the slot
                    // unregistered.
                    updateRegistration(0, vmInviteCode);
                    vmInviteCodeJavaLangObjectNull = vmInviteCode != null ? vmInviteCode.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm.enabled
                    ObservableBoolean vmEnabled = vm != null ? vm.getShareEnabled() : null;
                    updateRegistration(1, vmEnabled);
                    // A missing model or a missing flag reads as false, which picks the invite
                    // text and leaves the action view enabled.
                    buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfig = vmEnabled != null ? vmEnabled.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfig) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !vm.enabled
                    buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfigFalse = !buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfig;


                    // pick the action text for the enabled or disabled state
                    vmEnabledInt2textInviteActionAndroidStringGetStringVmEnabledInt1TextInviteActionAndroidStringGetString = buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfig
                            ? this.textInviteAction.getResources().getString(R.string.invite_action_done)
                            : this.textInviteAction.getResources().getString(R.string.invite_action_invite);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.inviteTip
                    ObservableField<String> vmInviteTip = vm != null ? vm.getInviteTip() : null;
                    updateRegistration(2, vmInviteTip);
                    // A missing model or field gives a null tip.
                    vmInviteTipJavaLangObjectNull1 = vmInviteTip != null ? vmInviteTip.get() : null;
                    // read !TextUtils.isEmpty(vm.inviteTip)
                    vmInviteTipJavaLangObjectNull = !TextUtils.isEmpty(vmInviteTipJavaLangObjectNull1);
            }
        }
        // textTitle shows the invite code value, not a fixed title.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, vmInviteCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The visibility flag is applied before the text, and FileUtil.setVisible receives
                // true only for a non-empty tip.
                FileUtil.setVisible(this.htmlTextRewards, vmInviteTipJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.htmlTextRewards, vmInviteTipJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Example: shareEnabled true leaves the action view disabled with
                // invite_action_done. False or a missing model leaves it enabled with
                // invite_action_invite.
                this.textInviteAction.setEnabled(buttonEnabledVmEnabledInt4Int2AnyMemberBaseButtonConfigFalse);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInviteAction, vmEnabledInt2textInviteActionAndroidStringGetStringVmEnabledInt1TextInviteActionAndroidStringGetString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inviteCode
        flag 1 (0x2L): vm.enabled
        flag 2 (0x4L): vm.inviteTip
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.enabled is false
        flag 6 (0x40L): vm.enabled is true
    flag mapping end*/
}
