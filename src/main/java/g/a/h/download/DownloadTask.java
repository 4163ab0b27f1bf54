/*
 * Runs one download on a pool thread, keyed by its final file path. run reads the database record
 * for that path and either reuses a finished file, keeps a matching temp file to resume, or
 * deletes the record and its files. It then downloads into tempPath, checks MD5 when one is
 * configured, moves the file into place and reports through TaskCallbacks. FileDownloader feeds
 * progress through ProgressListener into updateProgress, which persists the shared record field,
 * so prepareRecord must have set record before downloadFile runs.
 */
package g.a.h.download;

import android.os.ConditionVariable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.storage.file.FileUtil;
import util.hash.Md5Kt;
import app.core.transfer.storage.db.dao.DownloadDatabase;
import app.core.transfer.storage.entity.DownloadRecord;

import com.cydafen.downloadlib.greendao.generated.DownloadRecordDao;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 下载任务:
 * <br/>
 * 1. 根据请求参数判断资源是否已下载
 * <br/>
 * 2. 检查缓存中的文件是否复用
 * <br/>
 * 3. 下载进度和状态数据库保存
 * <br/>
 * 4. 发送进度、错误、取消、完成等回调
 */
public class DownloadTask implements Runnable {

    /**
     * 下载任务回调接口
     */
    public interface TaskCallbacks {

        /**
         * Called from run on code 20002 when cancelled is false, after the record and its files
         * are deleted.
         */
        void onCancel();

        /**
         * Called from run on code 20002 when cancelled is true; the record and temp file are kept
         * for a later resume.
         */
        void onStop();

        /**
         * @param bytesWritten 已下载的数据量
         */
        void onFinish(long bytesWritten);

        /**
         * @param result 下载结果
         */
        void onException(DownloadResult result);

        /**
         * 进度更新
         *
         * @param totalBytes   文件总大小
         * @param currentBytes 已下载数据量
         */
        void onProgressUpdate(long totalBytes, long currentBytes);
    }

    /**
     * 文件总大小
     */
    public long lastNotifiedBytes = 0;
    /**
     * 数据库记录
     */
    public DownloadRecord record = null;
    /**
     * 临时文件路径
     */
    public final String tempPath;
    /**
     * 下载完成后文件存储的路径: path + filename
     */
    public final String fileName;
    /**
     * 下载地址
     */
    public final String url;
    /**
     * 文件路径对应的文件名
     */
    public final String directory;
    /**
     * 文件MD5
     */
    public final String md5;
    /**
     * 暂停/停止操作锁
     */
    public final ConditionVariable ready = new ConditionVariable(true);
    /**
     * 通知UI等调用层的回调
     */
    public final TaskCallbacks callbacks;
    /**
     * 文件下载器
     */
    public final FileDownloader requester;
    /**
     * 取消/停止状态
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public DownloadTask(@NonNull TaskConfig config) {
        // 未使用的标志对象
        new AtomicBoolean(false);
        this.url = config.url;
        this.directory = config.directory;
        this.fileName = config.fileName;
        this.tempPath = fileName + ".tmp";
        this.md5 = config.md5;
        this.callbacks = config.callbacks;
        // A per-task client from the config takes precedence; otherwise the shared, lazily built
        // client is used.
        this.requester = new FileDownloader(
            config.httpClient != null ? config.httpClient : DownloadExecutors.getHttpClient(),
            new ProgressListener()
        );
    }

    /**
     * Download complete, notify caller
     */
    public final void notifyFinish() {
        callbacks.onFinish(lastNotifiedBytes);
    }

    /**
     * 进度更新监听器实现
     */
    public class ProgressListener implements FileDownloader.ProgressCallback {

        @Override
        public void onProgress(long currentBytes) {
            updateProgress(currentBytes);
        }

        @Override
        public void onBytesWritten(long bytesWritten) {
            // Runs once per response with a body, whatever the write result, so the written count
            // becomes both the progress total and the stored size.
            lastNotifiedBytes = bytesWritten;

            record.totalSize = bytesWritten;
            DownloadDatabase.getDownloadRecordDao().update(record);
        }
    }

    /**
     * 下载文件
     */
    public final DownloadResult downloadFile() {
        return requester.downloadFile(url, tempPath, record.totalSize, record.downloadedBytes);
    }

    /**
     * 通知调用者异常
     */
    public final void notifyException(DownloadResult result) {
        // 20005 is the MD5 mismatch produced in run; the record and both files are removed, so a
        // later run finds no record and inserts a new one.
        if (result.code == 20005) {
            RecordCleaner.deleteRecord(record);
        }
        // 通知调用者异常
        callbacks.onException(result);
    }

    /**
     * 生成、更新记录
     * 当 reuse 为 false 时, 删除旧记录后重新生成
     */
    public final void prepareRecord(boolean reuse) {
        // 删除旧记录和文件缓存
        if (!reuse) {
            RecordCleaner.deleteRecord(record);
            record = null;
        }

        // 生成新的记录 (记录临时路径和最终存储路径)
        if (record == null) {
            record = new DownloadRecord(
                fileName, tempPath,
                directory, url, md5);

            // 插入数据库
            record.id = DownloadDatabase.getDownloadRecordDao().insert(record);
        }
    }

