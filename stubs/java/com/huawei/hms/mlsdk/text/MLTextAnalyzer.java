// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.text.MLTextAnalyzer (not served): recognises the
// text of a picture with Tesseract (tess4j over Debian's tesseract-ocr; tessdata from TESSDATA_PREFIX or
// /usr/share/tesseract-ocr/5/tessdata). The setting's language is used when its data is installed,
// else English.
package com.huawei.hms.mlsdk.text;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

public class MLTextAnalyzer {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final String tessdata;
    private final String language;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        String prefix = System.getenv("TESSDATA_PREFIX");
        tessdata = prefix != null ? prefix : "/usr/share/tesseract-ocr/5/tessdata";
        String wanted = "zh".equals(setting.language) ? "chi_sim" : "eng";
        language = new File(tessdata, wanted + ".traineddata").isFile() ? wanted : "eng";
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(worker, () -> {
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(tessdata);
            tesseract.setLanguage(language);
            try {
                return new MLText(tesseract.doOCR(frame.toBufferedImage()));
            } catch (TesseractException e) {
                throw new IOException("text recognition failed", e);
            }
        });
    }

    public void stop() throws IOException {
        worker.shutdown();
    }
}
