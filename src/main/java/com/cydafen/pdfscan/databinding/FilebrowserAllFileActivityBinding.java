/*
 * Gives typed access to the file list, slide navigation bar and title bar of the
 * filebrowser_all_file_activity layout. inflate builds the tree detached, optionally adds it to a
 * parent, and hands the root to bind. bind searches for four required children in a fixed order
 * and either returns a binding or throws a NullPointerException that names the first missing ID.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.slidenavigate.SlideNavigationBar;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class FilebrowserAllFileActivityBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final SlideNavigationBar navigationBar;

  @NonNull
  public final TitleBar titleBar;

  public FilebrowserAllFileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileList, @NonNull LinearLayout loadingView,
      @NonNull SlideNavigationBar navigationBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.navigationBar = navigationBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FilebrowserAllFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilebrowserAllFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by hand after inflation, so the returned root stays the
    // layout root; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.filebrowser_all_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilebrowserAllFileActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block keeps the ID of the failed lookup in id, so the exception after the block
    // reports the right view.
    missingId: {
      id = R.id.file_list;
      // ViewBindings.findChildViewById searches among the root's children and their descendants,
      // not the root itself.
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // loading_view is checked like the other views, so a layout without it fails to bind even
      // though the constructor does not keep it in a field.
      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      SlideNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FilebrowserAllFileActivityBinding((RelativeLayout) rootView, fileList, loadingView,
          navigationBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
