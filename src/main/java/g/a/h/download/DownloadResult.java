package g.a.h.download;

/**
 * Download result
 */
public class DownloadResult {

    /**
     * code value
     */
    public final int code;

    /**
     * code info description
     */
    public final String message;

    public DownloadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
