/*
 * Lazily creates three process-wide singletons shared by all download sessions: an HTTP/1.1-only
 * OkHttp client, a fixed-size pool that runs DownloadTask instances, and a single-thread executor
 * for session starts. Each getter uses double-checked locking. DownloadSession.release nulls these
 * public fields once no session remains, so the next getter call builds fresh instances.
 */
package g.a.h.download;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * 下载线程池
 * <p> 支持获取任务顺序执行
 * 的单线程池
 */
public class DownloadExecutors {
    public static Call.Factory httpClient;
    public static ThreadPoolExecutor downloadExecutor;
    public static ExecutorService singleExecutor;

    /**
     * 获取网络请求客户端
     */
    public static Call.Factory getHttpClient() {
        if (httpClient == null) {
            synchronized (DownloadExecutors.class) {
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .build();
                }
            }
        }
        return httpClient;
    }

    /**
     * 获取下载线程池
     */
    public static ThreadPoolExecutor getDownloadExecutor() {
        if (downloadExecutor == null) {
            synchronized (DownloadContext.class) {
                if (downloadExecutor == null) {
                    // Half the processor count, but never below 3: 8 cores give 4 threads and 4
                    // cores give 3. With an unbounded queue, the pool never grows past this core
                    // size.
                    int corePoolSize = Math.max(3, Runtime.getRuntime().availableProcessors() / 2);
                    downloadExecutor = new ThreadPoolExecutor(
                        corePoolSize,
                        corePoolSize,
                        10L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>()
                    );
                    // Idle threads, core ones included, end after 10 seconds.
                    downloadExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return downloadExecutor;
    }

    /**
     * 提交任务的线程池
     */
    public static ExecutorService getSingleExecutor() {
        if (singleExecutor == null) {
            synchronized (DownloadContext.class) {
                if (singleExecutor == null) {
                    // One thread runs start requests in submission order, so the duplicate-path
                    // check in DownloadSession.start never interleaves with another start.
                    singleExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return singleExecutor;
    }
}
