/*
 * Declares a single-method listener that receives a typed DocResult.
 */
package app.pdf.dialog.callback

import app.pdf.doc.DocResult

interface ResultCallback<T> {
    fun onResult(data: DocResult<T>)
}
