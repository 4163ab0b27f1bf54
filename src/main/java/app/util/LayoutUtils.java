/*
 * Static layout helpers: detect a right-to-left default locale, convert dp to whole pixels using
 * the display density, and colour an activity's navigation bar.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import java.util.Locale;

public class LayoutUtils {

    static {
        // unused instance
        new DisplayMetrics();
    }

    public static boolean isRtlLayout() {
        final Locale localde = Locale.getDefault();
        // Reads the direction of Locale.getDefault(), so the answer follows the process default
        // locale rather than any view's own direction.
        return (TextUtils.getLayoutDirectionFromLocale(localde) == View.LAYOUT_DIRECTION_RTL);
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adds 0.5 before truncating so the result rounds to nearest: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        int px = (int) (dp * metrics.density + 0.5f);
        return px;
    }

    public static void setNavigationBarColor(Activity activity, @ColorRes int color) {
        Window window = activity.getWindow();
        final int navigationColor = activity.getResources().getColor(color);

        // Draw system bar backgrounds, clear translucent navigation and no-limits flags:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Translucent navigation would override the colour set below, and the bar background flag
        // added above is what makes the window paint the bar with it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        window.setNavigationBarColor(navigationColor);

        return;
    }

}
