/*
 * Item view model for one conversion record, holding binding observables and two click commands.
 * The word command checks the PDF_2_WORD VIP permission before passing on the record's download
 * path. The status command pushes this record's status into the parent RecordVM and rechecks every
 * item with that status.
 */
package app.core.pdf.func.convert.record

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.consumer.ClickCallback
import app.ui.binding.consumer.ConsumerHolder
import app.ui.observer.ViewModelHolder
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.talrotor.record.`RecordFileTypeVM$fileTypeItemClick$1$1`
import com.cydafen.pdfscan.funclist.talrotor.record.RecordVM
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import java.io.File

class RecordItemVM(viewModel: RecordVM, var bean: RecordBean) : ViewModelHolder<RecordVM>(viewModel) {

    /***
     * 单选框选中状态
     */
    val checked = ObservableBoolean(false)
    /**
     * The path is read at click time, so a reassigned bean is used; view.context must be an
     * Activity or the cast throws.
     */
    val wordClickCommand = ConsumerHolder<View>(object :
        ClickCallback<View> {
        override fun call(view: View) {
            val path = this@RecordItemVM.bean.downPath

            val activity = view.context as Activity
            VipPermission.checkVipPermission(
                activity,
                VipPermission.VipKey.PDF_2_WORD,
                `RecordFileTypeVM$fileTypeItemClick$1$1`(activity, path)
            )

        }
    })

    val downloaded = ObservableBoolean(false)

    /***
     * 转换进度
     */
    val progress = ObservableInt(bean.progress)

    val enabled = ObservableBoolean(false)

    val statusClickCommand = ConsumerHolder<View>(object :
        ClickCallback<View> {
        override fun call(view: View) {
            this@RecordItemVM.viewModel.selectedStatus.set(this@RecordItemVM.bean.status)
            // Edit mode turns on only for status 3 with the downloaded file still on disk.
            this@RecordItemVM.viewModel.editMode.set(this@RecordItemVM.bean.status == 3 && File(this@RecordItemVM.bean.downPath).exists())

            // Entries that are not RecordItemVM are skipped.
            this@RecordItemVM.viewModel.items.forEach {
                if (it is RecordItemVM) {
                    it.checked.set(this@RecordItemVM.viewModel.selectedStatus.get() == it.bean.status)
                }
            }
        }
    })
}
