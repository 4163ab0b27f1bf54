package g.a.h.download;

import app.storage.file.FileUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 下载服务
 */
public class DownloadSession {

    /**
     * 下载记录:　<key = filePath, value = DownloadSession>
     */
    public static final Map<String, DownloadSession> sessions = new ConcurrentHashMap<>();

    /**
     * 下载上下文: 包含线程池和回调
     */
    public final DownloadContext context = new DownloadContext();
    /**
     * 下载文件最终存放路径
     */
    public final String filePath;
    /**
     * 下载任务配置
     */
    public final TaskConfig config;
    /**
     * 下载任务
     */
    public DownloadTask task = null;

    /**
     * @param filePath 下载文件最终存放路径
     * @param url      目标url
     */
    public DownloadSession(String url, String filePath) {
        // The final path also serves as the key in sessions.
        this.filePath = filePath;
        // The third argument is the name returned by FileUtil.getFileName, which TaskConfig stores
        // as directory.
        this.config = new TaskConfig(url, filePath, FileUtil.Companion.getFileName(filePath));
    }

    /**
     * Start a download, if exist a task with the same filepath, then report an error.
     * <p>
     * This method will wrap build a downloadTask and excute in a thread pool.
     */
    public void start() {
        // 在单线程池中提交任务
        DownloadExecutors.getSingleExecutor().execute(
            new Runnable() {
                @Override
                public void run() {
                    // This runs on the single executor, so the check and the put below happen in
                    // order with every other start().
                    DownloadSession cached = sessions.get(filePath);
                    if (cached != null) {
                        String error = "not allow start task, because already exist a task with the same filepath.";
                        DownloadListener listener = context.listener;
                        if (listener != null) {
                            // A duplicate path gets error 20006 and no task is created. Without a
                            // listener the start is dropped silently.
                            context.mainHandler.post(new NotifyErrorRunnable(
                                context, listener, 20006, error));
                        }
                    } else {
                        // The callbacks must be on the config before the task is built, because
                        // the DownloadTask constructor copies them.
                        config.callbacks = new SessionCallbacks(DownloadSession.this);
                        task = new DownloadTask(config);
                        // 加入正在下载的列表
                        sessions.put(filePath, DownloadSession.this);
                        // 线程池执行
                        ThreadPoolExecutor executor = context.executor;
                        // Without a context executor, the shared download pool is used.
                        if (executor == null) {
                            executor = DownloadExecutors.getDownloadExecutor();
                        }
                        executor.execute(task);
                    }
                }
            }
        );
    }

    /**
     * If all task has been done, will recover the resources
     */
    public static void release(DownloadSession session) {
        // Removes whatever session is stored under this path.
        sessions.remove(session.filePath);
        // 所有 session 都结束后才释放单例对象
        if (sessions.size() != 0) {
            return;
        }
        // This clears the references only. Executors already handed out keep running, and the next
        // getter call creates new instances.
        DownloadExecutors.httpClient = null;
        DownloadExecutors.downloadExecutor = null;
        DownloadExecutors.singleExecutor = null;
    }
}
