/*
 * Binds the archive result screen's layout and turns its clicks into actions driven by an
 * ArchiveFragment.ShareActionRegistry. Each binding pass takes that registry from setListener,
 * hands it to ten reusable click listeners and attaches them to the screen's views. It also
 * forwards lifecycle owner, invalidation and binding runs to four included action-item bindings.
 * Pending work is tracked as bits in the long mDirtyFlags, which is only read or changed while
 * synchronized on this instance. On click, a listener either runs a named handler from the
 * registry, launches another screen with the fragment's current archive data, or finishes the host
 * activity.
 */
package com.cydafen.pdfscan.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.ResultPageTracker;
import app.file.PicturePrinter;
import app.share.action.ShareActionBase;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.mlkit.ocr.OcrScanActivity;
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment;
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse;
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity;
import com.cydafen.pdfscan.funclist.pdf.PDFActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.cydafen.pdfscan.R;

public class ArchiveFragmentBindingImpl extends ArchiveFragmentBinding {

    /**
     * Declares the four included item layouts nested under binding slot 7, filling slots 8 to 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to binding slots 12 to 15 so the
     * mapping step can still find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached listener objects, one per action. executeBindings creates each one on the first pass
     * that has a non-null registry, then reuses it and only repoints its viewModel.
     */
    public SaveAlbumClickListener saveAlbumListener;
    public HomeClickListener homeListener;
    public OpenFileClickListener openFileListener;
    public ContinueScanClickListener continueScanListener;
    public OcrScanClickListener ocrScanListener;
    public ShareQqClickListener shareQqListener;
    public ShareWeChatClickListener shareWeChatListener;
    public ShareMoreClickListener shareMoreListener;
    public ExportPdfClickListener exportPdfListener;
    public EditClickListener editListener;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Bit mask of pending work: 1, 2, 4 and 8 come from markDirtyBit0 to 3, 16 from setListener
     * and 32 from invalidateAll. The constructor's invalidateAll replaces the starting value with
     * 32.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 16-slot array following sIncludes and sViewsWithIds, then
     * hands it to the private constructor.
     */
    public ArchiveFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private ArchiveFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 4 is the number of observed local fields, which matches slots 0 to 3 in
        // onFieldChange. Slots are cast, in order, to the view fields held by the base class.
        super(bindingComponent, root, 4, (AlphaTextView) bindings[5], (AlphaTextView) bindings[6], (ArchiveActionItemBinding) bindings[11], (ArchiveActionItemBinding) bindings[9], (ArchiveActionItemBinding) bindings[10], (ArchiveActionItemBinding) bindings[8], (TextView) bindings[13], (AppCompatImageView) bindings[15], (CardView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (View) bindings[14]);
        // Clears the tags used to locate these views during mapping so they are not left on the
        // views.
        this.firstActionTextView.setTag((Object) null);
        this.secondActionTextView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.firstRowLayout.setTag((Object) null);
        this.secondRowLayout.setTag((Object) null);
        this.thirdRowLayout.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // Tags the root with this binding, then invalidateAll schedules the first full binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the owner on to every included item so that all bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthActionItem.setLifecycleOwner(lifecycleOwner);
        this.secondActionItem.setLifecycleOwner(lifecycleOwner);
        this.thirdActionItem.setLifecycleOwner(lifecycleOwner);
        this.firstActionItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the registry and sets bit 16 under the lock. It then notifies property id 5, the same
     * id setVariable accepts, and requests a rebind. Wiring happens later, in executeBindings, and
     * not here.
     */
    @Override
    public void setListener(@Nullable ArchiveFragment.ShareActionRegistry listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Reports pending work when this binding's own mask is non-zero or when any included item
     * still has pending bindings. Only the mask read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fourthActionItem.hasPendingBindings()) {
            return true;
        } else if (this.secondActionItem.hasPendingBindings()) {
            return true;
        } else if (this.thirdActionItem.hasPendingBindings()) {
            return true;
        } else {
            return this.firstActionItem.hasPendingBindings();
        }
    }

