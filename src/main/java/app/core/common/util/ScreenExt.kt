/*
 * Screen width in pixels, read from the context's display metrics.
 */
package app.core.common.util

import android.content.Context

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
