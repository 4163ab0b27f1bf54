/*
 * Registers a DNS-SD service through NsdManager for as long as this service lives, named after the
 * device model, with the port taken from the start intent. The first start command registers it
 * and onDestroy withdraws it, so every registration is paired with one unregistration through the
 * same listener. The nested receiver copies the FTP server's broadcast extras into the intent it
 * starts or stops this service with.
 */
package com.cydafen.androidftp

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log

/**
 * Makes the running FTP server findable on the local network (DNS-SD "_ftp._tcp") while it runs.
 * [ServerActionsReceiver] starts and stops it on the FTP server's broadcasts.
 */
class NsdService : Service() {
    private var nsdManager: NsdManager? = null

    /**
     * Unregistration identifies the registration by this same listener object, so one instance
     * must serve both calls.
     */
    private val registrationListener = object : NsdManager.RegistrationListener {
        override fun onServiceRegistered(info: NsdServiceInfo) {
            Log.d(TAG, "registered ${info.serviceName}")
        }

        override fun onRegistrationFailed(info: NsdServiceInfo, errorCode: Int) {
            Log.e(TAG, "registration failed: $errorCode")
        }

        override fun onServiceUnregistered(info: NsdServiceInfo) {
            Log.d(TAG, "unregistered ${info.serviceName}")
        }

        override fun onUnregistrationFailed(info: NsdServiceInfo, errorCode: Int) {
            Log.e(TAG, "unregistration failed: $errorCode")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Registers only once per service life, so a repeated start broadcast, which arrives here
        // as another start command, is ignored. Without a port extra, as on a sticky restart with
        // a null intent, port 2121 is used.
        if (nsdManager == null) {
            val info = NsdServiceInfo().apply {
                serviceName = Build.MODEL
                serviceType = SERVICE_TYPE
                port = intent?.getIntExtra(EXTRA_PORT, DEFAULT_PORT) ?: DEFAULT_PORT
            }
            nsdManager = (getSystemService(Context.NSD_SERVICE) as NsdManager).also {
                it.registerService(info, NsdManager.PROTOCOL_DNS_SD, registrationListener)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        nsdManager?.unregisterService(registrationListener)
        nsdManager = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Follows the FTP server: announce it when it has started, withdraw it when it stopped or failed. */
    class ServerActionsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Extras such as the port are copied so onStartCommand can read them. Stopping ignores
            // them.
            val service = Intent(context, NsdService::class.java).putExtras(intent)
            when (intent.action) {
                ACTION_STARTED -> context.startService(service)
                ACTION_STOPPED, ACTION_FAILED_TO_START -> context.stopService(service)
            }
        }
    }

    companion object {
        private const val TAG = "NsdService"
        const val SERVICE_TYPE = "_ftp._tcp."
        const val EXTRA_PORT = "port"
        const val DEFAULT_PORT = 2121
        const val ACTION_STARTED = "com.cydafen.androidftp.FTPSERVER_STARTED"
        const val ACTION_STOPPED = "com.cydafen.androidftp.FTPSERVER_STOPPED"
        const val ACTION_FAILED_TO_START = "com.cydafen.androidftp.FTPSERVER_FAILEDTOSTART"
    }
}
