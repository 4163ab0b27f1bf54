/*
 * Finishes the activity hosting the translate fragment on any click; requireActivity throws if the
 * fragment is detached.
 */
package com.cydafen.mlkit.listener

import android.view.View
import com.cydafen.mlkit.translate.TranslateFragment

class BackClickListener(private val fragment: TranslateFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
