package com.cydafen.pdfscan

import g.modules.common.kv.KeyValueStore
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.CloudServer

/** The phone the jobs run on: its shared storage, and the app's cloud, tools and Baidu AI servers as the local stand-in. */
object TestPhone {
    /** Returns the stand-in server's URL, which the custom_url and baidu_url settings point at (read at each request). */
    fun start(): String {
        ShadowEnvironment.addExternalDir("sdcard")
        val server = CloudServer.start()
        KeyValueStore.getInstance().putString("custom_url", server)
        KeyValueStore.getInstance().putString("baidu_url", server)
        return server
    }
}
