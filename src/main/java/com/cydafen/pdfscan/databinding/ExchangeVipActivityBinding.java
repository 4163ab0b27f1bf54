/*
 * Holds typed references to the views of the exchange_vip_activity layout, so callers get the
 * views without searching the tree again. inflate builds the tree detached and passes the root to
 * bind. bind looks up each required child by ID and either builds the binding or throws, naming
 * the first ID it could not find. The constructor stores three of its views under two names each,
 * so desc, editTextSearch and exchangeBtn refer to the same objects as messageView, codeInput and
 * submitButton.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

public final class ExchangeVipActivityBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final AlphaTextView submitButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView desc;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final AlphaTextView exchangeBtn;

    public ExchangeVipActivityBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView messageView,
                                       @NonNull EditText codeInput,
                                       @NonNull AlphaTextView submitButton,
                                       @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
        // These three assignments reuse the constructor's arguments, so each pair of fields shares
        // one view instance; a change to one pair's assignment lets the two names drift apart.
        this.desc = messageView;
        this.editTextSearch = codeInput;
        this.exchangeBtn = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ExchangeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is then added by hand, so the returned root
        // is always the layout's own root and never the parent; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.exchange_vip_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeVipActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID being
        // searched, so the message below names exactly that view; the success path returns from
        // inside the block and never reaches the throw.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.edit_text_search;
            EditText editTextSearch = rootView.findViewById(id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.exchange_btn;
            AlphaTextView exchangeBtn = rootView.findViewById(id);
            if (exchangeBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with ClassCastException rather than the NullPointerException below.
            return new ExchangeVipActivityBinding((RelativeLayout) rootView, desc, editTextSearch, exchangeBtn,
                    titleBar);
        }
        // getResourceName turns the numeric ID into its package:type/name text, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
