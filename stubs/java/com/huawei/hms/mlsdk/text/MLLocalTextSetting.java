// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.text.MLLocalTextSetting (not served): the on-device
// text recognition settings.
package com.huawei.hms.mlsdk.text;

public class MLLocalTextSetting {
    final int ocrMode;
    final String language;

    private MLLocalTextSetting(int ocrMode, String language) {
        this.ocrMode = ocrMode;
        this.language = language;
    }

    public static class Factory {
        private int ocrMode = 1;
        private String language = "en";

        public Factory setOCRMode(int mode) {
            ocrMode = mode;
            return this;
        }

        public Factory setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(ocrMode, language);
        }
    }
}
