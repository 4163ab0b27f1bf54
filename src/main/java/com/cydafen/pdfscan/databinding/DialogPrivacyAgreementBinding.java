/*
 * Binds the privacy agreement dialog. The binding consists of a LinearLayout root, an agreement
 * checkbox, agree and refuse buttons, and a welcome title. bind finds each child by id and builds
 * the binding only when all four exist. Otherwise it throws NullPointerException with the resource
 * name of the first id it failed to find.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public final CheckBox agreeCheckbox;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnRefuse;

    @NonNull
    public final TextView tvWelcomeTitle;

    public DialogPrivacyAgreementBinding(@NonNull LinearLayout rootLayout,
            @NonNull CheckBox agreeCheckbox, @NonNull TextView btnAgree,
            @NonNull TextView btnRefuse, @NonNull TextView tvWelcomeTitle) {
        this.rootLayout = rootLayout;
        this.agreeCheckbox = agreeCheckbox;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Ids are checked in a fixed order: agree_checkbox, btn_agree, btn_refuse, tv_welcome_title.
     * id always holds the last id tried, so the message names the first missing one. For example,
     * if both btn_agree and tv_welcome_title are absent, it reports btn_agree. The root must be a
     * LinearLayout.
     */
    @NonNull
    public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.agree_checkbox;
            CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckbox == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.tv_welcome_title;
            TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle == null) {
                break missingId;
            }

            return new DialogPrivacyAgreementBinding((LinearLayout) rootView, agreeCheckbox,
                    btnAgree, btnRefuse, tvWelcomeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
