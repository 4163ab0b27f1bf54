/*
 * Reports that the welcome flow is needed when the first-launch flag is absent or true, or when
 * privacy consent is absent or false.
 */
package com.cydafen.pdfscan.appmain.welcome

import androidx.lifecycle.ViewModel
import g.modules.common.kv.KeyValueStore

class WelcomeViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun shouldShowWelcome(): Boolean {
            return (KeyValueStore.getInstance().getBoolean("key_is_first_launch", true)) ||
                    !KeyValueStore.getInstance().getBoolean("key_is_agree_privacy_agreement", false)
        }
    }
}
