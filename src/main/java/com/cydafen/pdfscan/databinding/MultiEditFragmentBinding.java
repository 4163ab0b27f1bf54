/*
 * Declares the binding for the multi-edit fragment layout: final references to its title and
 * selection bars, action buttons, item list, texts and floating add button, plus a bindable
 * MultiEditViewModel that subclasses set through setViewModel. The constructor receives every
 * bound view and copies each one into its field; containerLayout and selectionMask are accepted
 * but not kept. inflate builds the layout without a parent using the default binding component,
 * and getViewModel returns the last stored model, which is null until one is set.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel;

public abstract class MultiEditFragmentBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, from the matching constructor argument.
   */
  @NonNull
  public final AlphaLinearLayout actionBar;
  @NonNull
  public final AlphaRelativeLayout bottomBar;
  @NonNull
  public final AlphaRelativeLayout cropButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final AlphaRelativeLayout deleteButton;
  @NonNull
  public final AlphaRelativeLayout filterButton;
  @NonNull
  public final AlphaRelativeLayout rotateButton;
  @NonNull
  public final FloatingActionButton addFab;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final AlphaTextView exportText;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final AlphaTextView moreText;
  @NonNull
  public final AlphaTextView pageCountText;
  @NonNull
  public final AlphaTextView selectAllText;
  @NonNull
  public final AlphaRelativeLayout selectionBar;
  @NonNull
  public final AlphaTextView sortText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final AlphaTextView confirmText;
  @NonNull
  public final AlphaTextView imgPdfPreview;
  @NonNull
  public final AlphaTextView imgTxtOcr;
  @NonNull
  public final AlphaTextView imgTxtExcelOcr;
  @NonNull
  public final TextView archiveFileName;
  @NonNull
  public final RelativeLayout docTitleBar;
  @NonNull
  public final RelativeLayout docSelectBar;
  @NonNull
  public final AlphaTextView imgTxtSelect;
  @NonNull
  public final AlphaTextView imgTxtSelect1;
  @NonNull
  public final AlphaTextView imgSort;
  @NonNull
  public final AlphaTextView imgSort1;
  @Bindable
  public MultiEditViewModel mViewModel;
  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. Swapping two arguments of the same type, such as two AlphaTextViews, still compiles but
   * wires the wrong views into the fields.
   */
  public MultiEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AlphaRelativeLayout bottomBar, FloatingActionButton addFab,
      RecyclerView itemList, AlphaTextView selectAllText, ConstraintLayout contentLayout,
      AlphaLinearLayout actionBar, RelativeLayout headerLayout, LinearLayout containerLayout,
      FrameLayout container, AlphaRelativeLayout cropButton, AlphaRelativeLayout rotateButton,
      AlphaRelativeLayout filterButton, AlphaRelativeLayout deleteButton, TextView emptyText,
      AlphaTextView pageCountText, AlphaTextView sortText, AlphaTextView exportText,
      TextView hintText, AlphaTextView moreText, View selectionMask, AlphaRelativeLayout selectionBar,
      TextView footerText, AlphaTextView confirmText, AlphaTextView imgPdfPreview, AlphaTextView imgTxtOcr, AlphaTextView imgTxtExcelOcr, TextView archiveFileName, RelativeLayout docTitleBar, RelativeLayout docSelectBar, AlphaTextView imgTxtSelect, AlphaTextView imgTxtSelect1, AlphaTextView imgSort, AlphaTextView imgSort1) {
    // The local field count is passed through to reserve slots for the subclass's observable
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.addFab = addFab;
    this.itemList = itemList;
    this.selectAllText = selectAllText;
    this.contentLayout = contentLayout;
    this.actionBar = actionBar;
    this.headerLayout = headerLayout;
    this.container = container;
    this.cropButton = cropButton;
    this.rotateButton = rotateButton;
    this.filterButton = filterButton;
    this.deleteButton = deleteButton;
    this.emptyText = emptyText;
    this.pageCountText = pageCountText;
    this.sortText = sortText;
    this.exportText = exportText;
    this.hintText = hintText;
    this.moreText = moreText;
    this.selectionBar = selectionBar;
    this.footerText = footerText;
    this.confirmText = confirmText;
    this.imgPdfPreview = imgPdfPreview;
    this.imgTxtOcr = imgTxtOcr;
    this.imgTxtExcelOcr = imgTxtExcelOcr;
    this.archiveFileName = archiveFileName;
    this.docTitleBar = docTitleBar;
    this.docSelectBar = docSelectBar;
    this.imgTxtSelect = imgTxtSelect;
    this.imgTxtSelect1 = imgTxtSelect1;
    this.imgSort = imgSort;
    this.imgSort1 = imgSort1;
  }

  @NonNull
  public static MultiEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches the returned root view.
    return ViewDataBinding.<MultiEditFragmentBinding>inflateInternal(inflater, R.layout.multi_edit_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations decide how the model reaches the views; getViewModel sees the model only if
   * they store it in mViewModel.
   */
  public abstract void setViewModel(@Nullable MultiEditViewModel viewModel);

  @Nullable
  public MultiEditViewModel getViewModel() {
    return mViewModel;
  }
}
