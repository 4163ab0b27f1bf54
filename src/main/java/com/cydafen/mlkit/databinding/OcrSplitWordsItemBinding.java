package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OcrSplitWordsItemBinding implements ViewBinding {

      @NonNull
      public final LinearLayout rootView;

      @NonNull
      public final TextView content;

      public OcrSplitWordsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
          this.rootView = rootView;
          this.content = content;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }
}
