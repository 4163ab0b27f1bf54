/*
 * Binds the fragment layout's views to an event handler and a view model, and records pending work
 * as bits in mDirtyFlags. The setters and the observable-field callbacks each OR in a bit and ask
 * for a rebind. executeBindings later takes and clears the mask under the object lock, then
 * refreshes only the views whose bits are set. The view model's three observables are registered
 * under local ids 0 to 2 while binding, so their changes come back through onFieldChange. Clicks
 * go through three nested listener classes that are created once, reused, and pointed at the
 * current handler on each rebind.
 */
package com.cydafen.pdfscan.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.dialog.ActionType;
import com.cydafen.commonlib.ui.dialog.CommonDialog;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragment;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragmentEventHandlerOnSaveClosure;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragmentEventHandlerOnWaterMarkClickClosure;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenViewModel;
import com.cydafen.pdfscan.funclist.nordafen.ui.DialogHelperShowWaterMarkDialogClosure;
import com.cydafen.pdfscan.funclist.nordafen.ui.DialogHelperShowWaterMarkDialogConfirmClosure;
import com.cydafen.pdfscan.funclist.nordafen.ui.DialogHelperShowWaterMarkDialogCancelClosure;
import com.cydafen.pdfscan.funclist.vippermission.VipPermission;

import kotlin.jvm.internal.Intrinsics;
import com.cydafen.pdfscan.R;

