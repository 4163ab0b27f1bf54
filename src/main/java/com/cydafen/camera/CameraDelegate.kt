package com.cydafen.camera

class CameraDelegate {
    var engine: ScanEngine? = null

    companion object {
        val Ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraDelegate() }
    }
}
