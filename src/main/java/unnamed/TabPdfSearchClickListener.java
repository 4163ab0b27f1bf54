/*
 * Click listener for TabPdfFragment with four actions: open the more menu anchored at the clicked
 * view, show the search bar, hide the search bar, and navigate back. Showing the search bar reads
 * the fragment's view binding, and the checkNotNull calls throw if it is null.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cydafen.commonlib.util.SoftKeyboardUtil;
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabPdfSearchClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public TabPdfSearchClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        TabPdfFragment tabPdfFragment = (TabPdfFragment) target;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        tabPdfFragment.showMenuMore(view);
        return;
      case 1:
        TabPdfFragment tabPdfFragment2 = (TabPdfFragment) target;
        Intrinsics.checkNotNull(tabPdfFragment2.viewBinding);
        RelativeLayout relativeLayout = tabPdfFragment2.viewBinding.tabpdfLayoutSearch;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "viewBinding!!.tabpdfLayoutSearch");
        relativeLayout.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(tabPdfFragment2.viewBinding);
        // Focus goes to the search field before the soft keyboard is requested, so the keyboard
        // opens for that field. updateUserInputEnabled runs after the bar is already visible.
        tabPdfFragment2.viewBinding.tabpdfEdittextSearch.requestFocus();
        Intrinsics.checkNotNull(tabPdfFragment2.viewBinding);
        SoftKeyboardUtil.showSoftInput(tabPdfFragment2.viewBinding.tabpdfEdittextSearch);
        tabPdfFragment2.updateUserInputEnabled();
        return;
      case 2:
        ((TabPdfFragment) target).hideSearchBar();
        return;
      case 3:
        ((TabPdfFragment) target).navigateBack();
        return;
      default:
        throw null;
    }
  }
}
