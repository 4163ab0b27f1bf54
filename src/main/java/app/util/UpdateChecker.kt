package app.util

import android.content.Context
import com.tencent.bugly.beta.Beta

/**
 * 用户主动检测新版本 (Bugly 升级), 结果由 Bugly 的升级弹窗或提示告诉用户
 */
object UpdateChecker {
    @JvmStatic
    fun check(context: Context) {
        Beta.checkUpgrade(true, false)
    }
}