public class NordaFenFragmentBindingImpl extends NordaFenFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. mapBindings uses this map to fill slots 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297786, 5);
        sViewsWithIds.put(2131297785, 6);
        sViewsWithIds.put(2131297791, 7);
        sViewsWithIds.put(2131297788, 8);
        sViewsWithIds.put(2131297787, 9);
        sViewsWithIds.put(2131297777, 10);
        sViewsWithIds.put(2131297776, 11);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    public NordaFenFragmentBindingImpl.WatermarkInputListener mEventHandlerOnWaterMarkClickAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached in these fields and reused on later rebinds; executeBindings
     * only replaces the handler in their value field.
     */
    public NordaFenFragmentBindingImpl.SaveClickListener mEventHandlerOnSaveAndroidViewViewOnClickListener;
    public NordaFenFragmentBindingImpl.WatermarkToggleListener mEventHandlerOnToggleTemplateListAndroidViewViewOnClickListener;
    // bit mask of pending binding updates
    public long mDirtyFlags = -1L;

    public NordaFenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. Each view's slot
        // comes from its binding tag or from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NordaFenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields; ids 0 to 2 are used by
        // updateRegistration and onFieldChange. Views are passed in the base constructor's
        // parameter order, which differs from their slot order.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[8]
            , (RecyclerView) bindings[7]
            );
        // Slot 4 is kept in this class because it receives the save click listener in
        // executeBindings.
        this.mboundView0 = (RelativeLayout) bindings[4];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.previewContainer.setTag(null);
        this.watermarkToggle.setTag(null);
        this.watermarkText.setTag(null);
        this.pageCountText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 mask with the full-invalidation bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x28, 0x37, 0x31, 0x32, 0x34) includes
                // 0x20, so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 4 and 14 are the variable ids for the handler and the view model. Any other id returns
        // false so the caller knows it was not handled. A value of the wrong type fails on the
        // cast.
        if (4 == variableId) {
            setEventHandler((NordaFenFragment.EventHandler) variable);
        }
        else if (14 == variableId) {
            setViewModel((NordaFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable NordaFenFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x8 is read only by the listener wiring, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's properties see the new handler.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NordaFenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new view model therefore refreshes
            // the page count, the watermark text and the toggle drawable, and re-registers all
            // three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is selectedPosition, 1 is
        // progressVisible and 2 is loading. A true result means a bit was set and a rebind should
        // follow.
        switch (localFieldId) {
            case 0 :
                return onPageCountChanged(fieldId);
            case 1 :
                return onEnabledChanged(fieldId);
            case 2 :
                return onWatermarkChanged(fieldId);
        }
        return false;
    }
    public final boolean onPageCountChanged(int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField or ObservableBoolean
        // sends when set. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives the page count text through mask 0x31.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the watermark text through mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWatermarkChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the toggle drawable through mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared together under the lock. A change that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NordaFenFragment.EventHandler eventHandler = mEventHandler;
        NordaFenViewModel viewModel = mViewModel;
        WatermarkInputListener watermarkInputListener;
        SaveClickListener saveClickListener;
        WatermarkToggleListener watermarkToggleListener;

        // Listeners are rewired only when the handler changed or on full invalidation, and only
        // for a non-null handler. With a null handler the locals stay null, and the block further
        // down then clears all three click listeners.
        if ((dirtyFlags & 0x28L) != 0 && eventHandler != null) {
            watermarkInputListener = mEventHandlerOnWaterMarkClickAndroidViewViewOnClickListener;
            if (watermarkInputListener == null) {
                watermarkInputListener = new WatermarkInputListener();
                mEventHandlerOnWaterMarkClickAndroidViewViewOnClickListener = watermarkInputListener;
            }
            // The cached listener is reused and pointed at the current handler.
            watermarkInputListener.value = eventHandler;
            saveClickListener = mEventHandlerOnSaveAndroidViewViewOnClickListener;
            if (saveClickListener == null) {
                saveClickListener = new SaveClickListener();
                mEventHandlerOnSaveAndroidViewViewOnClickListener = saveClickListener;
            }
            saveClickListener.value = eventHandler;
            watermarkToggleListener = mEventHandlerOnToggleTemplateListAndroidViewViewOnClickListener;
            if (watermarkToggleListener == null) {
                watermarkToggleListener = new WatermarkToggleListener();
                mEventHandlerOnToggleTemplateListAndroidViewViewOnClickListener = watermarkToggleListener;
            }
            watermarkToggleListener.value = eventHandler;
        } else {
            watermarkInputListener = null;
            saveClickListener = null;
            watermarkToggleListener = null;
        }
        String viewModelSelectedPositionGetJavaLangObjectNullJavaLangString;
        String viewModelProgressVisibleGetJavaLangObjectNullViewModelProgressVisibleGet0;
        Drawable viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse0;
        // Outer gate for the view-model bits: any observable change, a new model, or full
        // invalidation.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> viewModelSelectedPosition;
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                } else {
                    viewModelSelectedPosition = null;
                }
                // Moves the id-0 listener to the current observable; null unregisters it. Once the
                // model is replaced, the old model's field no longer triggers rebinds.
                updateRegistration(0, viewModelSelectedPosition);
                // safeUnbox turns null into 0, so a missing model or value shows "1". A stored
                // position of 2 shows "3", so the text is one-based.
                viewModelSelectedPositionGetJavaLangObjectNullJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(
                        viewModelSelectedPosition != null ? viewModelSelectedPosition.get() : null) + 1);
            } else {
                viewModelSelectedPositionGetJavaLangObjectNullJavaLangString = null;
            }
            long progressDirty = dirtyFlags & 0x32L;
            if (progressDirty != 0) {
                ObservableBoolean viewModelProgressVisible;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.getProgressVisible();
                } else {
                    viewModelProgressVisible = null;
                }
                // Registered under id 1, so its changes arrive at onEnabledChanged.
                updateRegistration(1, viewModelProgressVisible);
                boolean viewModelProgressVisibleGet;
                if (viewModelProgressVisible != null) {
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                } else {
                    viewModelProgressVisibleGet = false;
                }
                if (progressDirty != 0) {
                    if (viewModelProgressVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                Resources resources;
                int stringId;
                // True picks the watermark_edit string. False, including when there is no model,
                // picks watermark_add.
                if (viewModelProgressVisibleGet) {
                    resources = this.watermarkText.getResources();
                    stringId = R.string.watermark_edit;
                } else {
                    resources = this.watermarkText.getResources();
                    stringId = R.string.watermark_add;
                }
                viewModelProgressVisibleGetJavaLangObjectNullViewModelProgressVisibleGet0 = resources.getString(stringId);
            } else {
                viewModelProgressVisibleGetJavaLangObjectNullViewModelProgressVisibleGet0 = null;
            }
            long loadingDirty = dirtyFlags & 0x34L;
            if (loadingDirty != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Registered under id 2, so its changes arrive at onWatermarkChanged.
                updateRegistration(2, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingDirty != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Chooses one of two drawable resources by the loading value; a missing model
                // counts as false.
                viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse0 = ViewDataBinding.getDrawableFromResource(this.watermarkToggle, viewModelLoadingGet ? 2131231588 : 2131231587);
            } else {
                viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse0 = null;
            }
        } else {
            // These nulls are never applied, because each setter below is gated by the same mask
            // bits that were clear here.
            viewModelProgressVisibleGetJavaLangObjectNullViewModelProgressVisibleGet0 = null;
            viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse0 = null;
            viewModelSelectedPositionGetJavaLangObjectNullJavaLangString = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The save listener goes on the slot-4 layout, the toggle listener on watermarkToggle,
            // and the input listener on watermarkText.
            this.mboundView0.setOnClickListener(saveClickListener);
            this.watermarkToggle.setOnClickListener(watermarkToggleListener);
            this.watermarkText.setOnClickListener(watermarkInputListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Sets the top compound drawable of the toggle TextView.
            TextViewBindingAdapter.setDrawableTop(this.watermarkToggle, viewModelLoadingGetBooleanTrueViewModelLoadingGetBooleanFalse0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.watermarkText, viewModelProgressVisibleGetJavaLangObjectNullViewModelProgressVisibleGet0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applies the one-based page number built above.
            TextViewBindingAdapter.setText(this.pageCountText, viewModelSelectedPositionGetJavaLangObjectNullJavaLangString);
        }
    }

    /**
     * On click, shows the template list when the view model's loading flag is false and hides it
     * when the flag is true.
     */
    public static class WatermarkToggleListener implements View.OnClickListener {
        public NordaFenFragment.EventHandler value;

        @Override
        public void onClick(View view) {
            NordaFenFragment.EventHandler handler = value;
            if (handler == null) {
                // Throws NullPointerException when no handler has been assigned.
                throw null;
            }
            // Throws if the clicked view is null.
            Intrinsics.checkNotNullParameter(view, "view");
            NordaFenFragment fragment = handler.getFragment();
            // Reads loading from the fragment's view model at click time, not from the value last
            // bound.
            fragment.setTemplateListShown(!fragment.getNordaFenVM().getLoading().get());
        }
    }

    /**
     * On click, runs the VIP permission check for the save action.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public NordaFenFragment.EventHandler value;

        @Override
        public void onClick(View view) {
            NordaFenFragment.EventHandler handler = value;
            if (handler == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(view, "view");
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity activity = handler.getFragment().requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Passes the activity, the SPLICE_PIC_SAVE key and a closure built from the handler.
            // What runs afterwards is decided by VipPermission and that closure.
            VipPermission.checkVipPermission(activity, VipPermission.VipKey.SPLICE_PIC_SAVE,
                    new NordaFenFragmentEventHandlerOnSaveClosure(handler));
        }
    }

    /**
     * On click, either clears the watermark text or opens a text-input dialog, depending on
     * progressVisible.
     */
    public static class WatermarkInputListener implements View.OnClickListener {
        public NordaFenFragment.EventHandler value;

        @Override
        public void onClick(View view) {
            NordaFenFragment.EventHandler handler = value;
            if (handler == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(view, "view");
            // The template list is hidden first on every click, whichever branch follows.
            handler.getFragment().setTemplateListShown(false);
            // When progressVisible is true (the same flag that makes the label read
            // watermark_edit), the watermark text is set to an empty string. Otherwise the input
            // dialog opens.
            if (handler.getFragment().getNordaFenVM().getProgressVisible().get()) {
                handler.getFragment().setWaterMarkText("");
            } else {
                Context context = handler.getFragment().requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                NordaFenFragmentEventHandlerOnWaterMarkClickClosure callback =
                        new NordaFenFragmentEventHandlerOnWaterMarkClickClosure(handler.getFragment());
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("", "originMark");
                Intrinsics.checkNotNullParameter(callback, "callback");
                // The dialog has a title, a hint, plain-text input (input type 1 is
                // InputType.TYPE_CLASS_TEXT), empty starting text, OK and cancel actions, and a
                // result callback.
                CommonDialog.InputBuilder builder = new CommonDialog.InputBuilder(context);
                builder.setTitle(context.getString(R.string.watermark_input_title));
                builder.hint = builder.getContext().getResources().getString(R.string.watermark_input_hint);
                builder.setInputType(1);
                builder.setText("");
                // The result callback wraps the context and a closure over the fragment.
                builder.callback = new DialogHelperShowWaterMarkDialogClosure(context, callback);
                builder.addAction(context.getString(R.string.common_ok_action), ActionType.POSITIVE,
                        DialogHelperShowWaterMarkDialogConfirmClosure.INSTANCE);
                builder.addAction(context.getString(R.string.common_cancel_action), ActionType.NEGATIVE,
                        DialogHelperShowWaterMarkDialogCancelClosure.INSTANCE);
                // Nothing is shown until build() creates the dialog and show() displays it.
                builder.build().show();
            }
        }
    }
}
