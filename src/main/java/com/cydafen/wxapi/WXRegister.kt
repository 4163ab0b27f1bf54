package com.cydafen.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.mm.opensdk.constants.ConstantsAPI

/**
 * Keeps the app registered with WeChat while the activity lives: WeChat asks registered apps to register again
 * with the ACTION_REFRESH_WXAPP broadcast.
 */
class WXRegister(private val context: Context) : DefaultLifecycleObserver {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            WXApi.getInstance().wxApi.registerApp(WXApi.APP_ID)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        context.registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.unregisterReceiver(receiver)
    }
}
