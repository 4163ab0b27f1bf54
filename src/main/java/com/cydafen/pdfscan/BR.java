/*
 * Assigns each data-binding variable name an int ID that setVariable implementations compare
 * against. Names are case-sensitive, so viewModel, viewModule and viewmodel are three separate
 * IDs: 11, 12 and 13.
 */
package com.cydafen.pdfscan;

public class BR {
  public static final int _all = 0;

  public static final int cameraVM = 1;

  public static final int checkable = 2;

  public static final int clickListener = 3;

  public static final int evHandler = 4;

  public static final int handler = 5;

  public static final int isSelected = 6;

  public static final int itemVm = 7;

  public static final int puzzleTemplate = 8;

  public static final int selectVm = 9;

  public static final int showIndex = 10;

  public static final int viewModel = 11;

  public static final int viewModule = 12;

  public static final int viewmodel = 13;

  public static final int vm = 14;
}
