/*
 * Adapts DownloadTask callbacks, which run on a download thread, to the session's DownloadListener
 * on the main thread. Each terminal event first releases the session, removing it from the
 * sessions map and nulling the shared client and executor fields once the map is empty. It then
 * posts the matching Notify runnable. Progress events only post. Every post is skipped when no
 * listener is set.
 */
package g.a.h.download;

public class SessionCallbacks implements DownloadTask.TaskCallbacks {

    public final DownloadSession session;

    public SessionCallbacks(DownloadSession session) {
        this.session = session;
    }

    @Override
    public void onException(DownloadResult result) {
        // 释放下载session
        DownloadSession.release(session);

        // 通知主线程, 抛出程序错误
        DownloadContext context = session.context;
        // The listener is read at each call, so one set or cleared mid-download affects later
        // events.
        DownloadListener listener = context.listener;
        if (listener != null) {
            context.mainHandler.post(new NotifyErrorRunnable(
                context,
                listener,
                result.code,
                result.message
            ));
        }
    }

    @Override
    public void onProgressUpdate(long totalBytes, long currentBytes) {
        // No release here, because the download is still running and its path must stay in the
        // sessions map.
        DownloadContext context = session.context;
        DownloadListener listener = context.listener;
        if (listener != null) {
            context.mainHandler.post(new NotifyProgressRunnable(
                context, listener,
                totalBytes, currentBytes));
        }
    }

    @Override
    public void onFinish(long contentLength) {
        // 释放下载session
        DownloadSession.release(session);
        DownloadSession session = this.session;
        // 通知主线程, 下载进度完成
        DownloadContext context = session.context;
        // The session's final path, which holds the completed file by the time onFinish runs.
        String filePath = session.filePath;
        DownloadListener listener = context.listener;
        if (listener != null) {
            context.mainHandler.post(new NotifyFinishRunnable(
                context, listener, filePath, contentLength));
        }
    }

    @Override
    public void onStop() {
        // 释放下载session
        DownloadSession.release(session);
        // 通知主线程, 抛出暂停事件
        DownloadContext context = session.context;
        DownloadListener listener = context.listener;
        if (listener != null) {
            context.mainHandler.post(new NotifyStopRunnable(context, listener));
        }
    }

    @Override
    public void onCancel() {
        // 释放下载session
        DownloadSession.release(session);
        // 通知主线程, 抛出取消事件
        DownloadContext context = session.context;
        DownloadListener listener = context.listener;
        if (listener != null) {
            context.mainHandler.post(new NotifyCancelRunnable(context, listener));
        }
    }
}
