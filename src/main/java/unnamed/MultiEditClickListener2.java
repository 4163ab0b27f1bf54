/*
 * Routes the toolbar actions of the multi-edit fragment by an action code fixed at construction,
 * casting the owner to MultiEditFragment on every click. Codes 2, 5, 6 and 8 call straight into
 * fragment methods. Code 1 checks every NORMAL document and rebuilds the selection in the view
 * model. Codes 0, 3, 4, 7 and 9 first require a non-empty selection, showing a toast and stopping
 * otherwise, then take the normal file infos from the view model and start Excel OCR, the PDF
 * viewer, album sharing, ActivityNordaFen or text OCR with them. Any other code throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.PdfPreviewTracker;
import app.share.export.AlbumSaveShare;
import app.res2.ToastUtil;
import kotlin.collections.CollectionsKt;
import com.cydafen.mlkit.excelocr.ExcelOcrScanActivity;
import com.cydafen.mlkit.ocr.OcrScanActivity;
import com.cydafen.pdfscan.datarepo.filecore.FileType;
import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse;
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo;
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment;
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean;
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBeanType;
import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel;
import com.cydafen.pdfscan.funclist.pdf.PDFActivity;
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.cydafen.pdfscan.R;

public final class MultiEditClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public MultiEditClickListener2(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        // n2 only gives the start index for the select-all loop of code 1, which reuses n as its
        // counter.
        int n2 = 0;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                throw null;
                                            }
                                            // Code 9 sends the same path list as codes 0 and 3 to
                                            // the text OCR screen.
                                            MultiEditFragment fragment = (MultiEditFragment)this.owner;
                                            if (fragment.docViewModel.isSelectListEmpty()) {
                                                ToastUtil.showToast(R.string.multi_edit_select_first);
                                                return;
                                            }
                                            // Each info adds exactly one path, so paths keeps the
                                            // size and order of infos; for example, three infos
                                            // where only the second has an edit file on disk give
                                            // [path1, editPath2, path3].
                                            ArrayList<String> paths = new ArrayList<>();
                                            List<ResponseFileInfo> infos = fragment.docViewModel.getNormalFileInfos();
                                            // collectionSizeOrDefault presizes the list to
                                            // infos.size() because infos is a Collection; 10 is
                                            // only the fallback for other iterables.
                                            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)infos, 10));
                                            // prefer the edited copy when it still exists on disk
                                            for (ResponseFileInfo info : (ArrayList<ResponseFileInfo>)(ArrayList)infos) {
                                                results.add(Boolean.valueOf(paths.add(info.getEditInfo() != null
                                                        && new File(info.getEditInfo().getEditPath()).exists() ? info.getEditInfo().getEditPath() : info.path)));
                                            }
                                            OcrScanActivity.Launcher launcher = OcrScanActivity.Launcher;
                                            FragmentActivity activity = fragment.requireActivity();
                                            launcher.start(activity, paths, false);
                                            return;
                                        }
                                        ((MultiEditFragment)this.owner).editImages();
                                        return;
                                    }
                                    // Code 7 checks for emptiness twice: the view model's
                                    // selection first, then the list returned by
                                    // getNormalFileInfos, and either being empty stops with the
                                    // same toast.
                                    MultiEditFragment fragment = (MultiEditFragment)this.owner;
                                    if (fragment.docViewModel.isSelectListEmpty()) {
                                        ToastUtil.showToast(R.string.multi_edit_select_first);
                                        return;
                                    }
                                    List<ResponseFileInfo> infos = fragment.docViewModel.getNormalFileInfos();
                                    ArrayList<ResponseFileInfo> infoList = (ArrayList)infos;
                                    if (infoList.isEmpty()) {
                                        ToastUtil.showToast(R.string.multi_edit_select_first);
                                        return;
                                    }
                                    ActivityNordaFen.Companion companion = ActivityNordaFen.Companion;
                                    FragmentActivity activity = fragment.requireActivity();
                                    ArchiveResponse archiveResponse = fragment.archiveResponse;
                                    FileType fileType;
                                    // Falls back to FileType.NORMAL when the fragment has no
                                    // archive response or the response has no file type.
                                    if (archiveResponse == null || (fileType = archiveResponse.getFileType()) == null) {
                                        fileType = FileType.NORMAL;
                                    }
                                    if (!infoList.isEmpty()) {
                                        ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)infos, 10));
                                        for (ResponseFileInfo info : infoList) {
                                            // Here each path comes from the engine's toFilePath,
                                            // not from the edit-copy rule used by codes 0, 3 and
                                            // 9.
                                            paths.add(GCoreWrapper.getIns().getEngine().toFilePath(info));
                                        }
                                        companion.start(activity, paths, fileType);
                                    }
                                    return;
                                }
                                ((MultiEditFragment)this.owner).processCapture();
                                return;
                            }
                            ((MultiEditFragment)this.owner).clickDocDel();
                            return;
                        }
                        // Code 4 shares the normal file infos themselves, not a path list, through
                        // an AlbumSaveShare built with the argument 2.
                        MultiEditFragment fragment = (MultiEditFragment)this.owner;
                        if (fragment.docViewModel.isSelectListEmpty()) {
                            ToastUtil.showToast(R.string.multi_edit_select_first);
                            return;
                        }
                        AlbumSaveShare albumSaveShare = new AlbumSaveShare(2);
                        Context context = fragment.requireContext();
                        albumSaveShare.share(context, fragment.docViewModel.getNormalFileInfos());
                        return;
                    }
                    // Code 3 builds the edit-preferring path list, opens it in PDFActivity, then
                    // records a preview event with a fixed label.
                    MultiEditFragment fragment = (MultiEditFragment)this.owner;
                    if (fragment.docViewModel.isSelectListEmpty()) {
                        ToastUtil.showToast(R.string.multi_edit_select_first);
                        return;
                    }
                    ArrayList<String> paths = new ArrayList<>();
                    List<ResponseFileInfo> infos = fragment.docViewModel.getNormalFileInfos();
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)infos, 10));
                    for (ResponseFileInfo info : (ArrayList<ResponseFileInfo>)(ArrayList)infos) {
                        results.add(Boolean.valueOf(paths.add(info.getEditInfo() != null
                                && new File(info.getEditInfo().getEditPath()).exists() ? info.getEditInfo().getEditPath() : info.path)));
                    }
                    PDFActivity.Companion companion = PDFActivity.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    companion.openDocument(activity, paths);
                    // Tracking runs only after openDocument returns; an exception while opening
                    // leaves the event unrecorded.
                    PdfPreviewTracker.trackPdfPreview("\u6279\u91cf\u7f16\u8f91");
                    return;
                }
                ((MultiEditFragment)this.owner).clickMultiSelect();
                return;
            }
            // Code 1 selects all: it empties the selection list, then walks the document list by
            // index, checking and adding only NORMAL beans. Beans of other types keep their
            // current check state.
            MultiEditViewModel viewModel = ((MultiEditFragment)this.owner).docViewModel;
            ArrayList<MultiEditBean> selected = viewModel.getSelectDocList().getValue();
            if (selected != null) {
                selected.clear();
            }
            Object documents = viewModel.getDocumentList().getValue();
            // size is taken once before the loop, while each iteration reads the document list
            // again, so that list must not shrink while the loop runs.
            int size = ((Collection)documents).size();
            for (n = n2; n < size; ++n) {
                MultiEditBean bean = (MultiEditBean)((ArrayList)viewModel.getDocumentList().getValue()).get(n);
                if (bean.getType() != MultiEditBeanType.NORMAL) continue;
                bean.setCheck(true);
                ArrayList<MultiEditBean> selectList = viewModel.getSelectDocList().getValue();
                // A null selection value is tolerated: the bean is still checked but is added
                // nowhere.
                if (selectList == null) continue;
                selectList.add(bean);
            }
            // Setting the value to itself makes the LiveData re-emit the list that was changed in
            // place, so observers of the selection are notified.
            viewModel.getSelectDocList().setValue(viewModel.getSelectDocList().getValue());
            viewModel.updateSelectedCount();
            viewModel.applyOrder((ArrayList)viewModel.getDocumentList().getValue());
            viewModel.refreshOcrState();
            return;
        }
        // Code 0 sends the edit-preferring path list of the normal file infos to the Excel OCR
        // screen.
        MultiEditFragment fragment = (MultiEditFragment)this.owner;
        if (fragment.docViewModel.isSelectListEmpty()) {
            ToastUtil.showToast(R.string.multi_edit_select_first);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        List<ResponseFileInfo> infos = fragment.docViewModel.getNormalFileInfos();
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)infos, 10));
        for (ResponseFileInfo info : (ArrayList<ResponseFileInfo>)(ArrayList)infos) {
            results.add(Boolean.valueOf(paths.add(info.getEditInfo() != null
                    && new File(info.getEditInfo().getEditPath()).exists() ? info.getEditInfo().getEditPath() : info.path)));
        }
        FragmentActivity activity = fragment.requireActivity();
        ExcelOcrScanActivity.start(activity, paths);
    }
}
