/*
 * Starts the save once a permission check reports back. If the Boolean flag is false, or the
 * activity is gone, finishing or destroyed, it returns at once. Otherwise it hides the template
 * strip and shows a loading dialog. It then runs NordaFenTask on the io scheduler and delivers the
 * pair result on the main thread to NordaFenSaveCallback, which dismisses the dialog.
 */
package com.cydafen.pdfscan.funclist.nordafen

import app.splice.PairResultConsumer
import app.splice.NordaFenTask
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NordaFenFragmentEventHandlerOnSaveClosure(private val eventHandler: NordaFenFragment.EventHandler) : Function2<VipPermission.VipKey, Boolean, Unit> {
    override fun invoke(p1: VipPermission.VipKey, p2: Boolean) {
        val fragment = eventHandler.fragment

        // The activity null test comes first, so the requireActivity calls after it in the same
        // condition cannot throw.
        if (!p2 || fragment.activity == null || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) return
        fragment.setTemplateListShown(false)

        if (fragment.context != null) {
            val context = fragment.requireContext()
            val loadingDialog = LoadingDialog(context)
            loadingDialog.show()
            Observable.fromCallable(NordaFenTask(fragment.nordaFenVM, fragment.requireContext(), fragment.nordaFenDelegate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PairResultConsumer(NordaFenSaveCallback(fragment, loadingDialog)))
        }
    }
}
