package app.core.common.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /** Makes [context]'s resources follow the device's current locale, so texts read from them after it match it. */
    @JvmStatic
    fun applyLocale(context: Context) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(Locale.getDefault())
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
