/*
 * Factory function that returns a new DocumentAdapter on every call.
 */
package com.cydafen.pdfscan.funclist.multiedit

import com.cydafen.pdfscan.funclist.multiedit.adapter.DocumentAdapter

object MultiEditFragmentAdapterCreateClosure : () -> DocumentAdapter {
    override fun invoke(): DocumentAdapter {
        return DocumentAdapter()
    }
}
