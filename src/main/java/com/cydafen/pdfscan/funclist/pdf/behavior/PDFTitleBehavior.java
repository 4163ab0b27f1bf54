/*
 * Links the attached view to any PDFView sibling so that CoordinatorLayout calls back whenever
 * that PDFView changes. The callback reads the PDF's current vertical offset and then returns the
 * default result.
 */
package com.cydafen.pdfscan.funclist.pdf.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFTitleBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only a PDFView counts as a dependency, so onDependentViewChanged runs for PDFView
        // changes alone.
        return dependency instanceof PDFView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof PDFView) {
            ((PDFView) dependency).getCurrentYOffset();
        }
        // The base implementation returns false, which tells the coordinator that the child's
        // position was not changed.
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
