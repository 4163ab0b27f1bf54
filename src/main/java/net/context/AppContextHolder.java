package net.context;

import android.content.Context;

// Keeps the application context for net.selladex.SecureSslSocketFactory, which looks for its trust store in the app's files
public class AppContextHolder {
    private static volatile AppContextHolder instance;
    public final Context context;

    private AppContextHolder(Context context) {
        this.context = context;
    }

    public static AppContextHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
