// Stand-in for MuPDF's com.artifex.mupdf.fitz.Buffer (native only): bytes being gathered, e.g. a
// page's content stream.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Buffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeBytes(byte[] data) {
        bytes.write(data, 0, data.length);
    }

    public void writeLine(String line) {
        writeBytes((line + "\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
