package com.cydafen.pdfscan

import android.os.Looper
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import g.modules.common.kv.KeyValueStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.CloudServer

/** The phone the jobs run on: its shared storage, and the app's cloud, tools and Baidu AI servers as the local stand-in. */
object TestPhone {
    /** Returns the stand-in server's URL, which the custom_url and baidu_url settings point at (read at each request). */
    fun start(): String {
        // This gives Environment.getExternalStorageDirectory a directory, which the Files tab and
        // the saved pictures need.
        ShadowEnvironment.addExternalDir("sdcard")
        val server = CloudServer.start()
        // Both settings name the same server, and later requests read them from here.
        KeyValueStore.getInstance().putString("custom_url", server)
        KeyValueStore.getInstance().putString("baidu_url", server)
        return server
    }

    /** The app's tourist sign-in, the test's own grant of VIP on the stand-in server, then the app's reload of the user. */
    fun signInAsVip() {
        UserBehavior.getInstance().autoLogin(null)
        // The sign-in answers on the main looper, which waitFor keeps running.
        waitFor { !User.getInstance().loginInfo?.uid.isNullOrEmpty() }
        // After the wait the uid is not empty, so the server can mark that user VIP.
        CloudServer.setVip(User.getInstance().loginInfo!!.uid)
        UserBehavior.getInstance().reloadUserInfo()
        waitFor { User.getInstance().isVip() }
    }

    private fun waitFor(done: () -> Boolean) {
        // Each pass advances the main looper's clock 100 ms and sleeps 20 ms for background
        // threads. It fails after 90 s of real time.
        val end = System.currentTimeMillis() + 90_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
