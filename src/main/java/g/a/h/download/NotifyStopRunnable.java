/*
 * Runnable posted by SessionCallbacks.onStop; it forwards the stop event to the stored listener.
 */
package g.a.h.download;

import androidx.annotation.NonNull;

/**
 * 停止后的通知任务
 */
public class NotifyStopRunnable implements Runnable {

    public final DownloadListener listener;

    public NotifyStopRunnable(DownloadContext ctx, @NonNull DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStop();
    }

}
