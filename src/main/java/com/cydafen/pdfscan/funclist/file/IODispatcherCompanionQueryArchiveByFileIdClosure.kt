/*
 * Wraps a callback taking a nullable ArchiveResponse as a function object, passing every result,
 * null included, straight through.
 */
package com.cydafen.pdfscan.funclist.file

import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class IODispatcherCompanionQueryArchiveByFileIdClosure(private val resultCb: (result: ArchiveResponse?) -> Unit) :
    (ArchiveResponse?) -> Unit {
    override operator fun invoke(result: ArchiveResponse?) {
        resultCb.invoke(result)
    }
}
