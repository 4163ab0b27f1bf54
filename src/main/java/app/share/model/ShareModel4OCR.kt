/*
 * Pairs a file ID with the OCR text for that file.
 */
package app.share.model

data class ShareModel4OCR(val fileId: String, val ocrText: String)
