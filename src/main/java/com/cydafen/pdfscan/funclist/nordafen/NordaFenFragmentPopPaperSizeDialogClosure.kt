/*
 * Handles a pick from the paper-size list. It marks the choice as made by the user and ignores a
 * pick equal to the delegate's current size. Otherwise it shows a bottom dialog whose OK button
 * wraps a callback. That callback updates the size label, sets the delegate's paperSize, calls
 * reset2 and refreshes the whole adapter.
 */
package com.cydafen.pdfscan.funclist.nordafen

import app.ui.bottomsheet.BottomDialogBuilder
import app.nordafen.PaperSize
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.nordafen.ui.DialogHelperShowBottomTipsDialogClosure
import com.cydafen.pdfscan.funclist.nordafen.ui.DialogHelperShowBottomTipsDialogConfirmClosure

class NordaFenFragmentPopPaperSizeDialogClosure(private val fragment: NordaFenFragment,private val paperSizeList: MutableList<Pair<PaperSize, Int>>):
    Function1<Int, Unit> {
    /**
     * position indexes paperSizeList directly, so a value outside its range throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(position: Int) {
        // This is set before the equality check, so choosing the current size again still counts
        // as a user selection.
        fragment.userSelected = true
        val paperSize = paperSizeList[position].first

        if (paperSize == fragment.nordaFenDelegate.paperSize) {
            return
        }

        // Nothing here runs yet. The lambda is only handed to the OK button's confirm closure, so
        // the size, label and adapter stay unchanged until that closure invokes it.
        var callback = {
            fragment.binding.puzzlePaperSize.text = paperSize.name
            fragment.nordaFenDelegate.apply {
                this.paperSize = paperSize
                this.reset2()
            }
            fragment.nordaFenAdapter.notifyDataSetChanged()
        }

        // Ask for confirmation before applying the new paper size
        val context = fragment.requireContext()
        val dialog =
            BottomDialogBuilder(context).apply {
                setTitle(context.getString(R.string.pdf_vip_dlg_title))
                setMessage(fragment.getString(R.string.splice_pic_paper_changed_tips))
                addButton(
                    context.getString(R.string.pdf_cancel),
                    ActionType.NEGATIVE,
                    DialogHelperShowBottomTipsDialogClosure
                )
                addButton(
                    context.getString(R.string.pdf_ok),
                    ActionType.POSITIVE,
                    DialogHelperShowBottomTipsDialogConfirmClosure(callback)
                )
            }.build()
        dialog.show()
    }
}
