package app.user.session

import app.log.LogUtils
import com.cydafen.cloudinterface.bean.vip.VipInfoResp
import com.cydafen.cloudinterface.user.UserBehavior
import io.reactivex.functions.Consumer

class RefreshVipInfoConsumer<T>(val userBehavior: UserBehavior): Consumer<Any> {

    override fun accept(data: Any) {
        data as VipInfoResp
        LogUtils.debug("UserManager", "[refreshUserInfo] getVipInfo succeed")
        userBehavior.applyVipInfo(data)
    }
}
