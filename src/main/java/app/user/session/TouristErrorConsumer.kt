/*
 * Error handler for the tourist-login chain. It casts the item to Throwable, logs under the
 * touristLogin label, and reports an unsuccessful login with code -1 and the message.
 */
package app.user.session

import app.log.LogUtils
import com.cydafen.cloudinterface.user.UserBehavior
import io.reactivex.functions.Consumer

class TouristErrorConsumer(val userBehavior: UserBehavior): Consumer<Any> {

    override fun accept(t: Any) {
        t as Throwable
        LogUtils.error("UserManager", "[touristLogin] or get-vip-info error occur")
        userBehavior.onLoginFinished(false, -1, t.message)
    }
}