    /**
     * 更新进度
     */
    public final void updateProgress(final long downloadedBytes) {
        // Saves and notifies only when progress has moved at least 1% of lastNotifiedBytes since
        // the last save, or equals it. With a 10,000,000 total, after a save at 250,000, a call at
        // 340,000 is skipped and one at 350,000 is saved. While the total is still 0, every call
        // saves.
        boolean needSave = downloadedBytes - record.downloadedBytes >= lastNotifiedBytes / 100L
            || downloadedBytes == lastNotifiedBytes;
        if (!needSave) {
            return;
        }
        // 更新记录 -> 进度回调
        record.downloadedBytes = downloadedBytes;
        DownloadDatabase.getDownloadRecordDao().update(record);

        callbacks.onProgressUpdate(lastNotifiedBytes, downloadedBytes);
    }

    /**
     * ready stays closed for the whole run, so waiters block until the outcome has been reported.
     */
    @Override
    public void run() {
        // 启动时关闭, 使等待者阻塞
        ready.close();

        // 是否可以复用文件
        boolean canReuse = false;

        // 是否已经下载完成了
        QueryBuilder<DownloadRecord> queryBuilder = DownloadDatabase.getDownloadRecordDao().queryBuilder();
        // Records are keyed by the final path; unique() expects at most one match and returns null
        // when none is found.
        WhereCondition condition = DownloadRecordDao.Properties.FilePath.eq(fileName);
        queryBuilder.where(condition);
        DownloadRecord found = queryBuilder.build().unique();
        record = found;
        if (found != null) {
            // 判断记录的URL是否与当前下载的URL相同
            boolean sameUrl = url.equals(record.url);

            // 判断文件是否存在
            boolean validFile = false;
            // A finished file needs the same URL, a known nonzero total, and downloaded bytes
            // equal to that total; the file on disk must then have exactly that length.
            if (sameUrl && record.totalSize != 0L && record.totalSize == record.downloadedBytes) {
                File file = new File(record.fileName);
                if (file.exists() && file.length() == record.totalSize) {
                    // If none md5, don't validate md5
                    if (TextUtils.isEmpty(md5)) {
                        // With no configured MD5, a length match is enough; otherwise the
                        // configured hash is compared, ignoring case, with the one stored in the
                        // record.
                        validFile = true;
                    } else {
                        // File exists and when md5 equal, use the file
                        validFile = md5.equalsIgnoreCase(record.md5);
                    }
                }
            }

            // 判断是否可以复用文件缓存
            canReuse = sameUrl && validFile;

            if (canReuse) {
                // Setting the total equal to the bytes passed next makes updateProgress take its
                // exact-match branch, so a 100% progress callback is always sent.
                lastNotifiedBytes = record.totalSize;

                // If could reuse, send progress
                updateProgress(lastNotifiedBytes);
            } else {
                // Check temp file
                File tempFile = new File(tempPath);
                // A temp file survives only if it holds at least the recorded bytes and the
                // record's temp path, URL and MD5 all match this task; otherwise the record and
                // its files are deleted.
                if (tempFile.exists() && tempFile.length() >= record.downloadedBytes) {
                    boolean consistencyTemp = tempPath.equals(record.tempPath);
                    boolean consistencyUrl = url.equals(record.url);
                    boolean consistencyMd5 = md5.equalsIgnoreCase(record.md5);

                    if (!consistencyTemp || !consistencyUrl || !consistencyMd5) {
                        RecordCleaner.deleteRecord(record);
                        record = null;
                    }
                } else {
                    RecordCleaner.deleteRecord(record);
                    record = null;
                }
            }
        }

        DownloadResult result;
        if (canReuse) {
            notifyFinish();
        } else {
            // 准备记录, 初次下载时是不会找到记录的
            prepareRecord(true);
            // 下载文件
            result = downloadFile();
            // On code 20004 the download is retried once, with a newly inserted record after the
            // old one and its files are deleted.
            if (result.code == 20004) {
                // reset the record and download again
                prepareRecord(false);
                result = downloadFile();
            }
            if (result.code == 0) {
                boolean checkMd5Ok = true;
                // 是否需要校验文件
                if (!TextUtils.isEmpty(md5)) {
                    String fileMd5 = Md5Kt.hashFile(new File(tempPath));
                    checkMd5Ok = !TextUtils.isEmpty(fileMd5) && StringsKt.equals(fileMd5, md5, true);
                }
                if (checkMd5Ok) {
                    // Moving before notifying means the listener already finds the file at its
                    // final path.
                    FileUtil.Companion.moveFile(tempPath, fileName);
                    notifyFinish();
                } else {
                    result = new DownloadResult(
                        20005,
                        "md5 no match"
                    );
                    notifyException(result);
                }
            } else if (result.code == 20002) {
                // 20002 means FileDownloader's stop flag ended the write; this task's own
                // cancelled flag then chooses stop, which keeps the partial data, or cancel, which
                // deletes it.
                if (cancelled.get()) {
                    // 已取消: 通知停止
                    callbacks.onStop();
                } else {
                    // 未取消: 删除记录并通知取消
                    RecordCleaner.deleteRecord(record);
                    callbacks.onCancel();
                }
            } else {
                // download exception
                notifyException(result);
            }
        }

        // 执行完成后打开, 唤醒等待者
        ready.open();
    }
}
