/*
 * View binding for the scan tab, whose root is an OverScrollLayout containing a single required
 * RecyclerView. The inflate overloads inflate tab_scan_fragment and delegate to bind, which finds
 * the list and throws if it is missing.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.pdf.view.OverScrollLayout;

public final class TabScanFragmentBinding implements ViewBinding {
    @NonNull
    public final OverScrollLayout rootView;

    @NonNull
    public final RecyclerView rvPdfTool;

    public TabScanFragmentBinding(@NonNull OverScrollLayout rootView,
            @NonNull RecyclerView rvPdfTool) {
        this.rootView = rootView;
        this.rvPdfTool = rvPdfTool;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params, while
        // attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.tab_scan_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabScanFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The only required child is rv_pdf_tool; if it is missing, the block is left and the
        // exception below is thrown.
        missingId: {
            id = R.id.rv_pdf_tool;
            RecyclerView rvPdfTool = ViewBindings.findChildViewById(rootView, id);
            if (rvPdfTool == null) {
                break missingId;
            }

            // The root must be an OverScrollLayout, or this cast throws ClassCastException.
            return new TabScanFragmentBinding((OverScrollLayout) rootView, rvPdfTool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the full resource name of the id that failed, taken from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
