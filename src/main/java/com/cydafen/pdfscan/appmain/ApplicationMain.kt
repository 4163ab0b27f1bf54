/*
 * Application entry point that, in attachBaseContext, sets up the common library config, MMKV, the
 * default key-value store and the app context, picks a ProcessBase handler from the current
 * process name, and configures a process-wide toast with a styled message view. onCreate then
 * swaps in the application context, builds the shared OkHttp client, notifies the handler,
 * registers the activity lifecycle callback, and runs the handler's asynchronous and main
 * initialization on a background thread. Both phases share the handler chosen during attach, so
 * attachBaseContext must run first, and the platform guarantees that order for an Application.
 */
package com.cydafen.pdfscan.appmain

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.tencent.mmkv.MMKV
import g.modules.app.process.ProcessBase
import g.modules.app.process.ProcessMain
import g.modules.app.process.ProcessWeb
import app.file.AdIntervalState
import app.file.AppLifecycleCallback
import g.modules.common.CommonLibConfig
import g.modules.common.CommonLibHolder
import g.modules.common.http.HttpClientHolder
import app.cloud.api.HttpLogger
import g.modules.common.kv.KeyValueStore
import app.util.AppInfo
import app.util.ProcessUtil
import app.util.ThreadUtils
import java.lang.reflect.InvocationTargetException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("UNUSED")
class ApplicationMain: Application() {
    /**
     * Assigned in attachBaseContext and read in onCreate. lateinit holds because the platform
     * calls attachBaseContext before onCreate.
     */
    lateinit var mProcessBase: ProcessBase

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        CommonLibHolder.commonLibConf = CommonLibConfig(true, false)

        // MMKV is initialized before any key-value store is constructed. appContext is set before
        // it is dereferenced with !! a few lines below.
        MMKV.initialize(base)
        KeyValueStore.instance = KeyValueStore("localkv_default")
        AppInfo.appContext = base
        AppInfo.recordAppStart(0)

        val packageName = AppInfo.appContext!!.packageName
        // The bare package name selects ProcessMain, and the :background and :web suffixes select
        // their own handlers. Any other process name also falls back to ProcessMain.
        mProcessBase = when {
            ProcessUtil.isCurrentProcess(packageName) -> {
                ProcessMain(this)
            }
            ProcessUtil.isCurrentProcess("com.cydafen.pdfscan:background") -> {
                ProcessBackground(this)
            }
            ProcessUtil.isCurrentProcess("com.cydafen.pdfscan:web") -> {
                ProcessWeb(this)
            }
            else -> {
                ProcessMain(this)
            }
        }

        mProcessBase.attachBase(base)

