/*
 * Wraps a card-title layout whose root must be a LinearLayout, checking four views by ID and
 * exposing the root and the title text view as fields. Unlike the other bind methods, its error
 * message uses a Java-style field name rather than a resource lookup.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.R;

public final class VipRightsCardTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleText;

    public VipRightsCardTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cardTitleLineLeft, @NonNull TextView cardTitleLineRight,
            @NonNull LinearLayout cardTitleRoot, @NonNull TextView cardTitleText) {
        this.rootView = rootView;
        this.cardTitleText = cardTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipRightsCardTitleBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId holds the name of the view about to be checked, so a break leaves it naming
        // the first absent one, giving for example "Missing required view with ID: cardTitleRoot".
        missingId: {
            missingId = "cardTitleLineLeft";
            TextView cardTitleLineLeft = rootView.findViewById(R.id.card_title_line_left);
            if (cardTitleLineLeft == null) {
                break missingId;
            }

            missingId = "cardTitleLineRight";
            TextView cardTitleLineRight = rootView.findViewById(R.id.card_title_line_right);
            if (cardTitleLineRight == null) {
                break missingId;
            }

            missingId = "cardTitleRoot";
            // View.findViewById also matches the view it is called on, so this succeeds if the
            // root itself carries the card_title_root ID.
            LinearLayout cardTitleRoot = rootView.findViewById(R.id.card_title_root);
            if (cardTitleRoot == null) {
                break missingId;
            }

            missingId = "cardTitleText";
            TextView cardTitleText = rootView.findViewById(R.id.card_title_text);
            if (cardTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, and that
            // happens only after all four lookups have passed.
            return new VipRightsCardTitleBinding((LinearLayout) rootView, cardTitleLineLeft,
                    cardTitleLineRight, cardTitleRoot, cardTitleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