    /**
     * Overwrites the mask with 32 rather than OR-ing it in. Bit 32 alone is enough to make the
     * next pass rewire every listener. Each included item is invalidated too before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }

        this.fourthActionItem.invalidateAll();
        this.secondActionItem.invalidateAll();
        this.thirdActionItem.invalidateAll();
        this.firstActionItem.invalidateAll();
        this.requestRebind();
    }

    /**
     * Accepts only variable id 5 and routes it through setListener. A value of another type fails
     * the cast with ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setListener((ArchiveFragment.ShareActionRegistry) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Maps observed slots 0 to 3 to dirty bits 1, 2, 4 and 8. Unknown slots return false, meaning
     * no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.markDirtyBit0(fieldId);
            case 1:
                return this.markDirtyBit1(fieldId);
            case 2:
                return this.markDirtyBit2(fieldId);
            case 3:
                return this.markDirtyBit3(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the slot dirty only for fieldId 0 and returns whether it did. These bits make
     * hasPendingBindings report true, but executeBindings tests only bits 16 and 32.
     */
    public final boolean markDirtyBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Snapshots and clears the mask under the lock, so any change that arrives during this pass is
     * kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ArchiveFragment.ShareActionRegistry localListener = this.mListener;
        ArchiveFragmentBindingImpl.OpenFileClickListener listenerOpenFileAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.ContinueScanClickListener listenerContinueScanAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.OcrScanClickListener listenerOcrScanAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.ShareQqClickListener listenerShareQqAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.HomeClickListener listenerHomeAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.ShareWeChatClickListener listenerShareWeChatAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.ShareMoreClickListener listenerShareMoreAndroidViewViewOnClickListener = null;
        // Non-zero when bit 16 or 32 was set. For example, after construction the mask is 32 and
        // 32 & 48 = 32, so listeners are rewired. With only bit 1 set, 1 & 48 = 0 and the
        // listeners are left untouched.
        long dirtyFlagsAndLISTENERAndDirtyFlagsNotEqual0AndLISTENERNotEqualNull = dirtyFlags & 48L;
        ArchiveFragmentBindingImpl.ExportPdfClickListener listenerExportPdfAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.EditClickListener listenerEditAndroidViewViewOnClickListener = null;
        ArchiveFragmentBindingImpl.SaveAlbumClickListener listenerSaveAlbumAndroidViewViewOnClickListener = null;
        // With a null registry every local listener stays null, so the assignment block below
        // clears the click handling on all ten views.
        if (dirtyFlagsAndLISTENERAndDirtyFlagsNotEqual0AndLISTENERNotEqualNull != 0L && localListener != null) {
            listenerSaveAlbumAndroidViewViewOnClickListener = this.saveAlbumListener;
            if (listenerSaveAlbumAndroidViewViewOnClickListener == null) {
                listenerSaveAlbumAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.SaveAlbumClickListener();
                this.saveAlbumListener = listenerSaveAlbumAndroidViewViewOnClickListener;
            }

            listenerSaveAlbumAndroidViewViewOnClickListener.viewModel = localListener;
            listenerHomeAndroidViewViewOnClickListener = this.homeListener;
            if (listenerHomeAndroidViewViewOnClickListener == null) {
                listenerHomeAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.HomeClickListener();
                this.homeListener = listenerHomeAndroidViewViewOnClickListener;
            }

            listenerHomeAndroidViewViewOnClickListener.viewModel = localListener;
            listenerOpenFileAndroidViewViewOnClickListener = this.openFileListener;
            if (listenerOpenFileAndroidViewViewOnClickListener == null) {
                listenerOpenFileAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.OpenFileClickListener();
                this.openFileListener = listenerOpenFileAndroidViewViewOnClickListener;
            }

            listenerOpenFileAndroidViewViewOnClickListener.viewModel = localListener;
            listenerContinueScanAndroidViewViewOnClickListener = this.continueScanListener;
            if (listenerContinueScanAndroidViewViewOnClickListener == null) {
                listenerContinueScanAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.ContinueScanClickListener();
                this.continueScanListener = listenerContinueScanAndroidViewViewOnClickListener;
            }

            listenerContinueScanAndroidViewViewOnClickListener.viewModel = localListener;
            listenerOcrScanAndroidViewViewOnClickListener = this.ocrScanListener;
            if (listenerOcrScanAndroidViewViewOnClickListener == null) {
                listenerOcrScanAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.OcrScanClickListener();
                this.ocrScanListener = listenerOcrScanAndroidViewViewOnClickListener;
            }

            listenerOcrScanAndroidViewViewOnClickListener.viewModel = localListener;
            listenerShareQqAndroidViewViewOnClickListener = this.shareQqListener;
            if (listenerShareQqAndroidViewViewOnClickListener == null) {
                listenerShareQqAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.ShareQqClickListener();
                this.shareQqListener = listenerShareQqAndroidViewViewOnClickListener;
            }

            listenerShareQqAndroidViewViewOnClickListener.viewModel = localListener;
            listenerShareWeChatAndroidViewViewOnClickListener = this.shareWeChatListener;
            if (listenerShareWeChatAndroidViewViewOnClickListener == null) {
                listenerShareWeChatAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.ShareWeChatClickListener();
                this.shareWeChatListener = listenerShareWeChatAndroidViewViewOnClickListener;
            }

            listenerShareWeChatAndroidViewViewOnClickListener.viewModel = localListener;
            listenerShareMoreAndroidViewViewOnClickListener = this.shareMoreListener;
            if (listenerShareMoreAndroidViewViewOnClickListener == null) {
                listenerShareMoreAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.ShareMoreClickListener();
                this.shareMoreListener = listenerShareMoreAndroidViewViewOnClickListener;
            }

            listenerShareMoreAndroidViewViewOnClickListener.viewModel = localListener;
            listenerExportPdfAndroidViewViewOnClickListener = this.exportPdfListener;
            if (listenerExportPdfAndroidViewViewOnClickListener == null) {
                listenerExportPdfAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.ExportPdfClickListener();
                this.exportPdfListener = listenerExportPdfAndroidViewViewOnClickListener;
            }

            listenerExportPdfAndroidViewViewOnClickListener.viewModel = localListener;
            listenerEditAndroidViewViewOnClickListener = this.editListener;
            if (listenerEditAndroidViewViewOnClickListener == null) {
                listenerEditAndroidViewViewOnClickListener = new ArchiveFragmentBindingImpl.EditClickListener();
                this.editListener = listenerEditAndroidViewViewOnClickListener;
            }

            listenerEditAndroidViewViewOnClickListener.viewModel = localListener;
        }

