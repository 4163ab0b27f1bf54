/*
 * Removes a download's database row, then its temp file and its final file; record must be
 * non-null because its paths are read.
 */
package g.a.h.download;

import app.storage.file.FileUtil;
import app.core.transfer.storage.db.dao.DownloadDatabase;
import app.core.transfer.storage.entity.DownloadRecord;

import java.io.File;

/**
 * 删除下载记录及其文件
 */
public class RecordCleaner {
    public static void deleteRecord(DownloadRecord record) {
        DownloadDatabase.getDownloadRecordDao().delete(record);
        FileUtil.deleteFile(new File(record.tempPath));
        FileUtil.deleteFile(new File(record.fileName));
    }
}
