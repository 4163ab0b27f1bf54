/*
 * A process-wide running flag is set by the server's broadcasts, and each change redraws every
 * placed instance of this widget at once. A single RemoteViews built from the flag goes to all
 * widget ids together.
 */
package com.cydafen.androidftp.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.cydafen.androidftp.NsdService
import com.cydafen.pdfscan.R

/** Home-screen widget that shows whether the FTP server runs; follows the server's broadcasts. */
class FsWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            NsdService.ACTION_STARTED -> running = true
            NsdService.ACTION_STOPPED, NsdService.ACTION_FAILED_TO_START -> running = false
            else -> return super.onReceive(context, intent)
        }
        // Any other action keeps AppWidgetProvider's default handling. Only the server broadcasts
        // reach this redraw.
        val manager = AppWidgetManager.getInstance(context)
        onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, FsWidgetProvider::class.java)))
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.ftp_widget)
        views.setTextViewText(
            R.id.ftp_widget_state,
            context.getString(if (running) R.string.ftp_server_running else R.string.ftp_server_stopped)
        )
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    companion object {
        /**
         * Lives only in memory: a new process starts with false, so widgets show stopped until the
         * next start broadcast arrives.
         */
        @Volatile
        var running = false
    }
}
