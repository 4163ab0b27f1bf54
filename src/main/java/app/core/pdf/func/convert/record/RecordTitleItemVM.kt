/*
 * Holds one section title bean for the record list and exposes its number as an ObservableInt,
 * copied once at construction.
 */
package app.core.pdf.func.convert.record

import androidx.databinding.ObservableInt
import app.ui.observer.ViewModelHolder
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordTitleBean
import com.cydafen.pdfscan.funclist.talrotor.record.RecordVM

class RecordTitleItemVM(viewModel: RecordVM, val titleBean: RecordTitleBean) : ViewModelHolder<RecordVM>(viewModel) {

    val number = ObservableInt(titleBean.number)

}
