package com.cydafen.camera

import app.camera.ui.ScanEngine

class CameraDelegate {
    var engine: ScanEngine? = null

    companion object {
        val Ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraDelegate() }

        @JvmStatic
        fun getInstance() = Ins
    }
}
