/*
 * Binds one file row to a FileInfoHolder. Storing an item through setItem, or setVariable with id
 * 12, sets dirty bit 0x1 and asks for a rebind. The next executeBindings takes and clears the bits
 * under the lock, reads the item's display name, time text, thumbnail, folder flag, child count,
 * selected and locked state, and writes them to the views in one block. With a null item, texts
 * become null, the box is unchecked and both the check box and icon are shown. Nothing is written
 * unless bit 0x1 or 0x2 was set.
 */
package com.cydafen.pdfscan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cydafen.commonlib.ui.round.RoundRelativeLayout;

import app.common.util.FileUtil;
import app.file.model.QueryResponse;
import app.filestate.model.FileInfoHolder;
import app.filetab.list.FileListItem;
import com.cydafen.pdfscan.R;

public class TabFileRecycleFileItemBindingImpl extends TabFileRecycleFileItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 and 9 are reserved for the two views that carry only an id; they become bottomLayout
    // and linearWrap.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout_06d5, 8);
    sViewsWithIds.put(R.id.linear_wrap, 9);
  }

  /**
   * 0x1 marks a new item and 0x2 a full invalidation; starting at -1 keeps hasPendingBindings true
   * until the first pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final ImageView mboundView2;

  public TabFileRecycleFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private TabFileRecycleFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is the icon, 4 and 5 are the two text views, 6 is the check box, 1 is the thumbnail
    // and 3 is dateText; slot 2 is kept separately as mboundView2.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[7]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (RoundRelativeLayout) bindings[8]
      , (CheckBox) bindings[6]
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (View) bindings[9]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.sizeText.setTag(null);
    this.checkBox.setTag(null);
    this.thumbnailImage.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setItem((FileInfoHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FileInfoHolder Item) {
    // The item is stored before its dirty bit, so any pass that sees the bit also sees the item.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that variable 12 changed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step lets a concurrent setItem re-mark the
      // binding, so its change is bound in a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileInfoHolder item = mItem;
    String timeText = null;
    Drawable background = null;
    // Either 0x1 or 0x2 forces all values to be recomputed.
    long itemDirtyFlags = dirtyFlags & 0x3L;
    String thumbnail;
    boolean isFolder;
    int childCount;
    boolean checked;
    boolean normalMode;
    String displayName;
    boolean checkBoxVisible;
    if (itemDirtyFlags != 0) {
        if (item != null) {
            String sourceName = item.getFileInfo().getData().getSource().getDisplayName();
            displayName = sourceName == null ? "untitled" : sourceName;
            timeText = item.getTimeText();
            thumbnail = item.getFileInfo().getData().getThumbnail();
            isFolder = item.isFolder();
            QueryResponse data = item.getFileInfo().getData();
            // the child count is only shown for directories
            childCount = data.isDir() ? data.getChildCount() : -1;
            FileListItem fileInfo = item.getFileInfo();
            checked = fileInfo.getSelected();
            // Inverting the lock flag gives normalMode, and checkBoxVisible inverts it back, so
            // the check box is visible exactly for locked items.
            normalMode = !fileInfo.getLocked();
        }
        else {
            // A null item leaves texts null and flags false; because normalMode is false, the
            // check box ends up visible.
            displayName = null;
            thumbnail = null;
            childCount = 0;
            normalMode = false;
            checked = false;
            isFolder = false;
        }
        if (itemDirtyFlags != 0) {
            dirtyFlags |= isFolder ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (normalMode) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // The background drawable depends only on isFolder and is resolved through the image
        // view's resources.
        background = isFolder ? ViewDataBinding.getDrawableFromResource(this.mboundView2, 2131230932)
                : ViewDataBinding.getDrawableFromResource(this.mboundView2, 2131231614);
        checkBoxVisible = !normalMode;
    }
    else {
        timeText = null;
        displayName = null;
        thumbnail = null;
        checkBoxVisible = false;
        childCount = 0;
        normalMode = false;
        checked = false;
        isFolder = false;
    }
    // Bit 0x4 is set only outside normal mode; then the icon mirrors item.isChecked(), or shows
    // with no item. Example: a locked item that is checked yields true, and normalMode false
    // leaves it true.
    boolean iconVisible = (dirtyFlags & 0x4L) != 0 ? !(item != null ? !item.isChecked() : false) : false;
    long bindDirtyFlags = dirtyFlags & 0x3L;
    if (bindDirtyFlags != 0) {
        // Normal mode always shows the icon, whatever the checked state.
        if (normalMode) {
            iconVisible = true;
        }
    }
    else {
        iconVisible = false;
    }
    if (bindDirtyFlags != 0) {
        ViewBindingAdapter.setBackground(this.mboundView2, background);
        FileUtil.setVisible(this.iconImage, iconVisible);
        this.nameText.setText(timeText);
        // For a non-directory the count passed is -1, for a null item 0; isFolder goes along with
        // it.
        FileUtil.setFileSize(this.sizeText, childCount, isFolder);
        CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        FileUtil.setVisible(this.checkBox, checkBoxVisible);
        ImageView thumbnailView = this.thumbnailImage;
        // The load size comes from a dimension resource, boxed as a Float.
        FileUtil.LoadFileImage(thumbnailView, thumbnail,
                Float.valueOf(thumbnailView.getResources().getDimension(2131165856)));
        TextViewBindingAdapter.setText(this.dateText, displayName);
    }
  }
}
