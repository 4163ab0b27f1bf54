/*
 * Resolves this library's four data-bound layouts to their binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and only then constructs the matching binding. getLayoutId runs the other way, from tag
 * to layout id through LayoutIdMap, while convertBrIdToString names variable ids through
 * BrIdNames.
 */
package com.cydafen.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.databinding.SelectSingleViewBindingImpl;
import com.cydafen.commonlib.databinding.SelectSingleViewItemBindingImpl;
import com.cydafen.commonlib.databinding.SlideNavigateItemBindingImpl;
import com.cydafen.commonlib.databinding.SlideNavigationBarBindingImpl;

import com.cydafen.commonlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 in
   * getDataBinder means the layout is not one of these four.
   */
  private static final int LAYOUT_SELECTSINGLEVIEW = 1;

  private static final int LAYOUT_SELECTSINGLEVIEWITEM = 2;

  private static final int LAYOUT_SLIDENAVIGATEITEM = 3;

  private static final int LAYOUT_SLIDENAVIGATIONBAR = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_single_view, LAYOUT_SELECTSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_single_view_item, LAYOUT_SELECTSINGLEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_navigate_item, LAYOUT_SLIDENAVIGATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_navigation_bar, LAYOUT_SLIDENAVIGATIONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry a tag; a known layout with no tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SELECTSINGLEVIEW: {
          // The tag must match this exact string; any other tag throws IllegalArgumentException
          // rather than falling through.
          if ("layout/select_single_view_0".equals(tag)) {
            return new SelectSingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_single_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSINGLEVIEWITEM: {
          if ("layout/select_single_view_item_0".equals(tag)) {
            return new SelectSingleViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_single_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDENAVIGATEITEM: {
          if ("layout/slide_navigate_item_0".equals(tag)) {
            return new SlideNavigateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_navigate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDENAVIGATIONBAR: {
          if ("layout/slide_navigation_bar_0".equals(tag)) {
            return new SlideNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_navigation_bar is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids absent from the table give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input gives null; otherwise only the first view's tag is checked, and every
    // path still ends in null.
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
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in BrIdNames.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 2 and their names, read by convertBrIdToString.
   */
  public static class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(3);
    static {
    namesById.put(0, "_all");
    namesById.put(1, "itemVm");
    namesById.put(2, "selectVm");
    }
  }

  /**
   * Each key is the same tag string that getDataBinder accepts for the layout it maps to, so the
   * two tables stay paired.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);
    static {
      layoutIdsByName.put("layout/select_single_view_0", R.layout.select_single_view);
      layoutIdsByName.put("layout/select_single_view_item_0", R.layout.select_single_view_item);
      layoutIdsByName.put("layout/slide_navigate_item_0", R.layout.slide_navigate_item);
      layoutIdsByName.put("layout/slide_navigation_bar_0", R.layout.slide_navigation_bar);
    }
  }
}