        // Toast setup: interceptor, strategy, platform toast, message view and gravity
        val toastStyle: g.h.a.k.a = g.h.a.k.b(this)
        g.h.a.i.a(this)
        if (g.h.a.i.a == null) {
            val interceptor = g.h.a.g()
            g.h.a.i.a(interceptor)
            g.h.a.i.a = interceptor
        }
        if (g.h.a.i.b == null) {
            val strategy = g.h.a.h()
            g.h.a.i.a(strategy)
            g.h.a.i.b = strategy
            val currentToast = g.h.a.i.c
            if (currentToast != null) {
                strategy.c = currentToast
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        // The toast factory is chosen by API level. API 30 and up, and exactly 25, each use a
        // fixed factory; the other levels first check whether notifications are allowed. For
        // example, on API 27 with notifications off on a device whose manufacturer is not the
        // excepted one, notificationToastUsable becomes false and the same factory as on API 30+
        // is used.
        val toast: Toast = if (sdkInt >= 30) {
            g.h.a.a(this)
        } else if (sdkInt == 25) {
            g.h.a.e(this)
        } else {
            var notificationToastUsable = true
            // Only API 29 reaches the else branch without this check, so it keeps the default of
            // true.
            if (sdkInt < 29) {
                // From API 24 the NotificationManager answers directly. Older levels query the
                // app-ops service by reflection, where a mode of 0 (AppOpsManager.MODE_ALLOWED)
                // means allowed.
                val notificationsEnabled = if (sdkInt >= 24) {
                    getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
                } else {
                    val appOps = getSystemService("appops") as AppOpsManager?
                    try {
                        val checkOpNoThrow = appOps!!.javaClass
                            .getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                        val op = appOps.javaClass
                            .getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaObjectType) as Int
                        (checkOpNoThrow.invoke(appOps, op, applicationInfo.uid, this.packageName) as Int) == 0
                    } catch (e: NoSuchMethodException) {
                        true
                    } catch (e: NoSuchFieldException) {
                        true
                    } catch (e: InvocationTargetException) {
                        true
                    } catch (e: IllegalAccessException) {
                        true
                    } catch (e: RuntimeException) {
                        true
                    }
                }
                // Disabled notifications turn the flag off only when the lowercased manufacturer
                // differs from the one excepted here.
                if (!notificationsEnabled && "xiaomi" != Build.MANUFACTURER.lowercase()) {
                    notificationToastUsable = false
                }
            }
            if (notificationToastUsable) {
                g.h.a.c(this)
            } else {
                g.h.a.a(this)
            }
        }
        g.h.a.i.a(toast)
        val previousToast = g.h.a.i.c
        // When the new toast has no view of its own, it inherits the previous toast's view,
        // gravity, offsets and margins.
        if (previousToast != null && toast.view == null) {
            toast.view = previousToast.view
            toast.setGravity(previousToast.gravity, previousToast.xOffset, previousToast.yOffset)
            toast.setMargin(previousToast.horizontalMargin, previousToast.verticalMargin)
        }
        // The new toast becomes current and is also handed to the stored strategy, so both refer
        // to the same instance.
        g.h.a.i.c = toast
        val boundStrategy = g.h.a.i.b
        if (boundStrategy != null) {
            (boundStrategy as g.h.a.h).c = toast
        }

        val messageView = TextView(this)
        messageView.id = android.R.id.message
        messageView.setTextColor(-285212673)
        // 14sp is converted to pixels, truncated to a whole pixel and applied as px. At a scaled
        // density of 3.0 this gives 42px.
        messageView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, toastStyle.a.resources.displayMetrics).toInt().toFloat()
        )
        messageView.setPaddingRelative(toastStyle.a(), toastStyle.b(), toastStyle.a(), toastStyle.b())
        messageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val background = GradientDrawable()
        background.setColor(-2013265920)
        background.cornerRadius = toastStyle.a(8f).toFloat()
        messageView.background = background
        messageView.z = 30f
        messageView.maxLines = 5
        g.h.a.i.a()
        g.h.a.i.a(messageView)
        val viewContext = messageView.context
        // The message view must carry the application context. An Activity or Service context
        // makes this throw.
        if (viewContext is Activity || viewContext is Service) {
            throw IllegalArgumentException("The view must be initialized using the context of the application")
        }
        val shownToast = g.h.a.i.c
        if (shownToast != null) {
            shownToast.cancel()
            g.h.a.i.c.view = messageView
        }
        g.h.a.i.a()
        g.h.a.i.a()
        // Gravity.CENTER is resolved to an absolute gravity using the layout direction of the
        // current toast's view. The !! relies on that toast having a view.
        val absoluteGravity = Gravity.getAbsoluteGravity(
            Gravity.CENTER,
            g.h.a.i.c.view!!.context.resources.configuration.layoutDirection
        )
        g.h.a.i.c.setGravity(absoluteGravity, 0, 0)
    }

    override fun onCreate() {
        super.onCreate()

        // Replaces the base context stored during attach with the application context for the rest
        // of the process.
        AppInfo.appContext = AppInfo.appContext!!.applicationContext

        // Full HTTP body logging when enabled in the common library config
        val builder = OkHttpClient.Builder()
        // When the debug flag is on, request and response bodies are logged through HttpLogger.
        // The built client is then stored once for shared use.
        if (CommonLibHolder.commonLibConf.isDebug) {
            val interceptor = HttpLoggingInterceptor(HttpLogger)
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(interceptor)
        }
        HttpClientHolder.setClient(builder.build())

        // Runs only after the shared HTTP client has been stored.
        mProcessBase.onProcessAttached()

        registerActivityLifecycleCallbacks(AppLifecycleCallback(AdIntervalState()))

        // asynInit and then initMain run in that order inside one background task, after the
        // lifecycle callback has been registered.
        ThreadUtils.runInBackground {
            mProcessBase.asynInit()
            mProcessBase.initMain()
        }
    }
}
