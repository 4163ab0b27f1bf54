/*
 * Inflates add_vip_item without a parent and binds it, requiring five views below a RelativeLayout
 * root. bind looks them up in a fixed order and stops at the first one missing, throwing with that
 * view's resource name. Otherwise it returns a binding holding the root, two text views, uid and
 * delete.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public final class AddVipItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaTextView vipTitleTextView;

    @NonNull
    public final TextView vipDescTextView;

    @NonNull
    public final TextView uid;

    /**
     * May be a view of any class, since it is only required to exist.
     */
    @NonNull
    public final View delete;

    public AddVipItemBinding(@NonNull RelativeLayout rootView, @NonNull AlphaTextView vipTitleTextView,
                              @NonNull TextView vipDescTextView, @NonNull TextView vipPriceTextView,
                              @NonNull TextView uid, @NonNull View delete) {
        this.rootView = rootView;
        this.vipTitleTextView = vipTitleTextView;
        this.vipDescTextView = vipDescTextView;
        this.uid = uid;
        this.delete = delete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no parent to form layout
        // params until the view is added elsewhere.
        View root = inflater.inflate(R.layout.add_vip_item, null, false);
        return bind(root);
    }

    @NonNull
    public static AddVipItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vip_title_text_view;
            // findViewById checks rootView itself as well as its descendants.
            AlphaTextView vipTitleTextView = rootView.findViewById(id);
            if (vipTitleTextView == null) {
                break missingId;
            }

            id = R.id.vip_desc_text_view;
            TextView vipDescTextView = rootView.findViewById(id);
            if (vipDescTextView == null) {
                break missingId;
            }

            // A missing vip_price_text_view stops bind here, before uid and delete are looked up.
            id = R.id.vip_price_text_view;
            TextView vipPriceTextView = rootView.findViewById(id);
            if (vipPriceTextView == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = rootView.findViewById(id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.delete;
            View delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups have passed.
            return new AddVipItemBinding((RelativeLayout) rootView, vipTitleTextView, vipDescTextView, vipPriceTextView, uid, delete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
