package com.cydafen.camera

import app.camera.ui.ScanEngine

class CameraDelegate {
    interface VipChecker {
        fun isVip(): Boolean
    }

    class Config {
        var vipChecker: VipChecker? = null
    }

    var engine: ScanEngine? = null

    companion object {
        /**
         * One shared instance, created on first access under a lock so that concurrent callers get
         * the same object.
         */
        val Ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraDelegate() }

        @JvmStatic
        fun getInstance() = Ins

        /** Settings the host app gives the camera module; no VIP checker means nobody is VIP. */
        var config: Config? = Config()
    }
}
