/*
 * Holds one download's state as plain public fields. Its constructors build a full row, a fresh
 * record or an empty one.
 */
package app.core.transfer.storage.entity;

/**
 * 下载记录: 下载地址、临时文件和最终文件的路径、MD5、文件大小和已下载的字节数
 * (greenDAO entity of the download library)
 */
public class DownloadRecord {
    public Long id;
    /** 下载完成后文件存储的路径 */
    public String fileName;
    public String tempPath;
    public String directory;
    public String url;
    public String md5;
    public long totalSize;
    public long downloadedBytes;

    public DownloadRecord(Long id, String fileName, String tempPath, String directory, String url, String md5,
                          long totalSize, long downloadedBytes) {
        this.id = id;
        this.fileName = fileName;
        this.tempPath = tempPath;
        this.directory = directory;
        this.url = url;
        this.md5 = md5;
        this.totalSize = totalSize;
        this.downloadedBytes = downloadedBytes;
    }

    /**
     * A new download starts with no id yet, and its total and downloaded sizes start at zero.
     */
    public DownloadRecord(String fileName, String tempPath, String directory, String url, String md5) {
        this(null, fileName, tempPath, directory, url, md5, 0L, 0L);
    }

    public DownloadRecord() {
    }
}
