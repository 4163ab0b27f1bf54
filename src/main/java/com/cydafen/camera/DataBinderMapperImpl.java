/*
 * Resolves layout ids and view tags to this module's data-binding classes. getDataBinder turns a
 * layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected string, and then either builds the matching binding or throws. getLayoutId and
 * convertBrIdToString are plain lookups in the two nested tables. collectDependencies gives the
 * framework the mappers of other modules, which it can consult for layouts that are not in this
 * table.
 */
package com.cydafen.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.camera.databinding.CameraScanFragmentBindingImpl;
import com.cydafen.camera.databinding.CategoryItemCardBindingImpl;

import app.core.base.text.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_CAMERASCANFRAGMENT = 1;

  private static final int LAYOUT_CATEGORYITEMCARD = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_scan_fragment, LAYOUT_CAMERASCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_card, LAYOUT_CATEGORYITEMCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, so get yields 0, the
    // branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERASCANFRAGMENT: {
          // The tag must equal this exact string; any other non-null tag falls through to the
          // throw, and the message includes the received value.
          if("layout/camera_scan_fragment_0".equals(tag)) {
            return new CameraScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for camera_scan_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYITEMCARD: {
          if("layout/category_item_card_0".equals(tag)) {
            return new CategoryItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for category_item_card is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, only the first view's tag is checked for null; after that the method
    // returns null in every case.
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like a null tag, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both mappers are returned, so layouts from those modules are resolved by them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydafen.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraVM");
      sKeys.put(2, "itemVm");
      sKeys.put(3, "selectVm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/camera_scan_fragment_0", R.layout.camera_scan_fragment);
      sKeys.put("layout/category_item_card_0", R.layout.category_item_card);
    }
  }
}
