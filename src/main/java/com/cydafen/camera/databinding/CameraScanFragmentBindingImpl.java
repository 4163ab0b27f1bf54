package com.cydafen.camera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cydafen.camera.CameraScanVM;

import app.camera.ui.DimenRes;
import app.camera.ui.DrawableRes2;
import app.camera.ui.IdResources;
import app.camera.ui.ColorRes2;

import app.common.util.FileUtil;

public class CameraScanFragmentBindingImpl extends CameraScanFragmentBinding  {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(IdResources.camera_scan_gesture_intercept, 13);
        VIEW_ID_MAP.put(IdResources.camera_scan_top_bar_for_guide, 14);
        VIEW_ID_MAP.put(IdResources.camera_scan_preview_root, 15);
        VIEW_ID_MAP.put(IdResources.camera_scan_surface_view_preview, 16);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_anim, 17);
        VIEW_ID_MAP.put(IdResources.camera_scan_render_overlay_view, 18);
        VIEW_ID_MAP.put(IdResources.camera_scan_top_intercept, 19);
        VIEW_ID_MAP.put(IdResources.camera_scan_guide_container_full, 20);
        VIEW_ID_MAP.put(IdResources.camera_open_top_anim_view, 21);
        VIEW_ID_MAP.put(IdResources.camera_open_bottom_anim_view, 22);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_flash_root, 23);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_flash, 24);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_flash_state, 25);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_clip_preview_root, 26);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_clip_preview_state, 27);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_hd_root, 28);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_hd_state, 29);
        VIEW_ID_MAP.put(IdResources.camera_scan_guide_container, 30);
        VIEW_ID_MAP.put(IdResources.tv_take_picture_tip, 31);
        VIEW_ID_MAP.put(IdResources.camera_scan_bottom_toolbar, 32);
        VIEW_ID_MAP.put(IdResources.camera_scan_tabview, 33);
        VIEW_ID_MAP.put(IdResources.camera_shot_root, 34);
        VIEW_ID_MAP.put(IdResources.camera_scan_img_photograph, 35);
        VIEW_ID_MAP.put(IdResources.camera_scan_hd_container, 36);
        VIEW_ID_MAP.put(IdResources.camera_scan_back, 37);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView scanTipText;
    @NonNull
    public final android.widget.LinearLayout topMarginContainer;
    @NonNull
    public final android.widget.ImageView multiSelectIcon;

    public CameraScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, VIEW_ID_MAP));
    }
    private CameraScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.cydafen.camera.widget.GestureInterceptView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cydafen.commonlib.ui.widget.AlphaLinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.AlphaLinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[24]
            , (com.cydafen.commonlib.ui.widget.AlphaLinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[35]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.cydafen.camera.widget.RenderOverlayView) bindings[18]
            , (com.cydafen.camera.widget.PreviewSurfaceView) bindings[16]
            , (com.cydafen.camera.widget.ScrollableTabView) bindings[33]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (com.cydafen.camera.widget.TopInterceptView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.cydafen.commonlib.ui.widget.AlphaLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[37]
            );
        this.modeSwitchLayout.setTag(null);
        this.flashButton.setTag(null);
        this.closeButton.setTag(null);
        this.shutterMask.setTag(null);
        this.settingsButton.setTag(null);
        this.guideMask.setTag(null);
        this.hintText.setTag(null);
        this.flashLayout.setTag(null);
        this.tipText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanTipText = (android.widget.TextView) bindings[2];
        this.scanTipText.setTag(null);
        this.topMarginContainer = (android.widget.LinearLayout) bindings[3];
        this.topMarginContainer.setTag(null);
        this.multiSelectIcon = (android.widget.ImageView) bindings[8];
        this.multiSelectIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (1 == variableId) {
            setCameraVM((com.cydafen.camera.CameraScanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraVM(@Nullable com.cydafen.camera.CameraScanVM CameraVM) {
        this.mCameraVM = CameraVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCropEnabledChanged(fieldId);
            case 1 :
                return onMultipleModeCheckedChanged(fieldId);
            case 2 :
                return onFlashOnChanged(fieldId);
            case 3 :
                return onScanningChanged(fieldId);
            case 4 :
                return onClipPreviewShownChanged(fieldId);
            case 5 :
                return onSavingChanged(fieldId);
            case 6 :
                return onCurrentShotChanged(fieldId);
            case 7 :
                return onAutoClipOpenedChanged(fieldId);
        }
        return false;
    }
    public final boolean onCropEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMultipleModeCheckedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlashOnChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScanningChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClipPreviewShownChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSavingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentShotChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAutoClipOpenedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            mDirtyFlags = 0;
        }
        CameraScanVM cameraVM = mCameraVM;
        boolean cameraVMIsCropEnabledGetValue = false;
        Drawable multiSelectIconDrawable = null;
        int tipTextColor = 0;
        boolean cameraVMIsFlashOnGetValue = false;
        int guideMaskVisibility = 0;
        float topMarginContainerMarginTop = 0.0F;
        boolean cameraVMClipPreviewShownGetValue = false;
        String cameraVMCurrentShotToString = null;
        int modeSwitchLayoutVisibility = 0;
        int currentShotVisibility = 0;
        Drawable flashButtonDrawable = null;

        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Boolean> cameraVMIsCropEnabled = (cameraVM != null) ? cameraVM.isCropEnabled : null;
                    updateLiveDataRegistration(0, cameraVMIsCropEnabled);
                    cameraVMIsCropEnabledGetValue = ViewDataBinding.safeUnbox((cameraVMIsCropEnabled != null) ? cameraVMIsCropEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Boolean> cameraVMIsMultipleModeChecked = (cameraVM != null) ? cameraVM.isMultipleModeChecked : null;
                    updateLiveDataRegistration(1, cameraVMIsMultipleModeChecked);
                    boolean cameraVMIsMultipleModeCheckedGetValue = ViewDataBinding.safeUnbox((cameraVMIsMultipleModeChecked != null) ? cameraVMIsMultipleModeChecked.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(cameraVMIsMultipleModeCheckedGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    multiSelectIconDrawable = getDrawableFromResource(multiSelectIcon, cameraVMIsMultipleModeCheckedGetValue ? DrawableRes2.ic_multi_select : DrawableRes2.ic_multi_normal);
                    tipTextColor = getColorFromResource(tipText, cameraVMIsMultipleModeCheckedGetValue ? ColorRes2.common_blue : android.R.color.white);
            }
            if ((dirtyFlags & 0x324L) != 0) {
                    LiveData<Boolean> cameraVMIsFlashOn = (cameraVM != null) ? cameraVM.isFlashOn : null;
                    updateLiveDataRegistration(2, cameraVMIsFlashOn);
                    cameraVMIsFlashOnGetValue = ViewDataBinding.safeUnbox((cameraVMIsFlashOn != null) ? cameraVMIsFlashOn.getValue() : null);
                if((dirtyFlags & 0x324L) != 0) {
                    if(cameraVMIsFlashOnGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<Boolean> cameraVMIsScanning = (cameraVM != null) ? cameraVM.isScanning : null;
                    updateLiveDataRegistration(3, cameraVMIsScanning);
                    boolean cameraVMIsScanningGetValue = ViewDataBinding.safeUnbox((cameraVMIsScanning != null) ? cameraVMIsScanning.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(cameraVMIsScanningGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    guideMaskVisibility = cameraVMIsScanningGetValue ? View.VISIBLE : View.GONE;
                    topMarginContainerMarginTop = topMarginContainer.getResources().getDimension(cameraVMIsScanningGetValue ? DimenRes.camera_scan_flash_margin_all_screen : DimenRes.camera_scan_flash_margin_normal);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<Boolean> cameraVMClipPreviewShown = (cameraVM != null) ? cameraVM.clipPreviewShown : null;
                    updateLiveDataRegistration(4, cameraVMClipPreviewShown);
                    cameraVMClipPreviewShownGetValue = ViewDataBinding.safeUnbox((cameraVMClipPreviewShown != null) ? cameraVMClipPreviewShown.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<Integer> cameraVMCurrentShot = (cameraVM != null) ? cameraVM.currentShot : null;
                    updateLiveDataRegistration(6, cameraVMCurrentShot);
                    Integer cameraVMCurrentShotGetValue = (cameraVMCurrentShot != null) ? cameraVMCurrentShot.getValue() : null;
                    int cameraVMCurrentShotUnboxed = ViewDataBinding.safeUnbox(cameraVMCurrentShotGetValue);
                    cameraVMCurrentShotToString = (cameraVMCurrentShotGetValue != null) ? cameraVMCurrentShotGetValue.toString() : null;
                    boolean cameraVMCurrentShotIsZero = cameraVMCurrentShotUnboxed == 0;
                    boolean cameraVMCurrentShotIsPositive = cameraVMCurrentShotUnboxed > 0;
                if((dirtyFlags & 0x340L) != 0) {
                    if(cameraVMCurrentShotIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(cameraVMCurrentShotIsPositive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    modeSwitchLayoutVisibility = cameraVMCurrentShotIsZero ? View.VISIBLE : View.GONE;
                    currentShotVisibility = cameraVMCurrentShotIsPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData<Boolean> cameraVMIsAutoClipOpened = (cameraVM != null) ? cameraVM.isAutoClipOpened : null;
                    updateLiveDataRegistration(7, cameraVMIsAutoClipOpened);
                    boolean cameraVMIsAutoClipOpenedGetValue = ViewDataBinding.safeUnbox((cameraVMIsAutoClipOpened != null) ? cameraVMIsAutoClipOpened.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(cameraVMIsAutoClipOpenedGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    flashButtonDrawable = getDrawableFromResource(flashButton, cameraVMIsAutoClipOpenedGetValue ? DrawableRes2.camera_scan_clip_opened_white : DrawableRes2.camera_scan_clip_closed_white);
            }
        }

        boolean cameraVMIsNotSaving = false;
        if ((dirtyFlags & 0x80000L) != 0) {
                LiveData<Boolean> cameraVMIsSaving = (cameraVM != null) ? cameraVM.isSaving : null;
                updateLiveDataRegistration(5, cameraVMIsSaving);
                cameraVMIsNotSaving = !ViewDataBinding.safeUnbox((cameraVMIsSaving != null) ? cameraVMIsSaving.getValue() : null);
        }
        int flashLayoutVisibility = 0;
        if ((dirtyFlags & 0x324L) != 0) {
                // shown only while the flash is on and nothing is being saved
                boolean flashLayoutShown = cameraVMIsFlashOnGetValue && cameraVMIsNotSaving;
            if((dirtyFlags & 0x324L) != 0) {
                if(flashLayoutShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                flashLayoutVisibility = flashLayoutShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x340L) != 0) {
                modeSwitchLayout.setVisibility(modeSwitchLayoutVisibility);
                settingsButton.setVisibility(currentShotVisibility);
                TextViewBindingAdapter.setText(hintText, cameraVMCurrentShotToString);
                hintText.setVisibility(currentShotVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(flashButton, flashButtonDrawable);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(closeButton, getDrawableFromResource(closeButton, DrawableRes2.camera_scan_hd_white));
        }
        if ((dirtyFlags & 0x301L) != 0) {
                FileUtil.visibleOrGone(shutterMask, cameraVMIsCropEnabledGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                guideMask.setVisibility(guideMaskVisibility);
                // the top margin is set on whichever layout params type the container's parent uses
                View view = topMarginContainer;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).topMargin = (int) topMarginContainerMarginTop;
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).topMargin = (int) topMarginContainerMarginTop;
                } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).topMargin = (int) topMarginContainerMarginTop;
                } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) topMarginContainerMarginTop;
                }
        }
        if ((dirtyFlags & 0x324L) != 0) {
                this.flashLayout.setVisibility(flashLayoutVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                this.tipText.setTextColor(tipTextColor);
                ImageViewBindingAdapter.setImageDrawable(this.multiSelectIcon, multiSelectIconDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                FileUtil.visibleOrGone(scanTipText, cameraVMClipPreviewShownGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
