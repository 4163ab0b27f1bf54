// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.text.MLText (not served): recognised text, in
// blocks (paragraphs) of lines.
package com.huawei.hms.mlsdk.text;

import java.util.ArrayList;
import java.util.List;

public class MLText {
    private final String stringValue;
    private final List<Block> blocks = new ArrayList<>();

    /** text as Tesseract gives it: lines, paragraphs apart by blank lines */
    MLText(String text) {
        stringValue = text.trim();
        // Blocks come from blank lines in the text and lines from newlines; ML Kit groups them by
        // where text sits in the picture.
        for (String para : stringValue.split("\\n\\s*\\n")) {
            if (!para.trim().isEmpty()) {
                blocks.add(new Block(para.trim()));
            }
        }
    }

    public String getStringValue() {
        return stringValue;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Block {
        private final String stringValue;
        private final List<TextLine> contents = new ArrayList<>();

        Block(String text) {
            stringValue = text;
            for (String line : text.split("\\n")) {
                contents.add(new TextLine(line));
            }
        }

        public String getStringValue() {
            return stringValue;
        }

        public List<TextLine> getContents() {
            return contents;
        }
    }

    public static class TextLine {
        private final String stringValue;

        TextLine(String text) {
            stringValue = text;
        }

        public String getStringValue() {
            return stringValue;
        }
    }
}
