/*
 * Binds the rate rule dialog: a LinearLayout root with go_rate and receive_award text views. The
 * single-argument inflate delegates to the three-argument one, which inflates the tree and calls
 * bind. bind fails with the missing id's resource name when either text view is absent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class DialogRateRuleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public final TextView goRate;

    @NonNull
    public final TextView receiveAward;

    public DialogRateRuleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView goRate,
            @NonNull TextView receiveAward) {
        this.rootLayout = rootLayout;
        this.goRate = goRate;
        this.receiveAward = receiveAward;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DialogRateRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. The root is added to the parent only when attachToParent
     * is true, and a null parent in that case throws NullPointerException.
     */
    @NonNull
    public static DialogRateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks go_rate before receive_award, so if both are missing the message names go_rate. The
     * root must be a LinearLayout.
     */
    @NonNull
    public static DialogRateRuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.go_rate;
            TextView goRate = ViewBindings.findChildViewById(rootView, id);
            if (goRate == null) {
                break missingId;
            }

            id = R.id.receive_award;
            TextView receiveAward = ViewBindings.findChildViewById(rootView, id);
            if (receiveAward == null) {
                break missingId;
            }

            return new DialogRateRuleBinding((LinearLayout) rootView, goRate, receiveAward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
