package com.cydafen.pdfscan.funclist.pdf

/** Signature from a picture in the album: pick it, crop it, and place it on the page. */
class PdfInsertSignActivityShowSignatureDialogItemDataListAlbumClosure(private val activity: PdfInsertSignActivity) : () -> Unit {
    override fun invoke() {
        PdfSignatureActivity.pickSignatureFromAlbum(activity) { activity.addSticker(it) }
    }
}
