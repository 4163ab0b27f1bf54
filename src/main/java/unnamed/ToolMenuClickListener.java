/*
 * Launches the tool entries of the scan tab for action codes 0 to 15. The owner is cast to Context
 * and, where an Activity is needed, to Activity as well. Most codes start a screen (a file browser
 * on a fixed records directory, the camera in a picture mode, text translation, a ToolActivity
 * page, the record list or the screenshot guide) and then log the tap with a fixed label through
 * ScanTabClickTracker. Codes 11 and 15 only show a help dialog and log nothing. Any other code
 * throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics.ScanTabClickTracker;
import com.cydafen.commonlib.DirsDefine;
import com.cydafen.mlkit.translate.TranslateActivity;
import com.cydafen.pdfscan.common.ConvertType;
import com.cydafen.pdfscan.common.Mode;
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity;
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser;
import com.cydafen.pdfscan.funclist.photograph.CameraActivity;
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotGuide;
import com.cydafen.pdfscan.funclist.tabpdftool.ToolActivity;
import com.cydafen.pdfscan.funclist.usehelp.UseHelper;
import com.cydafen.pdfscan.R;

public final class ToolMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ToolMenuClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        // The same false flag is the third argument of every file browser launch (codes 0, 2, 4
        // and 13).
        Boolean bl = false;
        switch (this.action) {
            // Code 0 browses the Excel OCR directory, with the excel_ocr_files string as the
            // title.
            case 0: {
                ActivitySDCardBrowser.Launcher.start((Activity)((Context)this.owner),
                        ConvertType.ALL_FILE_OPERATE, bl, ((Context)this.owner).getString(R.string.excel_ocr_files), DirsDefine.excelOcrDir, null);
                // Tracking follows the launch call, so an exception while launching leaves the tap
                // unrecorded; the same order holds in every tracked case.
                ScanTabClickTracker.trackScanTabClick("\u8868\u683c\u8bc6\u522b\u8bb0\u5f55");
                return;
            }
            case 1: {
                // Code 1 opens the camera in TRANSLATE_OCR mode with no extra argument.
                CameraActivity.Companion.startTakePicture((Activity)((Context)this.owner), Mode.PictureMode.TRANSLATE_OCR, null);
                ScanTabClickTracker.trackScanTabClick("\u62cd\u7167\u7ffb\u8bd1");
                return;
            }
            case 2: {
                ActivitySDCardBrowser.Launcher.start((Activity)((Context)this.owner),
                        ConvertType.ALL_FILE_OPERATE, bl, ((Context)this.owner).getString(R.string.translate_files), DirsDefine.translateDir, null);
                ScanTabClickTracker.trackScanTabClick("\u7ffb\u8bd1\u8bb0\u5f55");
                return;
            }
            case 3: {
                // Code 3 opens text translation with two null arguments and false.
                TranslateActivity.Launcher.start((Activity)((Context)this.owner), null, null, false);
                ScanTabClickTracker.trackScanTabClick("\u6587\u672c\u7ffb\u8bd1");
                return;
            }
            // Codes 2 and 4 open the same browser, with the translate_files title on translateDir,
            // and differ only in the label they track.
            case 4: {
                ActivitySDCardBrowser.Launcher.start((Activity)((Context)this.owner),
                        ConvertType.ALL_FILE_OPERATE, bl, ((Context)this.owner).getString(R.string.translate_files), DirsDefine.translateDir, null);
                ScanTabClickTracker.trackScanTabClick("\u6587\u672c\u7ffb\u8bd1\u8bb0\u5f55");
                return;
            }
            case 5: {
                // ToolActivity gets a page number: 1 here, 2 for code 7, 3 for code 8 and 4 for
                // code 9.
                ToolActivity.launch((Context)this.owner, 1);
                ScanTabClickTracker.trackScanTabClick("\u6587\u6863\u8f6c\u6362");
                return;
            }
            case 6: {
                // Code 6 opens the record list with the owner as the starting activity.
                RecordActivity.start((Activity)((Context)this.owner));
                ScanTabClickTracker.trackScanTabClick("\u6587\u6863\u8f6c\u6362\u8bb0\u5f55");
                return;
            }
            case 7: {
                ToolActivity.launch((Context)this.owner, 2);
                ScanTabClickTracker.trackScanTabClick("PDF\u5de5\u5177\u7bb1");
                return;
            }
            case 8: {
                ToolActivity.launch((Context)this.owner, 3);
                ScanTabClickTracker.trackScanTabClick("\u56fe\u7247\u5de5\u5177");
                return;
            }
            case 9: {
                ToolActivity.launch((Context)this.owner, 4);
                ScanTabClickTracker.trackScanTabClick("\u6253\u5370\u5171\u4eab");
                return;
            }
            case 10: {
                // Codes 10 and 12 differ only in camera mode, FILE_SCAN here and OCR there.
                CameraActivity.Companion.startTakePicture((Activity)((Context)this.owner), Mode.PictureMode.FILE_SCAN, null);
                ScanTabClickTracker.trackScanTabClick("\u6587\u4ef6\u626b\u63cf");
                return;
            }
            case 11: {
                // Codes 11 and 15 show a help dialog with a different text resource and, unlike
                // the launch cases, are not tracked.
                UseHelper.showCommonHelpDlg((Activity)((Context)this.owner), R.string.help_of_rm_handwriting, null);
                return;
            }
            case 12: {
                CameraActivity.Companion.startTakePicture((Activity)((Context)this.owner), Mode.PictureMode.OCR, null);
                ScanTabClickTracker.trackScanTabClick("\u6587\u5b57\u8bc6\u522b");
                return;
            }
            case 13: {
                // Code 13 browses the OCR directory, with the ocr_files string as the title.
                ActivitySDCardBrowser.Launcher.start((Activity)((Context)this.owner),
                        ConvertType.ALL_FILE_OPERATE, bl, ((Context)this.owner).getString(R.string.ocr_files), DirsDefine.ocrDir, null);
                ScanTabClickTracker.trackScanTabClick("\u6587\u5b57\u8bc6\u522b\u8bb0\u5f55");
                return;
            }
            case 14: {
                // Code 14 opens the screenshot guide and then tracks the tap.
                ActivityScreenshotGuide.launch((Activity)((Context)this.owner));
                ScanTabClickTracker.trackScanTabClick("\u5f00\u542f\u5168\u5c40\u622a\u5c4f\u8bc6\u522b");
                return;
            }
            case 15: {
                UseHelper.showCommonHelpDlg((Activity)((Context)this.owner), R.string.help_of_excel_ocr, null);
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