        // Attaches each listener to its view. The views keep the same listener objects across
        // passes, and only the registry inside each listener changes.
        if (dirtyFlagsAndLISTENERAndDirtyFlagsNotEqual0AndLISTENERNotEqualNull != 0L) {
            this.firstActionTextView.setOnClickListener(listenerExportPdfAndroidViewViewOnClickListener);
            this.secondActionTextView.setOnClickListener(listenerOpenFileAndroidViewViewOnClickListener);
            this.firstActionItem.getRoot().setOnClickListener(listenerShareMoreAndroidViewViewOnClickListener);
            this.secondActionItem.getRoot().setOnClickListener(listenerShareQqAndroidViewViewOnClickListener);
            this.thirdActionItem.getRoot().setOnClickListener(listenerSaveAlbumAndroidViewViewOnClickListener);
            this.fourthActionItem.getRoot().setOnClickListener(listenerShareWeChatAndroidViewViewOnClickListener);
            this.cardView.setOnClickListener(listenerEditAndroidViewViewOnClickListener);
            this.firstRowLayout.setOnClickListener(listenerOcrScanAndroidViewViewOnClickListener);
            this.thirdRowLayout.setOnClickListener(listenerContinueScanAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(listenerHomeAndroidViewViewOnClickListener);
        }

        // Included items run their own pending bindings on every pass, after this binding's own
        // work.
        ViewDataBinding.executeBindingsOn(this.fourthActionItem);
        ViewDataBinding.executeBindingsOn(this.secondActionItem);
        ViewDataBinding.executeBindingsOn(this.thirdActionItem);
        ViewDataBinding.executeBindingsOn(this.firstActionItem);
    }

    static {
        // 16 is the total slot count shared with mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, new String[]{"archive_action_item", "archive_action_item", "archive_action_item", "archive_action_item"}, new int[]{8, 9, 10, 11}, new int[]{R.layout.archive_action_item, R.layout.archive_action_item, R.layout.archive_action_item, R.layout.archive_action_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_layout, 12);
        sViewsWithIds.put(R.id.hint_text_view, 13);
        sViewsWithIds.put(R.id.separator_view, 14);
        sViewsWithIds.put(R.id.icon_image_view_0072, 15);
    }

