/*
 * Runnable posted to the main Handler by SessionCallbacks.onCancel; it forwards the cancel event
 * to the stored listener.
 */
package g.a.h.download;

import androidx.annotation.NonNull;

/**
 * 取消后的通知任务
 */
public class NotifyCancelRunnable implements Runnable {

    public final DownloadListener listener;

    public NotifyCancelRunnable(DownloadContext ctx, @NonNull DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onCancel();
    }

}
