package g.a.h.download;

import androidx.annotation.NonNull;

import okhttp3.Call;

/**
 * 下载配置
 */
public class TaskConfig {

    /**
     * 目标url
     */
    public final String url;

    /**
     * 下载完成后文件最终存放路径
     */
    public final String fileName;

    /**
     * 文件路径对应的文件名
     */
    public final String directory;

    /**
     * MD5
     */
    public String md5 = "";

    /**
     * 请求客户端配置
     */
    public Call.Factory httpClient = null;

    /**
     * 下载回调接口
     */
    public DownloadTask.TaskCallbacks callbacks = null;

    /**
     * @param url       目标url
     * @param filePath  下载完成后文件最终存放路径
     * @param directory 文件路径对应的文件名
     */
    public TaskConfig(@NonNull String url, @NonNull String filePath, String directory) {
        // fileName holds the full final path, and directory receives the name passed in by
        // DownloadSession. An empty md5 skips hash checks. callbacks must be set before a
        // DownloadTask is built from this config.
        this.url = url;
        this.fileName = filePath;
        this.directory = directory;
    }
}
