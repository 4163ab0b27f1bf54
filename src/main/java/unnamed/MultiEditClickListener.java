/*
 * Serves clicks on a MultiEditFragment, picking its action by the kind given at construction. Kind
 * 1 asks the fragment's view model to collect the chosen items, then shares their file infos
 * through the scanner from GCoreWrapper, or shows a toast when nothing is chosen. Kind 2 opens an
 * input dialog to rename the fragment's current archive, prefilled with the name shown in the
 * binding. The fragment's docViewModel and binding are Kotlin lateinit fields, so reading either
 * while null raises the uninitialized-property exception instead of continuing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.file.ShareHelper;
import app.res2.ToastUtil;

import com.cydafen.commonlib.ui.dialog.ActionType;
import com.cydafen.commonlib.ui.dialog.CommonDialog;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.databinding.MultiEditFragmentBinding;
import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentOnRenameArchiveClosure;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentOnRenameArchiveCancelClosure;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentOnRenameArchiveConfirmClosure;
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean;
import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiEditClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiEditClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((MultiEditFragment) target).isLazyLoadEnabled();
                break;

            case 1: {
                // Kind 1: share the selected items.
                MultiEditFragment fragment = (MultiEditFragment) target;
                MultiEditViewModel docViewModel = fragment.docViewModel;
                if (docViewModel != null) {
                    // Collection runs before getActualOperateList is read by the emptiness check
                    // and the share below.
                    docViewModel.collectOperateList(false, false);

                    // The field is read again at each use and checked each time; a null at any
                    // read throws rather than skipping the share.
                    MultiEditViewModel docViewModel2 = fragment.docViewModel;
                    if (docViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("docViewModel");
                        throw null;
                    }

                    // With nothing selected, the click ends after the toast and no share is
                    // started.
                    if (docViewModel2.getActualOperateList().isEmpty()) {
                        ToastUtil.show(R.string.share_pre_select_at_least_one);
                        break;
                    }

                    ShareHelper scanner = GCoreWrapper.getIns().getScanner();
                    Context requireContext = fragment.requireContext();

                    MultiEditViewModel docViewModel3 = fragment.docViewModel;
                    if (docViewModel3 != null) {
                        Iterable iterable = docViewModel3.getActualOperateList();
                        // The list is presized to the source size when it is a Collection, else to
                        // 10, as collectionSizeOrDefault does; for example, three selected items
                        // give a capacity of 3.
                        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        // Maps each selected MultiEditBean to its file info and keeps selection
                        // order.
                        while (it.hasNext()) {
                            arrayList.add(((MultiEditBean) it.next()).getFileInfo());
                        }

                        // The last argument is 2 here, while the picture preview passes 3 to the
                        // same call.
                        scanner.shareFiles(requireContext, (List) arrayList, 2);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("docViewModel");
                        throw null;
                    }
                } else {
                    // Reached when docViewModel is null at the first read, before
                    // collectOperateList has run.
                    Intrinsics.throwUninitializedPropertyAccessException("docViewModel");
                    throw null;
                }
            }

            case 2: {
                // Kind 2: rename the archive, but only when it exists and has a non-blank name.
                ArchiveResponse archiveResponse = ((MultiEditFragment) target).archiveResponse;
                if (archiveResponse != null) {
                    String fileName = archiveResponse.name;
                    boolean z = false;
                    // Null, empty or whitespace-only names, for example "  ", leave z true, and
                    // the click then does nothing.
                    if (fileName == null || StringsKt.isBlank((CharSequence) fileName)) {
                        z = true;
                    }
                    if (!z) {
                        MultiEditFragment fragment2 = (MultiEditFragment) target;
                        // 重命名当前压缩文件

                        ArchiveResponse archiveResponse2 = fragment2.archiveResponse;

                        // The rename callback receives the value from getArchiveId, not the
                        // archive's name.
                        String archiveName = archiveResponse2.getArchiveId();

                        Context requireContext2 = fragment2.requireContext();

                        CommonDialog.InputBuilder builder = new CommonDialog.InputBuilder(requireContext2);
                        String string = fragment2.getString(R.string.rename_title);
                        builder.setTitle(string);
                        MultiEditFragmentBinding multiEditFragmentBinding = fragment2.binding;
                        // If binding is null, the exception below fires before any dialog is built
                        // or shown.
                        if (multiEditFragmentBinding != null) {
                            TextView textView = multiEditFragmentBinding.archiveFileName;
                            // Prefills the input from the text in the archiveFileName view rather
                            // than from archiveResponse.name.
                            builder.setText2(textView.getText().toString());
                            builder.hint = fragment2.getString(R.string.operate_rename_hint);
                            // The input callback captures the fragment and the archive id read
                            // above, while the cancel and confirm buttons use shared singleton
                            // closures.
                            builder.callback = new MultiEditFragmentOnRenameArchiveClosure(fragment2, archiveName);

                            String string2 = fragment2.getString(R.string.cancel);
                            builder.addButton(string2, ActionType.NEGATIVE, MultiEditFragmentOnRenameArchiveCancelClosure.INSTANCE);

                            String string3 = fragment2.getString(R.string.confirm);
                            builder.addButton(string3, ActionType.POSITIVE, MultiEditFragmentOnRenameArchiveConfirmClosure.INSTANCE);

                            builder.build().show();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }

                // A missing archive or a blank name ends here without a dialog.
                break;
            }

            default:
                throw null;
        }
    }
}
