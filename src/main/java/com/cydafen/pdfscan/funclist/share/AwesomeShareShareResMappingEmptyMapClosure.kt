/*
 * Returns a new, empty insertion-ordered map from ActionName to Int on every call.
 */
package com.cydafen.pdfscan.funclist.share

import com.cydafen.share.model.ActionName

object AwesomeShareShareResMappingEmptyMapClosure: () -> MutableMap<ActionName, Int> {
    override fun invoke(): MutableMap<ActionName, Int> {
        return linkedMapOf()
    }
}
