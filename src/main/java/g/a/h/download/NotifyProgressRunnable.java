/*
 * Delivers one progress snapshot to DownloadListener.onProgress; SessionCallbacks posts a new
 * instance for each saved update.
 */
package g.a.h.download;

import androidx.annotation.NonNull;

/**
 * 下载进度的通知任务
 */
public class NotifyProgressRunnable implements Runnable {

    public final DownloadListener listener;

    /**
     * Is 0 for updates sent before the task's first onBytesWritten call.
     */
    public final long totalBytes;
    public final long currentBytes;

    public NotifyProgressRunnable(DownloadContext ctx, @NonNull DownloadListener listener, long total, long current) {
        this.listener = listener;
        this.totalBytes = total;
        this.currentBytes = current;
    }

    @Override
    public void run() {
        listener.onProgress(totalBytes, currentBytes);
    }

}
