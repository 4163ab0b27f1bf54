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
      public final TextView txt;

      public OcrSplitWordsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
          this.rootView = rootView;
          this.txt = txt;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }
}
