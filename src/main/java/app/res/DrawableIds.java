package app.res;

public final class DrawableIds {
    public static final int notification;
    public static final int ic_qs_ftp_server = 2131558401;

    static {
        notification = 2131558402;
    }
}
