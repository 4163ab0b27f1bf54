/*
 * Holds two integer drawable ids under local names, both copied from another class's fields during
 * class initialization.
 */
package app.res;

import com.cydafen.pdfscan.R;

public final class DrawableIds {
    public static final int notification;
    public static final int ic_qs_ftp_server = R.mipmap.app_icon;

    static {
        notification = R.mipmap.ic_launcher;
    }
}
