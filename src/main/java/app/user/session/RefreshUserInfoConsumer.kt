package app.user.session

import app.log.LogUtils
import com.cydafen.cloudinterface.bean.login.response.LoginResponseBean
import com.cydafen.cloudinterface.user.UserBehavior
import io.reactivex.functions.Consumer

class RefreshUserInfoConsumer<T>(val userBehavior: UserBehavior): Consumer<Any> {

    override fun accept(data: Any) {
        data as LoginResponseBean
        userBehavior.processLoginResult(data)
        LogUtils.debug("UserManager", "[refreshUserInfo] getUserInfo succeed")
    }
}
