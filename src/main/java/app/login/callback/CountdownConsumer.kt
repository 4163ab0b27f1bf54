/*
 * Decrements a shared Ref counter on each emitted tick and publishes the result as
 * countdownSeconds. The tick's own value is only logged.
 */
package app.login.callback

import app.log.LogUtils
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class CountdownConsumer(
    private val viewModel: LoginViewModel,
    private val counter: Ref.LongRef
) : Consumer<Any> {
    override fun accept(o: Any) {
        val i = o as Long
        LogUtils.getDefault().debug("LoginViewModel", "i = $i")
        counter.element--
        viewModel.countdownSeconds.value = counter.element
        // At zero or below, the login status goes back to NORMAL. For example, a counter of 1
        // drops to 0 on the next tick and ends the countdown.
        if (viewModel.countdownSeconds.value!!.toLong() <= 0L) {
            viewModel.status.value = LoginViewModel.LoginStatus.NORMAL
        }
    }
}
