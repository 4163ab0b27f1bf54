/*
 * Passes each observed pay-check boolean to ActivityPay.handlePayState, together with the pay
 * activity and a closure built on this observer.
 */
package app.vippay.ui

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.vippay.ActivityPay
import com.cydafen.pdfscan.funclist.vippay.ActivityPayPrepareListenerClosure1x1

class VipPayCheckObserver<T>(val pay: ActivityPay) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        ActivityPay.handlePayState(pay, t as Boolean, ActivityPayPrepareListenerClosure1x1(this))
    }
}
