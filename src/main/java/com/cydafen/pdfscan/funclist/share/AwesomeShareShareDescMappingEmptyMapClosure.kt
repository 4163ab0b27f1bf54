/*
 * Returns a new, empty insertion-ordered map from ActionName to String on every call.
 */
package com.cydafen.pdfscan.funclist.share

import com.cydafen.share.model.ActionName

object AwesomeShareShareDescMappingEmptyMapClosure: () -> MutableMap<ActionName, String> {
    override fun invoke(): MutableMap<ActionName, String> {
        return linkedMapOf()
    }
}
