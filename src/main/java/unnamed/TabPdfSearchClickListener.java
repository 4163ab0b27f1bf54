package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cydafen.commonlib.util.SoftKeyboardUtil;
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment;

import u1.k.b.g_2;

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
        g_2.b(view, "it");
        TabPdfFragment.onMenuClick(tabPdfFragment, view);
        return;
      case 1:
        TabPdfFragment tabPdfFragment2 = (TabPdfFragment) target;
        g_2.a(tabPdfFragment2.viewBinding);
        RelativeLayout relativeLayout = tabPdfFragment2.viewBinding.tabpdfLayoutSearch;
        g_2.b(relativeLayout, "viewBinding!!.tabpdfLayoutSearch");
        relativeLayout.setVisibility(View.VISIBLE);
        g_2.a(tabPdfFragment2.viewBinding);
        tabPdfFragment2.viewBinding.tabpdfEdittextSearch.requestFocus();
        g_2.a(tabPdfFragment2.viewBinding);
        SoftKeyboardUtil.showSoftInput(tabPdfFragment2.viewBinding.tabpdfEdittextSearch);
        tabPdfFragment2.updateSearchMode();
        return;
      case 2:
        TabPdfFragment.cancelSearch((TabPdfFragment) target);
        return;
      case 3:
        TabPdfFragment.doSearch((TabPdfFragment) target);
        return;
      default:
        throw null;
    }
  }
}
