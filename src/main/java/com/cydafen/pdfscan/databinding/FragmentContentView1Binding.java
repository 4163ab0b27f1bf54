/*
 * A ViewBinding with no views, whose getRoot always returns null.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class FragmentContentView1Binding implements androidx.viewbinding.ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
