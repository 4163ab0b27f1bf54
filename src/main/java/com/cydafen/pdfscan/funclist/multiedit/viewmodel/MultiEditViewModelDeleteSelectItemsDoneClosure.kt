/*
 * Handles a batch-delete result. On success it removes the selected beans, renumbers, clears the
 * selection, leaves select mode once no documents remain, and refreshes the count and OCR flag.
 */
package com.cydafen.pdfscan.funclist.multiedit.viewmodel

/**
 * 批量删除的回调
 */
class MultiEditViewModelDeleteSelectItemsDoneClosure(private val model: MultiEditViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(succ: Boolean) {
        if (succ) {
            for (bean in model.selectDocList.value!!) {
                model.documentList.value!!.remove(bean)
            }
            model.applyOrder(model.documentList.value!!)
            model.selectDocList.value?.clear()

            if (model.documentList.value!!.size <= 0) {
                model.isSelectMode.value = false
            }

            // Reassigning notifies observers that the selection was cleared.
            model.selectDocList.value = model.selectDocList.value!!
            model.updateSelectedCount()
            model.refreshOcrState()
        }
    }
}
