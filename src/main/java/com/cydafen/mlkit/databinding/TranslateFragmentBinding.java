package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.mlkit.R;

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

      @NonNull
      public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(R.layout.translate_fragment, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static TranslateFragmentBinding bind(@NonNull View rootView) {
          int id;
          missingId: {
              id = R.id.actionImage;
              ColorFilterImageView actionImage = rootView.findViewById(id);
              if (actionImage == null) {
                  break missingId;
              }
              id = R.id.inputText;
              EditText inputText = rootView.findViewById(id);
              if (inputText == null) {
                  break missingId;
              }
              id = R.id.inputContainer;
              FrameLayout inputContainer = rootView.findViewById(id);
              if (inputContainer == null) {
                  break missingId;
              }
              id = R.id.sourceLabel;
              TextView sourceLabel = rootView.findViewById(id);
              if (sourceLabel == null) {
                  break missingId;
              }
              id = R.id.targetLabel;
              TextView targetLabel = rootView.findViewById(id);
              if (targetLabel == null) {
                  break missingId;
              }
              id = R.id.sourceCheckBox;
              CheckBox sourceCheckBox = rootView.findViewById(id);
              if (sourceCheckBox == null) {
                  break missingId;
              }
              id = R.id.swapButton;
              AlphaImageView swapButton = rootView.findViewById(id);
              if (swapButton == null) {
                  break missingId;
              }
              id = R.id.hintText;
              TextView hintText = rootView.findViewById(id);
              if (hintText == null) {
                  break missingId;
              }
              id = R.id.translateButton;
              AlphaTextView translateButton = rootView.findViewById(id);
              if (translateButton == null) {
                  break missingId;
              }
              id = R.id.languageList;
              RecyclerView languageList = rootView.findViewById(id);
              if (languageList == null) {
                  break missingId;
              }
              id = R.id.divider;
              View divider = rootView.findViewById(id);
              if (divider == null) {
                  break missingId;
              }
              id = R.id.languageContainer;
              LinearLayout languageContainer = rootView.findViewById(id);
              if (languageContainer == null) {
                  break missingId;
              }
              id = R.id.targetCheckBox;
              CheckBox targetCheckBox = rootView.findViewById(id);
              if (targetCheckBox == null) {
                  break missingId;
              }
              id = R.id.clearButton;
              AlphaTextView clearButton = rootView.findViewById(id);
              if (clearButton == null) {
                  break missingId;
              }
              id = R.id.sourceLanguageContainer;
              LinearLayout sourceLanguageContainer = rootView.findViewById(id);
              if (sourceLanguageContainer == null) {
                  break missingId;
              }
              id = R.id.titleBar;
              TitleBar titleBar = rootView.findViewById(id);
              if (titleBar == null) {
                  break missingId;
              }
              id = R.id.targetLanguageContainer;
              LinearLayout targetLanguageContainer = rootView.findViewById(id);
              if (targetLanguageContainer == null) {
                  break missingId;
              }
              id = R.id.contentPager;
              ViewPager2 contentPager = rootView.findViewById(id);
              if (contentPager == null) {
                  break missingId;
              }
              return new TranslateFragmentBinding((FrameLayout) rootView, actionImage, inputText, inputContainer, sourceLabel, targetLabel, sourceCheckBox, swapButton, hintText, translateButton, languageList, divider, languageContainer, targetCheckBox, clearButton, sourceLanguageContainer, titleBar, targetLanguageContainer, contentPager);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
