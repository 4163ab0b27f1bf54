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
      public final AppCompatEditText sourceEdit;

      @NonNull
      public final AppCompatEditText targetEdit;

      public TranslateViewpagerContentBinding(@NonNull LinearLayout rootView,
          @NonNull AppCompatEditText sourceEdit, @NonNull AppCompatEditText targetEdit) {
          this.rootView = rootView;
          this.sourceEdit = sourceEdit;
          this.targetEdit = targetEdit;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }
}
