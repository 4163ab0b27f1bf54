/*
 * Binds the help dialog layout: a ScrollView root holding a help_content TextView. inflate creates
 * the tree and bind looks up the text view, failing with the missing id's resource name if it is
 * absent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class CommonHelpDlgBinding implements ViewBinding {
    @NonNull
    public ScrollView rootScrollView;

    @NonNull
    public final TextView helpContent;

    public CommonHelpDlgBinding(@NonNull ScrollView rootScrollView, @NonNull TextView helpContent) {
        this.rootScrollView = rootScrollView;
        this.helpContent = helpContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }

    /**
     * Always inflates unattached and adds the root to the parent only when asked. Passing true
     * with a null parent throws NullPointerException.
     */
    @NonNull
    public static CommonHelpDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_help_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView, otherwise the cast throws ClassCastException. If help_content
     * is missing, the exception message carries its resource name.
     */
    @NonNull
    public static CommonHelpDlgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.help_content;
            TextView helpContent = ViewBindings.findChildViewById(rootView, id);
            if (helpContent == null) {
                break missingId;
            }

            return new CommonHelpDlgBinding((ScrollView) rootView, helpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
