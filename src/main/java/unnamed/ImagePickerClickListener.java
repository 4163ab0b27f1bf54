/*
 * Click listener for an ImageFragment's picker adapter, with three actions: toggle select-all,
 * drop the last ten selected images, and select the next ten images after the last selected one.
 * Each action edits the adapter's selectedImages list directly. It then calls
 * notifyDataSetChanged, reports the list through selectListener, and has the fragment refresh its
 * select views with the stored view.
 */
package unnamed;

import android.view.View;

import com.cydafen.img.picker.model.AlbumImage;
import com.cydafen.img.picker.ui.adapter.ImagePickerAdapter;
import com.cydafen.img.picker.ui.imagepicker.ImageFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;
  /**
   * The view passed to updateSelectViews after each action, cast to View only at that point.
   */
  public final Object view;

  public ImagePickerClickListener(int action, Object target, Object view) {
    this.action = action;
    this.target = target;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        ImagePickerAdapter adapter = ImageFragment.getAdapter((ImageFragment) target);
        // A selection already at maxCount counts as all selected, so this click clears it.
        // Otherwise the selection restarts from the first image: with maxCount 9 and 4 selected,
        // the first 9 images end up selected.
        if (adapter.selectedImages.size() == adapter.config.maxCount) {
          adapter.selectedImages.clear();
          adapter.notifyDataSetChanged();
          adapter.selectListener.onSelectChanged(adapter.selectedImages);
        } else {
          adapter.selectedImages.clear();
          for (AlbumImage image : adapter.images) {
            adapter.selectedImages.add(image);
            // onReachMaxCount fires only when the cap is hit. With fewer images than maxCount, all
            // of them are selected without that call.
            if (adapter.selectedImages.size() >= adapter.config.maxCount) {
              adapter.onReachMaxCount();
              break;
            }
          }
          adapter.notifyDataSetChanged();
          adapter.selectListener.onSelectChanged(adapter.selectedImages);
        }
        ((ImageFragment) target).updateSelectViews((View) view);
        return;
      case 1:
        adapter = ImageFragment.getAdapter((ImageFragment) target);
        int total = adapter.selectedImages.size();
        // Removes the 10 most recently added entries: with 25 selected the first 15 stay, and with
        // 10 or fewer the selection becomes empty.
        if (total <= 10) {
          adapter.selectedImages.clear();
        } else {
          List<AlbumImage> list = adapter.selectedImages.subList(0, total - 10);
          Intrinsics.checkNotNullExpressionValue(list, "selectedImages.subList(0, total - 10)");
          // Copied before clearing, since the sub list is a view of the selection.
          List<AlbumImage> left = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
          adapter.selectedImages.clear();
          adapter.selectedImages.addAll(left);
        }
        adapter.notifyDataSetChanged();
        adapter.selectListener.onSelectChanged(adapter.selectedImages);
        ((ImageFragment) target).updateSelectViews((View) view);
        return;
      case 2:
        adapter = ImageFragment.getAdapter((ImageFragment) target);
        total = adapter.images.size();
        // Finds the last image that is already selected, then selects up to 10 after it.
        int lastSelected = -1;
        // Scans from the end and matches by path, so lastSelected is the highest index whose path
        // appears in the selection, or -1 if none does.
        for (int i = total - 1; i >= 0; i--) {
          AlbumImage img = adapter.images.get(i);
          Intrinsics.checkNotNullExpressionValue(img, "images[i]");
          AlbumImage image = img;
          ArrayList<AlbumImage> alarray = adapter.selectedImages;
          boolean found = false;
          for (int k = 0; k < alarray.size(); k++) {
            if (Intrinsics.areEqual((Object) alarray.get(k).path, (Object) image.path)) {
              found = true;
              break;
            }
          }
          if (found) {
            lastSelected = i;
            break;
          }
        }
        int nextIndex = lastSelected + 1;
        // The bound keeps nextIndex + j below total, so with 30 images and lastSelected 12,
        // indices 13 to 22 are added. No image after lastSelected is selected, so none is added
        // twice.
        for (int j = 0; j <= 9 && nextIndex + j + 1 <= total; j++) {
          AlbumImage img2 = adapter.images.get(nextIndex + j);
          Intrinsics.checkNotNullExpressionValue(img2, "images[nextIndex]");
          adapter.selectedImages.add(img2);
          if (adapter.selectedImages.size() >= adapter.config.maxCount) {
            adapter.onReachMaxCount();
            break;
          }
        }

        adapter.notifyDataSetChanged();
        adapter.selectListener.onSelectChanged(adapter.selectedImages);
        ((ImageFragment) target).updateSelectViews((View) view);
        return;
      default:
        throw null;
    }
  }
}
