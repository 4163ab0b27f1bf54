/*
 * Holds typed references to the translate fragment layout's views under a FrameLayout root:
 * language pickers, search box, option list, pager, title bar and action buttons. The inflate
 * methods build the view tree and pass it to bind. bind looks up each required view by id in a
 * fixed order and either constructs the binding or throws, naming the first missing id. The
 * constructor also accepts inputContainer, translateSubmitRoot and translateToolBar; bind requires
 * these three to exist, but no field keeps them.
 */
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
      public final ColorFilterImageView clearSearchText;

      @NonNull
      public final EditText edittextSearchLanguage;

      @NonNull
      public final TextView translateCopy;

      @NonNull
      public final TextView translateCurPage;

      @NonNull
      public final CheckBox translateDestLanguage;

      @NonNull
      public final AlphaImageView translateExchange;

      @NonNull
      public final TextView translateExportTxt;

      @NonNull
      public final AlphaTextView translateOnline;

      @NonNull
      public final RecyclerView translateOptions;

      @NonNull
      public final View translateOptionsCover;

      @NonNull
      public final LinearLayout translateOptionsRoot;

      @NonNull
      public final CheckBox translateSrcLanguage;

      @NonNull
      public final AlphaTextView translateSubmit;

      @NonNull
      public final TitleBar translateTitleBar;

      @NonNull
      public final ViewPager2 translateViewpager;

      /**
       * The argument order must match the call in bind. Several neighbouring arguments share a
       * type (CheckBox, TextView, LinearLayout), so swapping two of them would still compile.
       */
      public TranslateFragmentBinding(@NonNull FrameLayout rootView,
          @NonNull ColorFilterImageView clearSearchText, @NonNull EditText edittextSearchLanguage,
          @NonNull FrameLayout inputContainer, @NonNull TextView translateCopy,
          @NonNull TextView translateCurPage, @NonNull CheckBox translateDestLanguage,
          @NonNull AlphaImageView translateExchange, @NonNull TextView translateExportTxt,
          @NonNull AlphaTextView translateOnline, @NonNull RecyclerView translateOptions,
          @NonNull View translateOptionsCover, @NonNull LinearLayout translateOptionsRoot,
          @NonNull CheckBox translateSrcLanguage, @NonNull AlphaTextView translateSubmit,
          @NonNull LinearLayout translateSubmitRoot, @NonNull TitleBar translateTitleBar,
          @NonNull LinearLayout translateToolBar, @NonNull ViewPager2 translateViewpager) {
          this.rootView = rootView;
          this.clearSearchText = clearSearchText;
          this.edittextSearchLanguage = edittextSearchLanguage;
          this.translateCopy = translateCopy;
          this.translateCurPage = translateCurPage;
          this.translateDestLanguage = translateDestLanguage;
          this.translateExchange = translateExchange;
          this.translateExportTxt = translateExportTxt;
          this.translateOnline = translateOnline;
          this.translateOptions = translateOptions;
          this.translateOptionsCover = translateOptionsCover;
          this.translateOptionsRoot = translateOptionsRoot;
          this.translateSrcLanguage = translateSrcLanguage;
          this.translateSubmit = translateSubmit;
          this.translateTitleBar = translateTitleBar;
          this.translateViewpager = translateViewpager;
      }

      @Override
      @NonNull
      public View getRoot() {
          // Returns the FrameLayout root that bind received.
          return rootView;
      }

      @NonNull
      public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and no attaching.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // The view is always inflated unattached. When attachToParent is true the root is added
          // to parent here, which needs a non-null parent or addView throws NullPointerException.
          // bind runs after attaching, so its lookups start from the same root either way.
          View root = inflater.inflate(R.layout.translate_fragment, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static TranslateFragmentBinding bind(@NonNull View rootView) {
          // id always holds the id of the most recent lookup, so after a break it names the view
          // that was not found.
          int id;
          // Lookups run in a fixed order and stop at the first null. A layout missing two views
          // reports only the earlier one; for example, a missing clear_search_text hides a missing
          // translate_viewpager.
          missingId: {
              id = R.id.clear_search_text;
              ColorFilterImageView clearSearchText = rootView.findViewById(id);
              if (clearSearchText == null) {
                  break missingId;
              }
              id = R.id.edittext_search_language;
              EditText edittextSearchLanguage = rootView.findViewById(id);
              if (edittextSearchLanguage == null) {
                  break missingId;
              }
              // This lookup and the two other container lookups (translate_submit_root,
              // translate_tool_bar) are checked like the rest, so the layout must still contain
              // all three.
              id = R.id.inputContainer;
              FrameLayout inputContainer = rootView.findViewById(id);
              if (inputContainer == null) {
                  break missingId;
              }
              id = R.id.translate_copy;
              TextView translateCopy = rootView.findViewById(id);
              if (translateCopy == null) {
                  break missingId;
              }
              id = R.id.translate_cur_page;
              TextView translateCurPage = rootView.findViewById(id);
              if (translateCurPage == null) {
                  break missingId;
              }
              id = R.id.translate_dest_language;
              // The source and destination pickers are both CheckBox, so only their ids decide
              // which field each one fills.
              CheckBox translateDestLanguage = rootView.findViewById(id);
              if (translateDestLanguage == null) {
                  break missingId;
              }
              id = R.id.translate_exchange;
              AlphaImageView translateExchange = rootView.findViewById(id);
              if (translateExchange == null) {
                  break missingId;
              }
              id = R.id.translate_export_txt;
              TextView translateExportTxt = rootView.findViewById(id);
              if (translateExportTxt == null) {
                  break missingId;
              }
              id = R.id.translate_online;
              AlphaTextView translateOnline = rootView.findViewById(id);
              if (translateOnline == null) {
                  break missingId;
              }
              id = R.id.translate_options;
              RecyclerView translateOptions = rootView.findViewById(id);
              if (translateOptions == null) {
                  break missingId;
              }
              id = R.id.translate_options_cover;
              // Looked up as a plain View, so a view of any type under this id passes.
              View translateOptionsCover = rootView.findViewById(id);
              if (translateOptionsCover == null) {
                  break missingId;
              }
              id = R.id.translate_options_root;
              LinearLayout translateOptionsRoot = rootView.findViewById(id);
              if (translateOptionsRoot == null) {
                  break missingId;
              }
              id = R.id.translate_src_language;
              CheckBox translateSrcLanguage = rootView.findViewById(id);
              if (translateSrcLanguage == null) {
                  break missingId;
              }
              id = R.id.translate_submit;
              AlphaTextView translateSubmit = rootView.findViewById(id);
              if (translateSubmit == null) {
                  break missingId;
              }
              id = R.id.translate_submit_root;
              LinearLayout translateSubmitRoot = rootView.findViewById(id);
              if (translateSubmitRoot == null) {
                  break missingId;
              }
              id = R.id.translate_title_bar;
              TitleBar translateTitleBar = rootView.findViewById(id);
              if (translateTitleBar == null) {
                  break missingId;
              }
              id = R.id.translate_tool_bar;
              LinearLayout translateToolBar = rootView.findViewById(id);
              if (translateToolBar == null) {
                  break missingId;
              }
              id = R.id.translate_viewpager;
              // This is the last of eighteen required lookups; reaching the return means all of
              // them succeeded.
              ViewPager2 translateViewpager = rootView.findViewById(id);
              if (translateViewpager == null) {
                  break missingId;
              }
              // The root is cast to FrameLayout. A layout with another root type throws
              // ClassCastException here rather than the NullPointerException below.
              return new TranslateFragmentBinding((FrameLayout) rootView, clearSearchText, edittextSearchLanguage, inputContainer, translateCopy, translateCurPage, translateDestLanguage, translateExchange, translateExportTxt, translateOnline, translateOptions, translateOptionsCover, translateOptionsRoot, translateSrcLanguage, translateSubmit, translateSubmitRoot, translateTitleBar, translateToolBar, translateViewpager);
          }
          // getResourceName gives the id in its full package:type/entry form for the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
