/*
 * Pager adapter whose pages are the views returned by ViewSupplier entries in a public list, with
 * the view itself serving as the page key. getItemPosition maps a view back to its current index,
 * or reports POSITION_NONE so the pager removes pages no longer supplied.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends PagerAdapter {
  public List<ViewSupplier> views = new ArrayList<>();

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    if (object != null) {
      for (int i = 0; i < views.size(); i++) {
        // getView is called again for each entry, so a supplier must return the same instance for
        // its page to be found.
        if (object.equals(views.get(i).getView())) {
          return i;
        }
      }
    }

    return POSITION_NONE;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = views.get(position).getView();
    if (view != null) {
      // A view still attached elsewhere is detached first, since adding a child that already has a
      // parent throws.
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
    }

    // These ints are width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
    container.addView(view, -1, -2);
    return view;
  }

  @Override
  public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    ((ViewPager) container).removeView((View) object);
  }

  public interface ViewSupplier {
    View getView();
  }
}
