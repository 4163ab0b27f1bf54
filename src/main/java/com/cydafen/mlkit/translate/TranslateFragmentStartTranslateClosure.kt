/*
 * Callback that runs the fragment's submitTranslate only when passed true; false does nothing.
 */
package com.cydafen.mlkit.translate

internal class TranslateFragmentStartTranslateClosure(
    private val fragment: TranslateFragment
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        fragment.apply {
            if (p1) {
                submitTranslate()
            }

        }
    }
}
