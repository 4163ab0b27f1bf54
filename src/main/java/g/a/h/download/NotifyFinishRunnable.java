/*
 * Delivers the final path and size to DownloadListener.onFinish when posted by
 * SessionCallbacks.onFinish.
 */
package g.a.h.download;

import androidx.annotation.NonNull;

/**
 * 完成后的通知任务
 */
public class NotifyFinishRunnable implements Runnable {

    public final DownloadListener listener;

    public final String filePath;
    /**
     * Taken from DownloadTask.lastNotifiedBytes: the byte count written, or the reused record's
     * total.
     */
    public final long fileSize;

    public NotifyFinishRunnable(DownloadContext ctx, @NonNull DownloadListener listener, String filePath, long fileSize) {
        this.listener = listener;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    @Override
    public void run() {
        listener.onFinish(filePath, fileSize);
    }

}
