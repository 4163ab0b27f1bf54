/*
 * Handles an unbind response. A ret of 0 clears the bound flag that matches the type on the stored
 * login info, saves the user and reports success. Any other ret is passed to onFail together with
 * the server message.
 */
package app.user.session

import app.core.cloud.user.callback.ActionListener
import com.cydafen.cloudinterface.bean.logout.response.UnbindRespBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.model.UnbindType
import io.reactivex.functions.Consumer

class UnbindSuccessConsumer(val type: UnbindType, val callback: ActionListener?): Consumer<Any> {

    override fun accept(data: Any) {
        data as UnbindRespBean
        // A response without a common block throws here, before either callback is reached.
        val ret = data.common?.ret!!
        if (0 == ret) {
            val user = User.getInstance()
            if (type == UnbindType.WeChat) {
                val wechat = user.loginInfo
                wechat?.isWeChatBound = 0
            } else if (type == UnbindType.Mobile) {
                val mobile = user.loginInfo
                mobile?.isMobileBound = 0
            }

            user.saveUserInfo()

            if (null != callback) {
                callback.onSuccess()
            }
        } else {
            callback?.onFail(ret, data.common?.msg)
        }
    }
}
