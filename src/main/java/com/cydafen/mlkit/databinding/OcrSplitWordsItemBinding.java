/*
 * Wraps one split-word list item: a LinearLayout root holding a single TextView with the id
 * content.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mlkit.R;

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

      @NonNull
      public static OcrSplitWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Shorthand for inflating with no parent and no attaching.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static OcrSplitWordsItemBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup parent, boolean attachToParent) {
          // The view is always inflated unattached and added by hand afterwards, so bind sees the
          // same root either way. Passing true for attachToParent with a null parent fails at
          // addView with NullPointerException.
          View root = inflater.inflate(R.layout.ocr_split_words_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static OcrSplitWordsItemBinding bind(@NonNull View rootView) {
          int id = R.id.content;
          TextView content = rootView.findViewById(id);
          if (content == null) {
              // The full resource name of the missing id goes into the exception message.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // The root must be a LinearLayout, or the cast throws.
          return new OcrSplitWordsItemBinding((LinearLayout) rootView, content);
      }
}
