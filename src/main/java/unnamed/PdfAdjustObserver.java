/*
 * Reacts to a Boolean from an observed LiveData in one of two ways, picked by kind. Kind 0 spreads
 * a select-all state to the page adapter, the view model's allSelected value and the select
 * button's label. Kind 1 turns the delete-page button on or off.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cydafen.pdfscan.funclist.pdf.PdfAdjustActivity;
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.cydafen.pdfscan.R;

public final class PdfAdjustObserver<T> implements Observer<T> {
    public final int kind; // selects which of the owner's handlers runs
    /**
     * Cast to PdfAdjustActivity in every branch, so it must be that activity.
     */
    public final Object owner;

    public PdfAdjustObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final T t) {
        switch (kind) {
            case 0: {
                    Boolean it = (Boolean) t;
                    PDFAdjustAdapter adapter = ((PdfAdjustActivity) owner).adapter;
                    // If the adapter is not set up yet, pages are not selected, but the view model
                    // and label below still update.
                    if (adapter != null) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        adapter.selectAll(it.booleanValue());
                    }
                    ((PdfAdjustActivity) owner).getViewModel().allSelected.setValue(it);
                    TextView textView = ((PdfAdjustActivity) owner).getViewBinding().tvSelect;
                    Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvSelect");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // True means every page is selected, so the label offers to deselect all;
                    // false offers to select all.
                    textView.setText(it.booleanValue() ? ((PdfAdjustActivity) owner).getString(R.string.pdf_deselect_all_pages)
                            : ((PdfAdjustActivity) owner).getString(R.string.pdf_select_all_pages));
                }
                 break;
            case 1: {
                    Boolean it = (Boolean) t;
                    TextView textView2 = ((PdfAdjustActivity) owner).getViewBinding().tvDelPage;
                    Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvDelPage");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    textView2.setEnabled(it.booleanValue());
                }
                 break;
            // Any kind other than 0 or 1 throws a NullPointerException.
            default: throw null;
        }
    }
}
