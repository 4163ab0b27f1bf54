/*
 * Binds one translate pager page whose LinearLayout root holds two edit fields, one for source and
 * one for destination. Only bind is offered, so callers inflate or supply the view themselves.
 * bind finds both fields by id and either builds the binding or throws.
 */
package com.cydafen.mlkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cydafen.mlkit.R;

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

      @NonNull
      public static TranslateViewpagerContentBinding bind(@NonNull View rootView) {
          // id keeps the last id tried, so the exception names the field that was missing; the
          // destination field is checked before the source field.
          int id;
          missingId: {
              id = R.id.translate_dest_content;
              AppCompatEditText translateDestContent = rootView.findViewById(id);
              if (translateDestContent == null) {
                  break missingId;
              }
              id = R.id.translate_src_content;
              AppCompatEditText translateSrcContent = rootView.findViewById(id);
              if (translateSrcContent == null) {
                  break missingId;
              }
              // The root must be a LinearLayout, or the cast throws ClassCastException.
              return new TranslateViewpagerContentBinding((LinearLayout) rootView, translateDestContent, translateSrcContent);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
