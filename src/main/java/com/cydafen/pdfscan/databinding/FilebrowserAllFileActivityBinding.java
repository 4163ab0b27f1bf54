package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.slidenavigate.SlideNavigationBar;
import com.cydafen.commonlib.ui.widget.TitleBar;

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

}
