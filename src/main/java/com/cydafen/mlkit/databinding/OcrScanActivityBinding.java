/*
 * Inflates the OCR scan screen layout and holds typed references to its five named child views and
 * its LinearLayout root. inflate looks up each child by id in a fixed order and throws as soon as
 * one is missing, so a returned binding has every field set.
 */
package com.cydafen.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;

import com.cydafen.mlkit.R;
import app.ui.ids.ViewIds;

public final class OcrScanActivityBinding implements ViewBinding {

      @NonNull
      public final LinearLayout rootView;

      @NonNull
      public final ImageView curScanImg;

      @NonNull
      public final TitleBar ocrScanTitleBar;

      @NonNull
      public final ImageView scanAnimView;

      @NonNull
      public final ImageView scanAnimView2;

      @NonNull
      public final AlphaTextView skipBtn;

      public OcrScanActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView curScanImg,
            @NonNull TitleBar ocrScanTitleBar, @NonNull ImageView scanAnimView,
              @NonNull ImageView scanAnimView2, @NonNull AlphaTextView skipBtn) {
          this.rootView = rootView;
          this.curScanImg = curScanImg;
          this.ocrScanTitleBar = ocrScanTitleBar;
          this.scanAnimView = scanAnimView;
          this.scanAnimView2 = scanAnimView2;
          this.skipBtn = skipBtn;
      }

      @Override
      @NonNull
      public View getRoot() {
          return rootView;
      }

      @NonNull
      public static OcrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflated with a null parent, so the root's layout attributes are not resolved against
          // any container and nothing is attached here.
          View rootView = inflater.inflate(R.layout.ocr_scan_activity, null, false);
          String missingId;
          // A failed lookup records that view's field name and breaks out of this block, skipping
          // the constructor and reaching the throw below. Only the first missing view in lookup
          // order is reported.
          missingId:
          {
              ImageView curScanImg = rootView.findViewById(ViewIds.cur_scan_img);
              if (curScanImg == null) {
                  missingId = "curScanImg";
                  break missingId;
              }

              TitleBar ocrScanTitleBar = rootView.findViewById(ViewIds.ocr_scan_title_bar);
              if (ocrScanTitleBar == null) {
                  missingId = "ocrScanTitleBar";
                  break missingId;
              }

              ImageView scanAnimView = rootView.findViewById(ViewIds.scan_anim_view);
              if (scanAnimView == null) {
                  missingId = "scanAnimView";
                  break missingId;
              }

              ImageView scanAnimView2 = rootView.findViewById(ViewIds.scan_anim_view2);
              if (scanAnimView2 == null) {
                  missingId = "scanAnimView2";
                  break missingId;
              }

              AlphaTextView skipBtn = rootView.findViewById(ViewIds.skip_btn);
              if (skipBtn == null) {
                  missingId = "skipBtn";
                  break missingId;
              }

              // The cast requires the layout's root to be a LinearLayout; any other root type
              // fails with ClassCastException.
              return new OcrScanActivityBinding((LinearLayout) rootView, curScanImg, ocrScanTitleBar,
                      scanAnimView, scanAnimView2, skipBtn);
          }
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
