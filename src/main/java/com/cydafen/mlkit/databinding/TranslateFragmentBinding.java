package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.commonlib.ui.widget.TitleBar;

public final class TranslateFragmentBinding implements ViewBinding {

      @NonNull
      public final FrameLayout rootView;

      @NonNull
      public final ColorFilterImageView actionImage;

      @NonNull
      public final EditText inputText;

      @NonNull
      public final TextView sourceLabel;

      @NonNull
      public final TextView targetLabel;

      @NonNull
      public final CheckBox sourceCheckBox;

      @NonNull
      public final AlphaImageView swapButton;

      @NonNull
      public final TextView hintText;

      @NonNull
      public final AlphaTextView translateButton;

      @NonNull
      public final RecyclerView languageList;

      @NonNull
      public final View divider;

      @NonNull
      public final LinearLayout languageContainer;

      @NonNull
      public final CheckBox targetCheckBox;

      @NonNull
      public final AlphaTextView clearButton;

      @NonNull
      public final TitleBar titleBar;

      @NonNull
      public final ViewPager2 contentPager;

      public TranslateFragmentBinding(@NonNull FrameLayout rootView,
          @NonNull ColorFilterImageView actionImage, @NonNull EditText inputText,
          @NonNull FrameLayout inputContainer, @NonNull TextView sourceLabel,
          @NonNull TextView targetLabel, @NonNull CheckBox sourceCheckBox,
          @NonNull AlphaImageView swapButton, @NonNull TextView hintText,
          @NonNull AlphaTextView translateButton, @NonNull RecyclerView languageList,
          @NonNull View divider, @NonNull LinearLayout languageContainer,
          @NonNull CheckBox targetCheckBox, @NonNull AlphaTextView clearButton,
          @NonNull LinearLayout sourceLanguageContainer, @NonNull TitleBar titleBar,
          @NonNull LinearLayout targetLanguageContainer, @NonNull ViewPager2 contentPager) {
          this.rootView = rootView;
          this.actionImage = actionImage;
          this.inputText = inputText;
          this.sourceLabel = sourceLabel;
          this.targetLabel = targetLabel;
          this.sourceCheckBox = sourceCheckBox;
          this.swapButton = swapButton;
          this.hintText = hintText;
          this.translateButton = translateButton;
          this.languageList = languageList;
          this.divider = divider;
          this.languageContainer = languageContainer;
          this.targetCheckBox = targetCheckBox;
          this.clearButton = clearButton;
          this.titleBar = titleBar;
          this.contentPager = contentPager;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }
}
