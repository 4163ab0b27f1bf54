/*
 * Keeps the excel_ocr_result_fragment views in step with an ExcelOcrViewModel. The constructor
 * gathers views into a position-indexed array through mapBindings and sViewsWithIds, then marks
 * everything dirty. setViewModel and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads the
 * model's LiveData, re-registers observers and updates the page counter text and the export-button
 * and loading-view visibility. mDirtyFlags is the state shared across threads, and every access is
 * guarded by synchronized(this).
 */
package com.cydafen.mlkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.FileUtil;
import app.ui.ids.ViewIds;

public class ExcelOcrResultFragmentBindingImpl extends ExcelOcrResultFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids 4 through 16 fill the array slots after 0 to 3. Those first slots hold the root,
    // mboundView1, exportExcelButton and loadingView, the views that take expression values.
    sViewsWithIds.put(ViewIds.view_pager_container, 4);
    sViewsWithIds.put(ViewIds.view_pager, 5);
    sViewsWithIds.put(ViewIds.result_tip_root, 6);
    sViewsWithIds.put(ViewIds.result_tip, 7);
    sViewsWithIds.put(ViewIds.result_tip_close_btn, 8);
    sViewsWithIds.put(ViewIds.edit_container, 9);
    sViewsWithIds.put(ViewIds.preview_mode_container, 10);
    sViewsWithIds.put(ViewIds.excel_ocr_fail, 11);
    sViewsWithIds.put(ViewIds.excel_file_preview_fail, 12);
    sViewsWithIds.put(ViewIds.bottom_bar_container, 13);
    sViewsWithIds.put(ViewIds.line, 14);
    sViewsWithIds.put(ViewIds.img_txt_share, 15);
    sViewsWithIds.put(ViewIds.ocr_export_as_excel, 16);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public ExcelOcrResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree into 17 slots, which is the highest index, 16, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ExcelOcrResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of LiveData fields observed, matching local field ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[2]
        , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[3]
        , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[15]
        , (android.view.View) bindings[14]
        , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[16]
        , (android.widget.FrameLayout) bindings[10]
        , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[7]
        , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        );
    // The layout tags used to locate the expression-bound views are cleared once they are found;
    // setRootTag then ties the root to this binding.
    this.exportExcelButton.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Setting the full-invalidation flag ensures the first executeBindings pass fills every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is flag 4. Both update masks, 0x1b and 0x1c, include it, so a full invalidation
      // refreshes the page text and both visibilities.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the variable id for the view model and the same id passed to notifyPropertyChanged
    // below. Any other id returns false and leaves the binding unchanged.
    if (13 == variableId) {
      setViewModel((com.cydafen.mlkit.excelocr.resultpage.ExcelOcrViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.cydafen.mlkit.excelocr.resultpage.ExcelOcrViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks the model itself. Both update masks contain it, so replacing the model re-reads
      // all three LiveData values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateLiveDataRegistration slots in executeBindings: 0 is the
    // current page, 1 the results and 2 loading.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentPage(fieldId);
      case 1 :
        return onChangeViewModelResults(fieldId);
      case 2 :
        return onChangeViewModelLoading(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelCurrentPage(int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Returning true tells the framework a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelResults(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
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
    synchronized(this) {
      // Flags are copied and reset in one locked step, so changes that arrive during this pass set
      // fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelResultsNullCount0 = null;
    com.cydafen.mlkit.excelocr.resultpage.ExcelOcrViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData viewModelCurrentPage = null;
    java.lang.Integer viewModelCurrentPageNullCount = null;
    boolean viewModelLoadingBooleanFalse = false;
    java.util.List viewModelResultsNullCount = null;
    androidx.lifecycle.LiveData viewModelResults1 = null;
    java.lang.Boolean viewModelLoading = null;
    boolean viewModelLoadingBoolean = false;
    androidx.lifecycle.LiveData viewModelLoading1 = null;

    // 0x1f covers all five flags.
    if ((dirtyFlags & 0x1fL) != 0) {



			// 0x1b is flags 0, 1, 3 and 4: page, results, model and full invalidation. A change in
			// loading alone therefore leaves the counter text untouched.
			if ((dirtyFlags & 0x1bL) != 0) {
				// read viewModel.currentPage
				viewModelCurrentPage = null;
				viewModelResultsNullCount0 = null;
				if (viewModel != null) {
					// read viewModel.currentPage
					viewModelCurrentPage = viewModel.getSelectIndex();
					// read viewModel.results
					viewModelResults1 = viewModel.getResults();
				}
				// Registration runs even when the LiveData is null, which drops any observer held
				// in slots 0 and 1 for a previous model.
				updateLiveDataRegistration(0, viewModelCurrentPage);
				updateLiveDataRegistration(1, viewModelResults1);


				// Null LiveData or null values fall back to defaults: safeUnbox turns a null
				// Integer into 0, and a null list counts as size 0. With no model the text reads
				// "1/0", while a selectIndex of 2 with five results reads "3/5".
				if (viewModelCurrentPage != null) {
					// read viewModel.currentPage.getValue()
					viewModelCurrentPageNullCount = (java.lang.Integer) viewModelCurrentPage.getValue();
				}
				if (viewModelResults1 != null) {
					// read viewModel.results.getValue()
					viewModelResultsNullCount = (java.util.List) viewModelResults1.getValue();
				}

				// read safeUnbox(viewModel.currentPage.getValue())
				int viewModelCurrentPageNullCount0Int = ViewDataBinding.safeUnbox(viewModelCurrentPageNullCount);
				// read viewModel.results.getValue().size(), 0 without results
				int sizeViewModelResultsNullCount = (viewModelResultsNullCount != null) ? viewModelResultsNullCount.size() : 0;
				// read safeUnbox(viewModel.currentPage.getValue()) + 1
				int viewModelCurrentPageNullCount0IntAdd1 = ((viewModelCurrentPageNullCount0Int)) + (1);

				// page text as "current/total"
				viewModelResultsNullCount0 = java.lang.String.valueOf(viewModelCurrentPageNullCount0IntAdd1) + "/" + java.lang.String.valueOf(sizeViewModelResultsNullCount);
			}
			// 0x1c is flags 2, 3 and 4: loading, model and full invalidation.
			if ((dirtyFlags & 0x1cL) != 0) {



					// read viewModel.loading
					viewModelLoading1 = null;
					if (viewModel != null) {
						// read viewModel.loading
						viewModelLoading1 = viewModel.getLoading();
					}
					// Slot 2 is re-registered, or cleared when there is no model, on the same pass
					// that reads the value.
					updateLiveDataRegistration(2, viewModelLoading1);


					// A missing loading value unboxes to false, so the export button receives true
					// and the loading view false.
					if (viewModelLoading1 != null) {
						// read viewModel.loading.getValue()
						viewModelLoading = (java.lang.Boolean) viewModelLoading1.getValue();
					}

					// read safeUnbox(viewModel.loading.getValue())
					viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading);
				// read !(safeUnbox(viewModel.loading.getValue()))
				viewModelLoadingBooleanFalse = ViewDataBinding.safeUnbox(!(viewModelLoadingBoolean));
			}
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // The two views receive opposite booleans from the same loading value.
        FileUtil.setVisible(this.exportExcelButton, viewModelLoadingBooleanFalse);
        FileUtil.setVisible(this.loadingView, viewModelLoadingBoolean);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // mboundView1 shows the "current/total" string built in the 0x1b branch.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelResultsNullCount0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.currentPage
        flag 1 (0x2L): viewModel.results
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
