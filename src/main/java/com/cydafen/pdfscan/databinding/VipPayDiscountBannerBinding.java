/*
 * Builds a view binding for the discount banner layout, whose root must be an AlphaRelativeLayout.
 * inflate creates the view tree and passes it to bind. bind looks up the three child views by ID
 * and throws with the missing ID's resource name if any of them is absent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.pdfscan.R;

public final class VipPayDiscountBannerBinding implements ViewBinding {

    @NonNull
    public final AlphaRelativeLayout rootView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView vipDiscountBtn;

    public VipPayDiscountBannerBinding(@NonNull AlphaRelativeLayout rootView,
            @NonNull TextView hintText, @NonNull TextView titleText, @NonNull TextView vipDiscountBtn) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.vipDiscountBtn = vipDiscountBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root take layout parameters from parent;
        // when parent is null no such parameters are built.
        View root = inflater.inflate(R.layout.vip_pay_discount_banner, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPayDiscountBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so a break leaves id naming the
        // first absent view; for example, if hint_text exists but title_text does not, id stays
        // R.id.title_text.
        missingId: {
            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vip_discount_btn;
            TextView vipDiscountBtn = rootView.findViewById(id);
            if (vipDiscountBtn == null) {
                break missingId;
            }

            return new VipPayDiscountBannerBinding((AlphaRelativeLayout) rootView, hintText, titleText,
                    vipDiscountBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
