package g.a.h.download;

/**
 * 下载相关回调, 必须在主线程中调用
 */
public interface DownloadListener {

    /**
     * 下载完成
     */
    void onFinish(String filePath, long fileSize);

    /**
     * 下载停止
     */
    void onStop();

    /**
     * 下载报错
     */
    void onError(int code, String message);

    /**
     * 下载取消
     */
    void onCancel();

    /**
     * 下载进度
     */
    void onProgress(long totalBytes, long currentBytes);

}
