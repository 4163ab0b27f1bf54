/*
 * Declares how a payment is launched from a softly held activity, with an optional callback that
 * defaults to null.
 */
package app.vippay.ui.pay

import android.app.Activity
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import java.lang.ref.SoftReference

interface PayStarter {

    fun startPay(
        activity: SoftReference<Activity>,
        param: PayReqParam,
        callback: ((Boolean) -> Unit)? = null,
    )
}