    /**
     * Runs the registry handler stored under the key "Share_to_QQ", using the clicked view's
     * context. If no handler exists for that key, nothing runs and nothing is tracked.
     */
    public static class ShareQqClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ShareActionBase<List<ResponseFileInfo>> action = this.viewModel.getHandlers().get("Share_to_QQ");
            if (action != null) {
                Context context = view.getContext();
                this.viewModel.handle(context, action);
                ResultPageTracker.trackResultPageAction("QQ\u5206\u4eab");
            }
        }
    }

    /**
     * Same pattern as the other share listeners, keyed by "Save_to_Album". The action is tracked
     * only when a handler exists.
     */
    public static class SaveAlbumClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ShareActionBase<List<ResponseFileInfo>> action = this.viewModel.getHandlers().get("Save_to_Album");
            if (action != null) {
                Context context = view.getContext();
                this.viewModel.handle(context, action);
                ResultPageTracker.trackResultPageAction("\u4fdd\u5b58\u5230\u76f8\u518c");
            }
        }
    }

    /**
     * Runs the handler keyed "Share_to_WeChat" if present, and only then tracks the action.
     */
    public static class ShareWeChatClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ShareActionBase<List<ResponseFileInfo>> action = this.viewModel.getHandlers().get("Share_to_WeChat");
            if (action != null) {
                Context context = view.getContext();
                this.viewModel.handle(context, action);
                ResultPageTracker.trackResultPageAction("\u5fae\u4fe1\u5206\u4eab");
            }
        }
    }

    /**
     * Runs the handler keyed "Share_to_More" if present, and only then tracks the action.
     */
    public static class ShareMoreClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ShareActionBase<List<ResponseFileInfo>> action = this.viewModel.getHandlers().get("Share_to_More");
            if (action != null) {
                Context context = view.getContext();
                this.viewModel.handle(context, action);
                ResultPageTracker.trackResultPageAction("\u5206\u66f4\u591a");
            }
        }
    }

    /**
     * Finishes the fragment's host activity. requireActivity throws IllegalStateException if the
     * fragment is not attached.
     */
    public static class HomeClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.getFragment().requireActivity().finish();
            ResultPageTracker.trackResultPageAction("\u56de\u9996\u9875");
        }
    }

    /**
     * When archive data is present, opens MultiEditActivity with mode 2 and the view model's
     * picture mode, then finishes the current activity. The click is tracked even when the data is
     * null.
     */
    public static class EditClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ArchiveResponse value = ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue();
            if (value != null) {
                FragmentActivity activity = this.viewModel.getFragment().requireActivity();
                MultiEditActivity.Launcher.start(activity, value, 2, ArchiveFragment.getViewModel(this.viewModel.getFragment()).getPictureMode());
                this.viewModel.getFragment().requireActivity().finish();
            }
            ResultPageTracker.trackResultPageAction("\u70b9\u51fb\u56fe\u7247\u67e5\u770b");
        }
    }

    /**
     * Like EditClickListener but passes mode 1. It reads the archive data again for the launch
     * instead of reusing the checked value, and tracks only when data was present.
     */
    public static class ContinueScanClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            if (ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue() != null) {
                FragmentActivity activity = this.viewModel.getFragment().requireActivity();
                MultiEditActivity.Launcher.start(activity,
                        ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue(), 1,
                        ArchiveFragment.getViewModel(this.viewModel.getFragment()).getPictureMode());
                this.viewModel.getFragment().requireActivity().finish();
                ResultPageTracker.trackResultPageAction("\u7ee7\u7eed\u62cd");
            }
        }
    }

    /**
     * Builds one path per file, preferring the edited copy when it exists on disk, and prints only
     * the first path. With null data, null files or no files, nothing is printed.
     */
    public static class OpenFileClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ArrayList<String> list = new ArrayList<>();
            ArchiveResponse value = ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue();
            if (value != null) {
                Iterable<ResponseFileInfo> files = value.files;
                if (files != null) {
                    for (ResponseFileInfo info : files) {
                        // use the edited copy while it still exists, else the original file
                        list.add(!new File(info.getEditInfo().getEditPath()).exists() ? info.path
                                : info.getEditInfo().getEditPath());
                    }
                }
            }
            if (!list.isEmpty()) {
                FragmentActivity activity = this.viewModel.getFragment().requireActivity();
                PicturePrinter.INSTANCE.printPicture(activity, list.get(0));
            }
        }
    }

    /**
     * Builds the same preferred-path list and opens PDFActivity with it even when the list is
     * empty. The action is always tracked.
     */
    public static class ExportPdfClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ArrayList<String> list = new ArrayList<>();
            ArchiveResponse value = ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue();
            if (value != null) {
                Iterable<ResponseFileInfo> files = value.files;
                if (files != null) {
                    for (ResponseFileInfo info : files) {
                        // use the edited copy while it still exists, else the original file
                        list.add(!new File(info.getEditInfo().getEditPath()).exists() ? info.path
                                : info.getEditInfo().getEditPath());
                    }
                }
            }
            FragmentActivity activity = this.viewModel.getFragment().requireActivity();
            PDFActivity.Companion.openDocument(activity, list);
            ResultPageTracker.trackResultPageAction("\u5bfc\u51faPDF");
        }
    }

    /**
     * Builds the same preferred-path list and starts OcrScanActivity with it and false. No
     * tracking call is made.
     */
    public static class OcrScanClickListener implements View.OnClickListener {
        public ArchiveFragment.ShareActionRegistry viewModel;

        @Override
        public void onClick(View view) {
            ArrayList<String> list = new ArrayList<>();
            ArchiveResponse value = ArchiveFragment.getViewModel(this.viewModel.getFragment()).getArchiveData().getValue();
            if (value != null) {
                Iterable<ResponseFileInfo> files = value.files;
                if (files != null) {
                    for (ResponseFileInfo info : files) {
                        // use the edited copy while it still exists, else the original file
                        list.add(!new File(info.getEditInfo().getEditPath()).exists() ? info.path
                                : info.getEditInfo().getEditPath());
                    }
                }
            }
            FragmentActivity activity = this.viewModel.getFragment().requireActivity();
            OcrScanActivity.Launcher.start(activity, list, false);
        }
    }
}
