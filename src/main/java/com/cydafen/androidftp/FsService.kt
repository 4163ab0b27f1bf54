package com.cydafen.androidftp

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.util.AppInfo

/**
 * The service that runs the FTP server for reaching the phone's files from a PC.
 * The main screen stops it when the app is left (setting "close_on_exit").
 */
class FsService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** Stops the server if it runs, and tells the NSD announcer and the widget that it stopped. */
        @JvmStatic
        fun stop() {
            val context = AppInfo.appContext ?: return
            if (context.stopService(Intent(context, FsService::class.java))) {
                context.sendBroadcast(Intent(NsdService.ACTION_STOPPED).setPackage(context.packageName))
            }
        }
    }
}
