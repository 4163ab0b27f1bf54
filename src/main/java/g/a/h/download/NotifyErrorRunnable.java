/*
 * Carries an error code and message to DownloadListener.onError when run on the main Handler.
 */
package g.a.h.download;

import androidx.annotation.NonNull;

/**
 * 报错的通知任务
 */
public class NotifyErrorRunnable implements Runnable {

    public final DownloadListener listener;

    /**
     * A DownloadResult code such as 20005, an HTTP status, or 20006 for a duplicate path.
     */
    public final int errorCode;
    public final String errorMessage;

    public NotifyErrorRunnable(DownloadContext ctx, @NonNull DownloadListener listener, int code, String message) {
        this.listener = listener;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        listener.onError(errorCode, errorMessage);
    }

}
