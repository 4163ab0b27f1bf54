/*
 * Downloads a URL into a file and can resume a partial one. downloadFile sends a GET with a Range
 * header from the resume offset, then writeToFile copies the body in 4 KB chunks, seeking to the
 * offset when the server answered 206. Progress goes to ProgressCallback after each chunk, and the
 * final count once per response. The result code is 0 for success; 20001 for I/O errors, a null
 * body or a short file; 20002 when stopped is set; and the HTTP status for unsuccessful responses.
 */
package g.a.h.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StreamUtils;
import app.storage.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载器
 * <p>
 * 支持下载文件到指定路径
 * <p>
 * 支持断点续传
 */
public class FileDownloader {

    /**
     * 下载进度监听器
     */
    public interface ProgressCallback {

        void onProgress(long currentBytes);

        void onBytesWritten(long bytesWritten);
    }

    public final Call.Factory httpClient;
    public final ProgressCallback callback;
    /**
     * Checked before each read, so setting it ends the copy after the current chunk.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Updated only when a copy finishes without being stopped; a stopped copy leaves the previous
     * value for downloadFile to report.
     */
    public long totalWritten = 0L;

    public FileDownloader(@NonNull Call.Factory httpClient, @NonNull ProgressCallback callback) {
        this.httpClient = httpClient;
        this.callback = callback;
    }

    /**
     * 创建网络请求
     */
    public final Call createRangeCall(@NonNull String url, final long rangeBytes) {
        Request.Builder req = new Request.Builder();
        req.url(url);
        // An offset of 0 sends bytes=0- and 5000 sends bytes=5000-, asking for everything from
        // that byte on.
        req.addHeader("RANGE", "bytes=" + rangeBytes + "-");
        return httpClient.newCall(req.build());
    }

    /**
     * 写数据
     *
     * @return 下载结果
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public final DownloadResult writeToFile(@NonNull InputStream inputStream,
                                            @NonNull String destPath,
                                            final long totalBytes,
                                            final long rangeBytes) {
        DownloadResult result;

        RandomAccessFile randomAccessFile = null;

        // 准备目录
        File destFile = new File(destPath);
        File dstDirFile = destFile.getParentFile();
        FileUtil.Companion.makeDirs(dstDirFile);

        // 如果是第一次写 -> 删除文件, 重新写
        if (rangeBytes == 0L) {
            // RandomAccessFile in rw mode does not truncate, so without this a shorter new file
            // would keep stale trailing bytes.
            FileUtil.deleteFile(destFile);
        }

        try {
            // 写文件
            randomAccessFile = new RandomAccessFile(destFile, "rw");

            if (rangeBytes > 0L) {
                // 如果之前已经请求了一部分了, 加载剩下的部分, 设置加载读取位置
                randomAccessFile.seek(rangeBytes);
            }

            byte[] buffer = new byte[4096];
            int readLen;
            long bytesWritten = 0L;

            // 读取网络请求的数据, 再写入到文件
            while (!stopped.get() && ((readLen = inputStream.read(buffer)) != -1)) {
                randomAccessFile.write(buffer, 0, readLen);
                bytesWritten += readLen;

                // 进度回调
                callback.onProgress(rangeBytes + bytesWritten);
            }

            if (stopped.get()) {
                // 停止下载
                result = new DownloadResult(20002, "download is stop");
            } else {
                // 更新累计写入的字节数
                totalWritten = rangeBytes + bytesWritten;
                // A total of 0 or less means unknown, so any complete read succeeds. With total
                // 1000 and offset 400, reading 600 bytes gives 1000 and code 0, while reading 500
                // gives 900 and code 20001.
                boolean isFinish = totalBytes <= 0L || totalBytes == totalWritten;
                if (isFinish) {
                    // 写入结束
                    result = new DownloadResult(0, "download file success");
                } else {
                    // 写入不完整, 文件没有下载完成
                    result = new DownloadResult(20001, "bytesWritten no equal contentSize");
                }
            }
        } catch (IOException e) {
            // 写入文件时捕获异常
            result = new DownloadResult(20001, e.getMessage());
        } finally {
            // 关闭流
            StreamUtils.closeQuietly(randomAccessFile);
        }

        return result;
    }

    /**
     * 请求网络并下载文件
     */
    @Nullable
    DownloadResult downloadFile(@NonNull String url, @NonNull String destPath, final long totalBytes, final long rangeBytes) {
        Response response;
        ResponseBody responseBody = null;
        DownloadResult result = null;

        try {
            // 1. 执行网络请求
            response = createRangeCall(url, rangeBytes).execute();

            // 2. 请求失败
            if (!response.isSuccessful()) {
                // Non-2xx statuses return the HTTP code itself, such as 404, without calling
                // onBytesWritten.
                result = new DownloadResult(response.code(), response.message());
                StreamUtils.closeQuietly(response.body());
                return result;
            }

            // 3. 读取网络请求的输入流
            responseBody = response.body();

            // On 206 the body is written from rangeBytes. Any other 2xx passes 0 and treats the
            // body as the whole file, so writeToFile deletes and rewrites it.
            if (responseBody == null) {
                result = new DownloadResult(20001, "response body is null");
            } else {
                // 4. 下载文件到指定路径
                result = writeToFile(responseBody.byteStream(), destPath, totalBytes, response.code() == 206 ? rangeBytes : 0L);

                // 5. 设置最终下载的字节数
                callback.onBytesWritten(totalWritten);
            }
        } catch (IOException e) {
            // A failure of the request itself also maps to 20001.
            result = new DownloadResult(20001, e.getMessage());
        } finally {
            // 关闭流
            StreamUtils.closeQuietly(responseBody);
        }

        return result;
    }
}
