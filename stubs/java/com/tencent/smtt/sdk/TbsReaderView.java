// Stand-in for Tencent TBS's document reader view (com.tencent.smtt.sdk.TbsReaderView in tbssdk): the served
// jar only opens a file through its reader core, which QbSdk downloads from Tencent at run time and which
// can't be had here (TbsDownloader fails), so it never opens one. This view, ahead of the jar's class, reads
// the text of Word (.docx), Excel (.xlsx, .xls) and PowerPoint (.pptx) files with Apache POI and of plain
// text files as they are, and shows it in a scrolling text view; other types are not supported (preOpen
// answers false, as the SDK does for a type it can't read). Only the members the app calls are here.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("docx", "xlsx", "xls", "pptx", "txt");
    /** The action the reader reports once the file is shown. */
    private static final int FILE_OPENED = 5049;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Thread reading;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether a file of extension [ext] can be shown. */
    public boolean preOpen(String ext, boolean download) {
        return ext != null && TYPES.contains(ext.toLowerCase());
    }

    /** Shows the text of the file under "filePath", read on a background thread. */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        TextView text = new TextView(getContext());
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        reading = new Thread(() -> {
            String content;
            try {
                content = read(file);
            } catch (Exception | LinkageError e) {
                content = null;
            }
            String shown = content;
            main.post(() -> {
                if (shown == null) return;   // unreadable: nothing is reported, the app offers another app
                text.setText(shown);
                if (callback != null) callback.onCallBackAction(FILE_OPENED, null, null);
            });
        }, "tbs-reader");
        reading.setDaemon(true);
        reading.start();
    }

    private static String read(File file) throws Exception {
        if (file.getName().toLowerCase().endsWith(".txt")) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }

    public void onSizeChanged(int width, int height) {
    }

    /** Stops showing: a file still being read is not shown. */
    public void onStop() {
        if (reading != null) reading.interrupt();
        main.removeCallbacksAndMessages(null);
    }
}
