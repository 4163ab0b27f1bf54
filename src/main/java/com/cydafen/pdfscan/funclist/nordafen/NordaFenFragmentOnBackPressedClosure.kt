/*
 * Back-press handler that calls the fragment's checkFragment, then finishes the hosting activity.
 */
package com.cydafen.pdfscan.funclist.nordafen

class NordaFenFragmentOnBackPressedClosure(private val fragment: NordaFenFragment): Function0<Unit> {
    override fun invoke() {
        this.fragment.checkFragment()
        fragment.requireActivity().finish()
    }
}
