package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class TranslateViewpagerContentBinding implements ViewBinding {

      @NonNull
      public final LinearLayout rootView;

      @NonNull
      public final AppCompatEditText translateDestContent;

      @NonNull
      public final AppCompatEditText translateSrcContent;

      public TranslateViewpagerContentBinding(@NonNull LinearLayout rootView,
          @NonNull AppCompatEditText translateDestContent, @NonNull AppCompatEditText translateSrcContent) {
          this.rootView = rootView;
          this.translateDestContent = translateDestContent;
          this.translateSrcContent = translateSrcContent;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }
}
