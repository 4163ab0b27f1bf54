/*
 * Dispatches clicks from a file-tab menu, where the id fixed at construction picks one
 * destination. Most cases cast target to BaseActivity, open a camera mode, tool page, storage
 * browser or translation screen, and then record a scan-tab click with a fixed label. The launch
 * runs before the tracking call, so a launch that throws leaves no tracking record. Id 7 instead
 * treats target as a Function0 and only invokes it, with no tracking.
 */
package unnamed;

import android.view.View;

import com.cydafen.commonlib.BaseActivity;
import com.cydafen.commonlib.DirsDefine;
import com.cydafen.mlkit.translate.TranslateActivity;
import com.cydafen.pdfscan.common.ConvertType;
import com.cydafen.pdfscan.common.Mode;
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity;
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser;
import com.cydafen.pdfscan.funclist.photograph.CameraActivity;
import com.cydafen.pdfscan.funclist.tabpdftool.ToolActivity;

import app.analytics.ScanTabClickTracker;
import kotlin.jvm.functions.Function0;
import com.cydafen.pdfscan.R;

public final class FileMenuClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public FileMenuClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 14 are handled. The cast in each case must match what the creator passed as
        // target, or a ClassCastException is raised at click time.
        switch (this.id) {
            case 0:
                // Ids 0, 11, 12 and 13 share one camera entry point and differ only in the picture
                // mode and the tracking label; this one passes TRANSLATE_OCR.
                CameraActivity.Companion.startTakePicture((BaseActivity) this.target, Mode.PictureMode.TRANSLATE_OCR, null);
                ScanTabClickTracker.trackScanTabClick("文件-拍照翻译");
                return;
            case 1:
                // Ids 1, 8, 9 and 10 open the tool screen with pages 1, 2, 3 and 4 respectively.
                ToolActivity.launch((BaseActivity) this.target, 1);
                ScanTabClickTracker.trackScanTabClick("文件-文档转换");
                return;
            case 2:
                // Ids 2 to 5 open the storage browser in ALL_FILE_OPERATE mode on a fixed
                // directory, with the title resolved from a string resource through the same
                // activity.
                ActivitySDCardBrowser.Launcher.start((BaseActivity) this.target, ConvertType.ALL_FILE_OPERATE, false, ((BaseActivity) this.target).getString(R.string.ocr_files), DirsDefine.ocrDir, null);
                ScanTabClickTracker.trackScanTabClick("文件-文字识别记录");
                return;
            case 3:
                ActivitySDCardBrowser.Launcher.start((BaseActivity) this.target, ConvertType.ALL_FILE_OPERATE, false, ((BaseActivity) this.target).getString(R.string.excel_ocr_files), DirsDefine.excelOcrDir, null);
                ScanTabClickTracker.trackScanTabClick("文件-表格识别记录");
                return;
            case 4:
                ActivitySDCardBrowser.Launcher.start((BaseActivity) this.target, ConvertType.ALL_FILE_OPERATE, false, ((BaseActivity) this.target).getString(R.string.translate_files), DirsDefine.translateDir, null);
                ScanTabClickTracker.trackScanTabClick("文件-拍照翻译记录");
                return;
            case 5:
                // Ids 4 and 5 open the same title and directory; only the tracking label sent
                // afterwards tells them apart.
                ActivitySDCardBrowser.Launcher.start((BaseActivity) this.target, ConvertType.ALL_FILE_OPERATE, false, ((BaseActivity) this.target).getString(R.string.translate_files), DirsDefine.translateDir, null);
                ScanTabClickTracker.trackScanTabClick("文件-文本翻译记录");
                return;
            case 6:
                RecordActivity.start((BaseActivity) this.target);
                ScanTabClickTracker.trackScanTabClick("文件-文档转换记录");
                return;
            case 7:
                ((Function0) this.target).invoke();
                return;
            case 8:
                ToolActivity.launch((BaseActivity) this.target, 2);
                ScanTabClickTracker.trackScanTabClick("文件-PDF工具");
                return;
            case 9:
                ToolActivity.launch((BaseActivity) this.target, 3);
                ScanTabClickTracker.trackScanTabClick("文件-图片工具");
                return;
            case 10:
                ToolActivity.launch((BaseActivity) this.target, 4);
                ScanTabClickTracker.trackScanTabClick("文件-打印共享");
                return;
            case 11:
                CameraActivity.Companion.startTakePicture((BaseActivity) this.target, Mode.PictureMode.FILE_SCAN, null);
                ScanTabClickTracker.trackScanTabClick("文件-文件扫描");
                return;
            case 12:
                CameraActivity.Companion.startTakePicture((BaseActivity) this.target, Mode.PictureMode.CATEGORY_CERTIFICATE_SCAN, null);
                ScanTabClickTracker.trackScanTabClick("文件-证件扫描");
                return;
            case 13:
                CameraActivity.Companion.startTakePicture((BaseActivity) this.target, Mode.PictureMode.OCR, null);
                ScanTabClickTracker.trackScanTabClick("文件-文字识别");
                return;
            case 14:
                TranslateActivity.Launcher.start((BaseActivity) this.target, null, null, false);
                ScanTabClickTracker.trackScanTabClick("文件-文本翻译");
                return;
            // Any other id throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
