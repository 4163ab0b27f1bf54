/*
 * Handles clicks of a page-splicing screen: id 0 sends a back press to the activity, and id 1
 * opens a single-choice paper size dialog for the activity's fragment. The dialog lists six fixed
 * sizes and marks the one the fragment's delegate currently holds. The fragment and the same size
 * list go to a callback closure that receives the selection. The fragment and its delegate are
 * late-initialised; if either is unset, the click throws UninitializedPropertyAccessException
 * naming that property.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cydafen.commonlib.ui.selectsingle.SelectSingle;
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragment;
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragmentPopPaperSizeDialogClosure;

import java.util.ArrayList;
import java.util.Iterator;

import app.nordafen.PaperSize;
import app.nordafen.NordaFenDelegate;
import app.nordafen.dialog.NordaFenItemSelectListener;
import data.model.TextItemModel;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.cydafen.pdfscan.R;

public final class NordaFenClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public NordaFenClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This property name is used in the exception when the activity's fragment is unset.
        String fragmentProperty = "nordaFenFragment";
        switch (this.id) {
            case 0:
                ((ActivityNordaFen) this.target).onBackPressed();
                return;
            case 1:
                NordaFenFragment nordaFenFragment = ((ActivityNordaFen) this.target).nordaFenFragment;
                if (nordaFenFragment != null) {
                    // Hides the template list before the dialog appears; this happens even if the
                    // delegate check below then throws.
                    nordaFenFragment.setTemplateListShown(false);
                    ArrayList<Pair<PaperSize, Integer>> paperSizes = new ArrayList<>();
                    // Each pair holds a size and the string resource for its label, and the order
                    // A3, A4, A5, B3, B4, B5 is the row order in the dialog.
                    paperSizes.add(new Pair<>(new PaperSize.A3(), Integer.valueOf(R.string.paper_size_a3)));
                    paperSizes.add(new Pair<>(new PaperSize.A4(), Integer.valueOf(R.string.paper_size_a4)));
                    paperSizes.add(new Pair<>(new PaperSize.A5(), Integer.valueOf(R.string.paper_size_a5)));
                    paperSizes.add(new Pair<>(new PaperSize.B3(), Integer.valueOf(R.string.paper_size_b3)));
                    paperSizes.add(new Pair<>(new PaperSize.B4(), Integer.valueOf(R.string.paper_size_b4)));
                    paperSizes.add(new Pair<>(new PaperSize.B5(), Integer.valueOf(R.string.paper_size_b5)));
                    if (nordaFenFragment.nordaFenDelegate != null) {
                        // The capacity hint is the list size, 6 here, because
                        // collectionSizeOrDefault falls back to 10 only for iterables that are not
                        // collections.
                        ArrayList<TextItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) paperSizes, 10));
                        Iterator<Pair<PaperSize, Integer>> iterator = paperSizes.iterator();
                        while (iterator.hasNext()) {
                            Pair<PaperSize, Integer> next = iterator.next();
                            PaperSize pagerSize = next.component1();
                            int intValue = next.component2().intValue();
                            // Row text is the size's name, a space, then the localised label in
                            // brackets. For A4 that is the A4 name followed by " (" + the
                            // paper_size_a4 string + ")".
                            String text = pagerSize.getName() + " (" + nordaFenFragment.getString(intValue) + ")";
                            NordaFenDelegate nordaFenDelegate = nordaFenFragment.nordaFenDelegate;
                            if (nordaFenDelegate != null) {
                                // A row is marked selected when its size equals the delegate's
                                // current paper size; the remaining arguments are fixed as false
                                // and the platform white color resource.
                                items.add(new TextItemModel(text, Intrinsics.areEqual(pagerSize, nordaFenDelegate.getPaperSize()), false, android.R.color.white));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("nordaFenDelegate");
                                throw null;
                            }
                        }
                        Context requireContext = nordaFenFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        // The callback gets the fragment and the same paperSizes list from which
                        // the rows were built.
                        NordaFenFragmentPopPaperSizeDialogClosure callback = new NordaFenFragmentPopPaperSizeDialogClosure(nordaFenFragment, paperSizes);
                        Intrinsics.checkParameterIsNotNull(requireContext, "context");
                        Intrinsics.checkParameterIsNotNull(items, "data");
                        Intrinsics.checkParameterIsNotNull(callback, "callback");
                        AlertDialog create = new AlertDialog.Builder(requireContext, R.style.Dialog_NordaFen_PaperSize).create();
                        Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog\n            \u2026ar)\n            .create()");
                        SelectSingle selectSingle = new SelectSingle();
                        selectSingle.getButtonStyle().titleText.set(R.string.splice_paper_size);
                        selectSingle.getButtonStyle().selected.set(2131099970);
                        Intrinsics.checkParameterIsNotNull(items, "list");
                        selectSingle.setItems(items);
                        // Item taps go to a NordaFenItemSelectListener that holds both the
                        // callback and the dialog.
                        NordaFenItemSelectListener nordaFenItemSelectListener = new NordaFenItemSelectListener(callback, create);
                        Intrinsics.checkParameterIsNotNull(nordaFenItemSelectListener, "itemClick");
                        selectSingle.setItemClickListener(nordaFenItemSelectListener);
                        View createView = selectSingle.createView(requireContext);
                        // If SelectSingle produces no view, the dialog is created but never shown.
                        if (createView != null) {
                            create.setView(createView);
                            create.show();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("nordaFenDelegate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(fragmentProperty);
                throw null;
            default:
                throw null;
        }
    }
}
