/*
 * Per-session state: a main-looper Handler for listener posts, an optional executor override, and
 * the nullable listener.
 */
package g.a.h.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 封装 1. 下载线程池 2. 主线程的Handler及下载进度监听器
 */
public class DownloadContext {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ThreadPoolExecutor executor = null;
    public DownloadListener listener = null;

}
