/*
 * Dispatches clicks for a FileFragment by action code. Action 0 toggles select-all over the file
 * list, and actions 1, 2 and 3 call the fragment's move, delete and rename requests with -1 as the
 * argument. The select-all path reads and writes flags in the controller's view module, updates
 * the adapter's items, and then publishes the flags once.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabfile.FileFragment;
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter;
import com.cydafen.pdfscan.funclist.tabfile.controller.FileController;
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.FileTabViewModel;
import app.filetab.list.FileListItem;

import java.util.ArrayList;

/** Click handlers of {@link FileFragment}; {@link #action} selects the handler. */
public final class FileFragmentClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public FileFragmentClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        // Toggles "check all" and applies the new state to every non-header item.
        FileController controller = ((FileFragment) target).fileController;
        // The new state is the inverse of the stored key_item_check_all flag, which defaults to
        // false, so the first click selects all.
        boolean checkAll =
            !controller.getViewModule().getExpanded("key_item_check_all", false);
        controller.getViewModule().setExpanded("key_item_check_all", checkAll);
        // key_item_checkbox is only switched on here and never off, so clearing the selection
        // leaves that flag as it was.
        if (checkAll) {
          controller.getViewModule().setExpanded("key_item_checkbox", checkAll);
        }
        controller.getViewModule().setExpanded("key_item_move", checkAll);
        controller.getViewModule().setExpanded("key_item_del", checkAll);
        FileSortedListViewAdapter adapter = controller.getAdapter();
        int itemCount = adapter.getItemCount();
        boolean changed = false;
        for (int i = 0; i < itemCount; i++) {
          FileListItem item = adapter.getItemList().get(i);
          // Pinned items are skipped, so they keep their own selection state.
          if (!item.getPinned()) {
            if (item.getSelected() != checkAll) {
              changed = true;
            }
            if (checkAll) {
              item.setLocked(true);
            }
            item.setSelected(checkAll);
          }
        }
        // The adapter is refreshed only when at least one item's selection actually changed.
        if (changed) {
          adapter.notifyDataSetChanged();
        }
        int size = ((ArrayList) controller.getAdapter().getSelectedItems()).size();
        // Rename is offered only when the adapter reports exactly one selected item.
        controller.getViewModule().setExpanded("key_item_rename", size == 1);
        // This is called last, after every flag for this click has been written.
        controller.getViewModule().publishExpanded();
        return;
      case 1:
        ((FileFragment) target).onMove(-1);
        return;
      case 2:
        ((FileFragment) target).delete(-1);
        return;
      case 3:
        ((FileFragment) target).requestRename(-1);
        return;
      default:
        throw null;
    }
  }
}
