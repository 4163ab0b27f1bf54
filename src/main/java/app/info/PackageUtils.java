/*
 * Answers questions about other installed packages through the application Context held by
 * AppInfo: whether a package name is installed, and what its version name is. Both methods log any
 * thrown error and turn it, or a missing context, into a default result (false or an empty
 * string), so callers never receive an exception.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.log.LogUtils;
import app.util.AppInfo;

public class PackageUtils {
    /**
     * Scans every installed ApplicationInfo (queried with flags 0) for an exact, case-sensitive
     * package name match. It returns false when the context, the PackageManager or the list is
     * null, when nothing matches, or when the query throws.
     */
    public static boolean isPackageInstalled(String str) {
        Context context = AppInfo.Companion.getAppContext();
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
                if (installedApplications != null) {
                    for (ApplicationInfo applicationInfo : installedApplications) {
                        if (applicationInfo.packageName.equals(str)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.Companion.e("c", "exception");
            } catch (Throwable e) {
                LogUtils.Companion.e("c", "throwable");
            }
        }
        return false;
    }

    public static String getVersionName(String str) {
        Context context = AppInfo.Companion.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            // versionName can itself be null for a package that declares none, so callers may get
            // null here as well as the empty string.
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.Companion.e("c", "getVersion NameNotFoundException : " + e.getMessage());
            return "";
        } catch (Exception e) {
            LogUtils.Companion.e("c", "getVersion: " + e.getMessage());
            return "";
        } catch (Throwable e) {
            LogUtils.Companion.e("c", "throwable");
            return "";
        }
    }
}
