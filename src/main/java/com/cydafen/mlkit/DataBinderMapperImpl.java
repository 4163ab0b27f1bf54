/*
 * Maps the app's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string is
 * then checked before the matching binding implementation is built. getLayoutId goes the other
 * way, from such a tag string back to a layout resource id through InnerLayoutIdLookup.
 * convertBrIdToString names binding variables by numeric id, and collectDependencies gives the
 * data-binding framework two further mappers for layouts this one does not know.
 */
package com.cydafen.mlkit;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.mlkit.databinding.ExcelOcrResultFragmentBindingImpl;
import com.cydafen.mlkit.databinding.OcrResultFragmentBindingImpl;
import com.cydafen.mlkit.databinding.TranslateActivityBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_EXCELOCRRESULTFRAGMENT = 1;

  private static final int LAYOUT_OCRRESULTFRAGMENT = 2;

  private static final int LAYOUT_TRANSLATEACTIVITY = 3;

  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.excel_ocr_result_fragment, LAYOUT_EXCELOCRRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_result_fragment, LAYOUT_OCRRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_activity, LAYOUT_TRANSLATEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a bound layout carries a tag such as "layout/ocr_result_fragment_0". A view
      // without any tag is rejected with a RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXCELOCRRESULTFRAGMENT: {
          // The tag must match exactly. A known layout id paired with any other tag string throws
          // rather than falling through to null.
          if ("layout/excel_ocr_result_fragment_0".equals(tag)) {
            return new ExcelOcrResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for excel_ocr_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OCRRESULTFRAGMENT: {
          if ("layout/ocr_result_fragment_0".equals(tag)) {
            return new OcrResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocr_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATEACTIVITY: {
          if ("layout/translate_activity_0".equals(tag)) {
            return new TranslateActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout id, a first view
    // without a tag throws; otherwise the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/translate_activity_0" gives
    // R.layout.translate_activity, while any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on every call, and the list is sized for exactly these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydafen.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all", and ids 1 to 3 name the variables itemVm, selectVm and viewmodel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemVm");
      sKeys.put(2, "selectVm");
      sKeys.put(3, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both tables and the
     * INTERNAL_LAYOUT_ID_LOOKUP block must change together when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/excel_ocr_result_fragment_0", R.layout.excel_ocr_result_fragment);
      sKeys.put("layout/ocr_result_fragment_0", R.layout.ocr_result_fragment);
      sKeys.put("layout/translate_activity_0", R.layout.translate_activity);
    }
  }
}
