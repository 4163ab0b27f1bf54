/*
 * Takes the position tapped in the template strip, marks the choice as made by the user and
 * applies it through selectTemplate.
 */
package com.cydafen.pdfscan.funclist.nordafen

class TemplateAdapterListener(private val fragment: NordaFenFragment): Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.userSelected = true
        fragment.selectTemplate(p1)
    }
}
