/*
 * Declares the binding for the puzzle-mode layout: it holds two option text views and a nullable
 * ModePuzzleVM, and offers a factory that inflates R.layout.mode_puzzle_fragment. Subclasses
 * implement setViewModel to store the model and schedule a rebind. getViewModel returns whatever
 * was last stored, which is null until a model is set.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePuzzleVM;

public abstract class ModePuzzleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView firstOptionView;
  @NonNull
  public final AlphaTextView secondOptionView;
  @Bindable
  public ModePuzzleVM mViewModel;
  /**
   * The optionPanel argument is accepted here but not kept in a field; only the two option views
   * are stored.
   */
  public ModePuzzleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionPanel, AlphaTextView firstOptionView, AlphaTextView secondOptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
  }

  @NonNull
  public static ModePuzzleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller attaches the returned root view itself.
    return ViewDataBinding.<ModePuzzleFragmentBinding>inflateInternal(inflater, R.layout.mode_puzzle_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ModePuzzleVM viewModel);

  @Nullable
  public ModePuzzleVM getViewModel() {
    return mViewModel;
  }
}
